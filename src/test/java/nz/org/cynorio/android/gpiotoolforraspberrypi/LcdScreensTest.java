/*
 * Drives the three display-board screens through the real main screen on a Simulator host under
 * Robolectric, and checks each control by the command strings the Simulator logs under the tag
 * SIMULATOR. setUp gives every test a fresh app. start stores a Pi, builds MainActivity_, waits
 * until the host is ready and a bus-ready broadcast has gone out, and then clicks the board's
 * drawer row. view, click, type and select act on that fragment's view and run the main looper. A
 * test takes a mark from sent().size() before acting and compares only the commands logged after
 * it. tearDown destroys every controller in opened and ends the Simulator session.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import nz.org.cynorio.android.gpiotoolforraspberrypi.activities.MainActivity_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Ds18b20Controller;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiModel;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.SimulatorSingleton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/**
 * The Adafruit LCD plate, PiFace CAD and PiGlow screens, opened from the main screen on the
 * Simulator host and checked by the commands that reach the Simulator.
 */
@RunWith(RobolectricTestRunner.class)
public class LcdScreensTest {
    /**
     * Broadcast actions and extras carry this prefix: broadcast() prepends it to the action it
     * looks for, and the PINS_LOADED intent is built with it.
     */
    private static final String PREFIX = "nz.org.cynorio.android.gpiotoolforraspberrypi.";
    /**
     * The sensor id the test waits for findDevice to know before routing its reading to the
     * plate's second line.
     */
    private static final String DS18B20_ID = "28-000003cee4ca";
    private Application app;
    /**
     * Set by start or by the licence test; tearDown stops it only when it is a ready Simulator.
     */
    private PiHost host;
    /**
     * Root view of the fragment shown last; view() looks ids up here, so each start or open
     * changes which screen the helpers act on.
     */
    private View screen;
    /**
     * Every controller built is kept here, so tearDown can close each one even when a test fails
     * part way.
     */
    private final List<ActivityController<? extends AppCompatActivity>> opened = new ArrayList<>();

    /**
     * Each test starts as a new process would: fresh singletons and empty databases. Frames come
     * only as looper time passes, so the main screen's repeating connect icon lets idling end.
     */
    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        app = (Application) SensorTestSupport.freshApp();
    }

    /** Closes the screens (local receivers would outlive the test) and ends the Simulator session. */
    @After
    public void tearDown() throws Exception {
        for (ActivityController<? extends AppCompatActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        // host is still null when a test fails before start assigns it, and the bench Pi in the
        // licence test never connects, so only a ready Simulator is stopped.
        if (host != null && host.isSimulator() && host.isReady()) {
            host.stop();
            // Waits until the singleton reports the session over, so no session is still running
            // when the next test begins.
            waitFor(() -> !SimulatorSingleton.getInstance(app).isRunning());
        }
    }


    /** A stored Pi with these boards enabled, as the Pi settings save it; the plate is at 0x20. */
    private PiHost storedPi(String label, String hostname, DeviceType... boards) {
        PiHost pi = PiHostBean.create(app);
        pi.setBroadcaster(SensorTestSupport.sender(app));
        // Port 22 and the user and password are only stored values; start passes the Simulator
        // hostname and then asserts isSimulator.
        pi.setConnection(label, hostname, 22, "pi", "secret");
        // Clearing first and adding GPIO ahead of the boards makes the drawer list GPIO plus
        // exactly the given boards.
        pi.clearFeatures();
        pi.addFeature(DeviceType.GPIO);
        for (DeviceType board : boards) {
            pi.addFeature(board);
        }
        pi.save();
        // Only the plate is bound to an address; with 0x20 bound, its init command ends in that
        // address, as "LCD INIT AF 0x20" checks.
        if (pi.hasFeature(DeviceType.AdaFruitLCD)) {
            pi.bindFeatureAddress("0x20", DeviceType.AdaFruitLCD);
        }
        return pi;
    }

    /**
     * Starts the main screen on the Simulator with these boards, waits until it is connected and
     * its bus is set up, then picks the first board's screen in the drawer.
     */
    private void start(String busReady, DeviceType... boards) throws Exception {
        storedPi("Simulator", "simulator.simulator", boards);
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        opened.add(controller);
        // Index 0 is the Pi just stored, since freshApp starts with empty databases.
        host = PiHostManagerSingleton.getInstance(app).getHostAt(0);
        assertTrue(host.isSimulator());
        // busReady is "I2C_INITALIZED" for the plate, "SPI_INITALIZED" for the CAD board and
        // "PI_CONNECTED" for the LED board. broadcast() scans every broadcast recorded so far, so
        // the loop ends once the host is ready and that action has been sent at least once.
        waitFor(() -> host.isReady() && broadcast(busReady));
        ListView features = controller.get().findViewById(R.id.left_drawer_feature_list);
        for (int i = 0; i < features.getCount(); i++) {
            // Rows match by the fragment class the DeviceType names, so with two boards only
            // boards[0]'s row is clicked.
            if (boards[0].implClass.isInstance(features.getItemAtPosition(i))) {
                shadowOf(features).performItemClick(i);
            }
        }
        // Lets the fragment transaction started by the click commit before the container is read.
        idle();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(boards[0].implClass.isInstance(shown));
        screen = shown.getView();
    }

    /** Off the Simulator nothing connects: the screen is shown the way the drawer builds it. */
    private void open(DeviceType board) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that views are inflated under the app's theme, which
        // AppCompat views require.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        opened.add(controller);
        // The fragment is bound to the stored host's id, so it reads that host's state even though
        // no main screen exists.
        Fragment fragment = board.buildMessage(host.getId(), PiModel.PI_MODEL_B);
        // commitNow attaches the fragment at once, so getView on the next line is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        screen = fragment.getView();
    }

    /**
     * Looks only at broadcasts sent through the app context, as recorded by Robolectric; sends
     * through LocalBroadcastManager are not seen here.
     */
    private boolean broadcast(String action) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (intent.getAction().equals(PREFIX + action)) {
                return true;
            }
        }
        return false;
    }

    private static void idle() {
        // Frames are paused in setUp, so this runs only the work that falls due within 50 ms of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Up to 500 rounds of 50 ms looper time and 20 ms real sleep each. That is at least 10 s of
     * real time before the final assert fails, and a condition that turns true on the last call
     * still passes.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }

    private <V extends View> V view(int id) {
        // The generic return lets callers assign to the view type they expect; a wrong type fails
        // with a ClassCastException at the call site.
        return screen.findViewById(id);
    }

    private void click(int id) {
        // performClick runs the listener even on a disabled view, so this check keeps a test from
        // driving a control the user could not use.
        assertTrue(view(id).isEnabled());
        view(id).performClick();
        idle();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        idle();
    }

    private void select(int spinner, int position) {
        ((Spinner) view(spinner)).setSelection(position);
        idle();
    }

    /** The commands that have reached the Simulator, oldest first. */
    private static List<String> sent() {
        // Each "sendMessage X" line becomes X, for example "sendMessage LCD ON AF" becomes "LCD ON
        // AF". Lines whose text after the prefix starts with "[" are left out.
        List<String> commands = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SIMULATOR")) {
            if (item.msg.startsWith("sendMessage ") && !item.msg.startsWith("sendMessage [")) {
                commands.add(item.msg.substring("sendMessage ".length()));
            }
        }
        return commands;
    }

    /**
     * mark must be a size taken earlier in the same test, since the list is rebuilt from the whole
     * log on each call.
     */
    private static List<String> sentSince(int mark) {
        List<String> all = sent();
        return new ArrayList<>(all.subList(mark, all.size()));
    }

    /** Each expected command reached the Simulator after mark, in this order. */
    private static void assertSent(int mark, String... expected) {
        // Checks for a subsequence, not an exact list, so other commands may come in between. With
        // got = [X, A, Y, A] and expected A, A, the first A is found at 1, at becomes 2, and the
        // second A is found at 3; with only one A the second search runs off the end and fails.
        List<String> got = sentSince(mark);
        int at = 0;
        for (String command : expected) {
            while (at < got.size() && !got.get(at).equals(command)) {
                at++;
            }
            assertTrue(command + " not sent in order: " + got, at < got.size());
            at++;
        }
    }

    /**
     * Fails on the first command after mark with this prefix and reports that command.
     */
    private static void assertNoneSent(int mark, String prefix) {
        for (String command : sentSince(mark)) {
            assertFalse(command, command.startsWith(prefix));
        }
    }

    @Test
    public void adafruitControlsEachSendTheirLcdCommand() throws Exception {
        start("I2C_INITALIZED", DeviceType.AdaFruitLCD);
        waitFor(() -> view(R.id.switchOn).isEnabled());
        // The init command goes out before the switch is turned on and carries the address bound
        // in storedPi.
        assertTrue(sent().contains("LCD INIT AF 0x20"));

        int mark = sent().size();
        click(R.id.switchOn);
        // Switching on resends the whole state: empty lines, full backlight and the cursor off.
        assertSent(mark, "LCD ON AF", "LCD BACKLIGHT AF 1 1 1", "LCD LINE1 AF \"\"", "LCD LINE2 AF \"\"",
                "LCD CURSOR AF OFF");

        mark = sent().size();
        type(R.id.editTextLine1, "Hello");
        type(R.id.editTextLine2, "World");
        click(R.id.checkBoxRed);
        click(R.id.checkBoxBlue);
        click(R.id.radioCursorBlink);
        // An exact list: each change sends exactly one command. Starting from 1 1 1, unticking red
        // gives 0 1 1 and then unticking blue gives 0 1 0.
        assertEquals(Arrays.asList("LCD LINE1 AF \"Hello\"", "LCD LINE2 AF \"World\"", "LCD BACKLIGHT AF 0 1 1",
                "LCD BACKLIGHT AF 0 1 0", "LCD CURSOR AF BLINK"), sentSince(mark));

        mark = sent().size();
        select(R.id.spinnerLine, 1);
        select(R.id.spinnerColumn, 4);
        assertSent(mark, "LCD POSITION AF 0 1", "LCD POSITION AF 4 1");
        assertEquals("LCD POSITION AF 4 1", sent().get(sent().size() - 1));

        mark = sent().size();
        click(R.id.buttonClear);
        assertSent(mark, "LCD CLEAR AF", "LCD LINE1 AF \"\"", "LCD LINE2 AF \"\"");
        // Clear also empties the text fields and sets the column spinner back to 0.
        assertEquals("", ((TextView) view(R.id.editTextLine1)).getText().toString());
        assertEquals(0, ((Spinner) view(R.id.spinnerColumn)).getSelectedItemPosition());

        mark = sent().size();
        click(R.id.buttonHome);
        // get(0) requires HOME to be the first command after the click.
        assertEquals("LCD HOME AF", sentSince(mark).get(0));
    }

    @Test
    public void typingWithThePowerOffSendsNothing() throws Exception {
        start("I2C_INITALIZED", DeviceType.AdaFruitLCD);
        waitFor(() -> view(R.id.switchOn).isEnabled());
        // The fields are disabled while off, but setText still changes them, as a restore would.
        assertFalse(view(R.id.editTextLine1).isEnabled());

        int mark = sent().size();
        type(R.id.editTextLine1, "Hello");
        type(R.id.editTextLine2, "World");
        assertNoneSent(mark, "LCD");

        // Switched on, the typed text goes out as part of the whole state.
        click(R.id.switchOn);
        // The mark is still from before the typing, so this also shows that the text was held back
        // until switch-on rather than sent earlier.
        assertSent(mark, "LCD ON AF", "LCD LINE1 AF \"Hello\"", "LCD LINE2 AF \"World\"");
    }

    @Test
    public void plateButtonsMoveTheCursorWhenTheBoxIsTicked() throws Exception {
        start("I2C_INITALIZED", DeviceType.AdaFruitLCD);
        waitFor(() -> view(R.id.switchOn).isEnabled());
        click(R.id.switchOn);
        click(R.id.radioCursorOn);

        // Without the box ticked a press only shows the button's name.
        int mark = sent().size();
        // onMessage feeds the host a line as if the Pi had sent it.
        host.onMessage("LCD BUTTON AF RIGHT ON");
        idle();
        assertEquals("RIGHT", ((TextView) view(R.id.textViewButtonPressed)).getText().toString());
        assertNoneSent(mark, "LCD POSITION");

        click(R.id.checkBoxButtonCursor);
        mark = sent().size();
        for (String button : new String[]{"RIGHT", "RIGHT", "DOWN", "DOWN", "LEFT", "UP", "UP"}) {
            host.onMessage("LCD BUTTON AF " + button + " ON");
            idle();
        }
        // The row stays within 0..1 and the column within 0..15.
        assertSent(mark, "LCD POSITION AF 1 0", "LCD POSITION AF 2 0", "LCD POSITION AF 2 1", "LCD POSITION AF 2 1",
                "LCD POSITION AF 1 1", "LCD POSITION AF 1 0", "LCD POSITION AF 1 0");
        assertEquals(1, ((Spinner) view(R.id.spinnerColumn)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) view(R.id.spinnerLine)).getSelectedItemPosition());

        // A button of the other LCD board, and a release, move nothing.
        mark = sent().size();
        host.onMessage("LCD BUTTON PF S4 ON");
        host.onMessage("LCD BUTTON AF UP OFF");
        idle();
        assertNoneSent(mark, "LCD POSITION");
        // After the PF press and the AF release, the label is left empty.
        assertEquals("", ((TextView) view(R.id.textViewButtonPressed)).getText().toString());
    }

    @Test
    public void ds18b20ReadingRoutedToLineTwoShowsThereAndLocksIt() throws Exception {
        start("I2C_INITALIZED", DeviceType.AdaFruitLCD, DeviceType.DS18B20);
        waitFor(() -> view(R.id.switchOn).isEnabled());
        // Both boards run on the same host, and start opened the plate, so the sensor is reached
        // through the host.
        final Ds18b20Controller sensor = (Ds18b20Controller) host.getDevice(DeviceType.DS18B20);
        sensor.setSampleTime(500);
        sensor.start();
        // addDevice refers to this id, so the controller must know the sensor first.
        waitFor(() -> sensor.findDevice(DS18B20_ID) != null);

        // What the show-on-LCD dialog does for line 2 of the plate.
        sensor.addDevice(DS18B20_ID, "AF", 1, "T=", "C");
        final TextView line2 = view(R.id.editTextLine2);
        // The reading is written between the "T=" and "C" given to addDevice; the digits in
        // between are not checked.
        waitFor(() -> line2.getText().toString().startsWith("T="));
        assertTrue(line2.getText().toString().endsWith("C"));
        // Routing a reading also switched the plate on and locked only the routed line.
        assertTrue(((Checkable) view(R.id.switchOn)).isChecked());
        assertFalse(line2.isEnabled());
        assertTrue(view(R.id.editTextLine1).isEnabled());

        LcdHandler plate = (LcdHandler) host.getDevice(DeviceType.AdaFruitLCD);
        assertTrue(plate.isLineWritable(1));
        assertFalse(plate.isLineWritable(2));
        int mark = sent().size();
        type(R.id.editTextLine1, "Hello");
        plate.writeLine2("typed");
        assertSent(mark, "LCD LINE1 AF \"Hello\"");
        assertNoneSent(mark, "LCD LINE2");
    }

    @Test
    public void pifaceControlsEachSendTheirLcdCommand() throws Exception {
        start("SPI_INITALIZED", DeviceType.PiFaceCAD);
        waitFor(() -> view(R.id.switchOn).isEnabled());

        int mark = sent().size();
        click(R.id.switchOn);
        // Unlike the plate, the init command goes out on switch-on, and the backlight takes ON/OFF
        // instead of three numbers.
        assertSent(mark, "LCD INIT PF", "LCD ON PF", "LCD BACKLIGHT PF ON", "LCD LINE1 PF \"\"",
                "LCD LINE2 PF \"\"", "LCD CURSOR PF OFF");

        mark = sent().size();
        type(R.id.editTextLine1, "Hello");
        type(R.id.editTextLine2, "World");
        click(R.id.checkBoxBLOn);
        click(R.id.radioCursorBlink);
        select(R.id.spinnerLine, 1);
        select(R.id.spinnerColumn, 4);
        click(R.id.buttonClear);
        click(R.id.buttonHome);
        // One ordered check covers the whole run of controls, so each control's command must come
        // after the one before it.
        assertSent(mark, "LCD LINE1 PF \"Hello\"", "LCD LINE2 PF \"World\"", "LCD BACKLIGHT PF OFF",
                "LCD CURSOR PF BLINK", "LCD POSITION PF 0 1", "LCD POSITION PF 4 1", "LCD CLEAR PF", "LCD HOME PF");

        // S1-S4 move the cursor left, up, down and right once the box is ticked.
        click(R.id.checkBoxButtonCursor);
        mark = sent().size();
        // Home left the cursor at 0 0: S4 gives 1 0, S3 gives 1 1, S1 gives 0 1 and S2 gives 0 0.
        for (String button : new String[]{"S4", "S3", "S1", "S2"}) {
            host.onMessage("LCD BUTTON PF " + button + " ON");
            idle();
        }
        assertEquals("S2", ((TextView) view(R.id.textViewButtonPressed)).getText().toString());
        assertSent(mark, "LCD POSITION PF 1 0", "LCD POSITION PF 1 1", "LCD POSITION PF 0 1", "LCD POSITION PF 0 0");
    }

    @Test
    public void piglowModesBoxesAndBrightnessEachSendTheirPiglowLine() throws Exception {
        // The LED board needs no bus broadcast, so the host's connect broadcast is enough.
        start("PI_CONNECTED", DeviceType.PIGLOW);
        waitFor(() -> view(R.id.radioButtonRing).isEnabled());
        assertTrue(sent().contains("PIGLOW INIT"));
        assertTrue(((Checkable) view(R.id.radioButtonOff)).isChecked());

        int mark = sent().size();
        click(R.id.radioButtonRing);
        click(R.id.checkBoxRingRed);
        click(R.id.checkBoxRingBlue);
        click(R.id.checkBoxRingRed);
        // Each mode change first sends PIGLOW OFF; a ticked box sends 100 and an unticked one
        // sends 0.
        assertEquals(Arrays.asList("PIGLOW OFF", "PIGLOW RING RED 100", "PIGLOW RING BLUE 100", "PIGLOW RING RED 0"),
                sentSince(mark));

        mark = sent().size();
        click(R.id.radioButtonLed);
        click(R.id.checkBoxLeg2Green);
        click(R.id.imageButtonBrightnessLow);
        click(R.id.imageButtonBrightnessHigh);
        // The boxes count from 1 and the commands from 0: Leg2Green sends LED 1 and, below, Leg3
        // sends LEG 2. Low brightness takes 100 down to 95, and high brings it back to 100.
        assertEquals(Arrays.asList("PIGLOW OFF", "PIGLOW LED 1 GREEN 100", "PIGLOW LED 1 GREEN 95",
                "PIGLOW LED 1 GREEN 100"), sentSince(mark));
        assertEquals(100, ((SeekBar) view(R.id.seekBarBrightness)).getProgress());

        mark = sent().size();
        click(R.id.radioButtonLeg);
        click(R.id.checkBoxLeg3);
        click(R.id.radioButtonOff);
        assertEquals(Arrays.asList("PIGLOW OFF", "PIGLOW LEG 2 100", "PIGLOW OFF", "PIGLOW OFF"), sentSince(mark));

        // Back in ring mode, the blue ring that stayed ticked is lit again.
        mark = sent().size();
        click(R.id.radioButtonRing);
        // Only commands are reset on a mode change; the ticked blue box is lit again.
        assertEquals(Arrays.asList("PIGLOW OFF", "PIGLOW RING BLUE 100"), sentSince(mark));

        // Another host's boards loading leave this board alone.
        mark = sent().size();
        // The id of another host, and the older devices.DeviceType named in full because the
        // imported DeviceType is a different type.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(PREFIX + "PINS_LOADED")
                .putExtra(PREFIX + "EXTRA_HOST_ID", host.getId() + 1)
                .putExtra(PREFIX + "EXTRA_DEVICE", nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType.piglow));
        idle();
        assertNoneSent(mark, "PIGLOW");
    }

    @Test
    public void screensStayLockedOffTheSimulatorWithoutALicence() {
        // Not the Simulator hostname, and the fresh app has no licence set, so both screens should
        // stay locked.
        storedPi("Bench Pi", "bench.local", DeviceType.AdaFruitLCD, DeviceType.PIGLOW);
        PiHostManager manager = PiHostManagerSingleton.getInstance(app);
        manager.setBroadcaster(SensorTestSupport.sender(app));
        host = manager.getHostAt(0);

        // open is used rather than start because nothing connects to this host.
        open(DeviceType.AdaFruitLCD);
        assertNotPaid();
        assertFalse(view(R.id.switchOn).isEnabled());
        open(DeviceType.PIGLOW);
        assertNotPaid();
        assertFalse(view(R.id.radioButtonRing).isEnabled());
    }

    private void assertNotPaid() {
        // The locked screen shows its message view with the not-paid text.
        TextView message = view(R.id.textMessage);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(app.getString(R.string.not_paid_feature), message.getText().toString());
    }
}
