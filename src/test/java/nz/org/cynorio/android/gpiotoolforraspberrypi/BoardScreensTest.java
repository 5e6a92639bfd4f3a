/*
 * Robolectric tests that drive the add-on board screens and the I2C address list against the
 * Simulator host. setUp takes the app context from freshApp and its PiHostManager. Each test then
 * builds a host through that manager, opens a screen with show or openOnMainScreen, and uses
 * waitFor because host replies arrive asynchronously. It checks both the views and the board
 * handler's state behind them. The host and activity fields are shared by the helpers, and
 * tearDown stops whichever host the test assigned.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static nz.org.cynorio.android.gpiotoolforraspberrypi.MainScreenTest.logged;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.click;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.freshApp;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.hostManager;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.idle;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.openOnMainScreen;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.show;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.simulator;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.stop;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.time.Duration;
import java.util.Arrays;

import nz.org.cynorio.android.gpiotoolforraspberrypi.database.AppDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.Feature;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.I2cDevice;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Q2WInterfaceHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Q2wAnalogHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinValue;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.I2cAddressesFragment;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.HoloCircleSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The add-on boards' screens and the I2C address list, on the Simulator host. */
@RunWith(RobolectricTestRunner.class)
public class BoardScreensTest {
    /**
     * simulator(manager, ...) and offline both add their host to this manager.
     */
    private PiHostManager manager;
    /**
     * Every test assigns this field so that tearDown can stop the host.
     */
    private PiHost host;
    /**
     * Set by open, addressList or a test itself. row, tapState and the state checks look views up
     * in it, so it must be set before they are used.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        Context app = freshApp();
        manager = hostManager(app);
    }

    @After
    public void tearDown() {
        stop(host);
    }

    /** The Simulator host with these boards saved, not yet connected. */
    private PiHost offline(DeviceType... types) {
        manager.addSimulator();
        host = manager.getHostAt(0);
        for (DeviceType type : types) {
            host.addFeature(type);
        }
        host.save();
        return host;
    }

    private void connect() {
        // reload starts the connection, and waitFor then polls until the host reports ready.
        host.reload();
        waitFor("host ready", host::isReady);
    }

    private void open(DeviceType type) {
        activity = show(type.buildMessage(host.getId(), null));
    }

    private View row(int id) {
        return activity.findViewById(id);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void tapState(int rowId) {
        click(row(rowId), R.id.buttonState);
    }

    /**
     * An enabled state button is how these tests tell that the board is connected and its pins can
     * be driven.
     */
    private boolean stateEnabled(int rowId) {
        return row(rowId).findViewById(R.id.buttonState).isEnabled();
    }

    /**
     * The enabled state of layoutBackground stands for whether the pin's mode may be changed.
     */
    private boolean modeChangeEnabled(int rowId) {
        return row(rowId).findViewById(R.id.layoutBackground).isEnabled();
    }

    @Test
    public void shiftRegisterBitsZeroAndSevenShowInAllReadouts() {
        offline(DeviceType.SHIFT595);
        open(DeviceType.SHIFT595);
        Spinner data = activity.findViewById(R.id.spinnerDataPin);
        // The pin loader fills the spinners and selects the register's pins (data on pin 11).
        waitFor("pins listed", () -> data.getCount() > 0);
        // Column 2 of the selected cursor row is compared with the expected pin number.
        assertEquals(11, ((android.database.Cursor) data.getSelectedItem()).getInt(2));
        assertTrue(data.isEnabled());
        // While offline the readout starts at zero.
        assertEquals("Hex: 0x00", text(activity.getWindow().getDecorView(), R.id.textViewHex));

        connect();
        waitFor("bits enabled", () -> stateEnabled(R.id.gpio_shbit0));
        // Connecting disables the pin spinner.
        assertFalse(data.isEnabled());
        tapState(R.id.gpio_shbit0);
        tapState(R.id.gpio_shbit7);
        // The readouts follow the BITSET replies of the register.
        View screen = activity.getWindow().getDecorView();
        // Bits 0 and 7 give 1 + 128 = 129, which is 0x81 or 10000001.
        waitFor("both bits set", () -> text(screen, R.id.textViewHex).equals("Hex: 0x81"));
        assertEquals("Decimal: 129", text(screen, R.id.textViewDecimal));
        assertEquals("Binary: 10000001", text(screen, R.id.textViewBinary));

        // Clearing bit 0 again leaves no leading zeros in the binary readout.
        tapState(R.id.gpio_shbit0);
        // Bit 7 alone is 128, which is 0x80.
        waitFor("bit 0 cleared", () -> text(screen, R.id.textViewHex).equals("Hex: 0x80"));
        assertEquals("Binary: 10000000", text(screen, R.id.textViewBinary));
    }

    @Test
    public void shiftRegisterPickedOnAConnectedPiSendsItsBits() {
        // Picked in the drawer once the Simulator is connected: no PI_CONNECTED reaches the screen.
        Context app = RuntimeEnvironment.getApplication();
        // openOnMainScreen returns the fragment, and its activity becomes the field that the row
        // helpers use.
        activity = (AppCompatActivity) openOnMainScreen(app, DeviceType.SHIFT595, null).getActivity();
        host = simulator(app);
        waitFor("bits enabled", () -> stateEnabled(R.id.gpio_shbit0));
        tapState(R.id.gpio_shbit0);
        tapState(R.id.gpio_shbit7);
        View screen = activity.getWindow().getDecorView();
        waitFor("both bits set", () -> text(screen, R.id.textViewHex).equals("Hex: 0x81"));
        // The log shows that each tap was sent to the register as its own SETBIT command.
        assertTrue(logged("sendMessage SHIFT595 SETBIT 0 1"));
        assertTrue(logged("sendMessage SHIFT595 SETBIT 7 1"));
        assertTrue(logged("sendMessage SHIFT595 INIT 8 11 12 13"));
    }

    @Test
    public void shiftRegisterSettingsPanelCollapsesAndExpands() {
        offline(DeviceType.SHIFT595);
        open(DeviceType.SHIFT595);
        View content = activity.findViewById(R.id.content_layout);
        View expand = activity.findViewById(R.id.expand_button);
        // The collapse runs as an animation that disables the button until idleFor has moved the
        // clock past it.
        assertTrue(expand.performClick());
        assertFalse(expand.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, content.getVisibility());
        assertTrue(expand.isEnabled());

        assertTrue(expand.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, content.getVisibility());
        // A height above zero shows that the panel was laid out again, not just made visible.
        assertTrue(content.getHeight() > 0);
        assertTrue(expand.isEnabled());
    }

    @Test
    public void q2wLedSwitchDrivesP1AndAPinToggles() {
        offline(DeviceType.Q2WInterface);
        open(DeviceType.Q2WInterface);
        connect();
        View led = activity.findViewById(R.id.checkBoxLEDEnable);
        waitFor("switches enabled", led::isEnabled);
        // The handler's own state is checked, not only what the screen shows.
        Q2WInterfaceHandler board = (Q2WInterfaceHandler) host.getDevice(DeviceType.Q2WInterface);

        led.performClick();
        idle();
        assertTrue(board.getLedOn());
        // Turning the LED on puts P1 into PWM output mode.
        assertEquals(PinMode.OUTPUTPWM, board.getMode(Pin.Q2W_IF_P1));

        tapState(R.id.gpio_p2);
        String high = activity.getString(R.string.value_high);
        // The row's text changes only when the reply arrives, so the test waits for it.
        waitFor("P2 high", () -> text(row(R.id.gpio_p2), R.id.textState).equals(high));
        assertEquals(PinValue.vHIGH, board.getValue(Pin.Q2W_IF_P2));
    }

    @Test
    public void q2wPinModeIsLockedWhileLedOrButtonIsOn() {
        offline(DeviceType.Q2WInterface);
        open(DeviceType.Q2WInterface);
        connect();
        View led = activity.findViewById(R.id.checkBoxLEDEnable);
        View button = activity.findViewById(R.id.checkBoxPBEnable);
        waitFor("switches enabled", led::isEnabled);
        // Before either switch is on, P1's mode can still be changed.
        assertTrue(modeChangeEnabled(R.id.gpio_p1));

        led.performClick();
        button.performClick();
        idle();
        // The LED locks P1 and the push button locks P0, while P2 stays free.
        assertFalse(modeChangeEnabled(R.id.gpio_p1));
        assertFalse(modeChangeEnabled(R.id.gpio_p0));
        assertTrue(modeChangeEnabled(R.id.gpio_p2));

        // A reload of the board's pins keeps both locks.
        ((PinController) host.getDevice(DeviceType.Q2WInterface)).load();
        idle();
        assertFalse(modeChangeEnabled(R.id.gpio_p1));
        assertFalse(modeChangeEnabled(R.id.gpio_p0));

        led.performClick();
        idle();
        // Turning the LED off frees P1 only, because the button still holds P0.
        assertTrue(modeChangeEnabled(R.id.gpio_p1));
        assertFalse(modeChangeEnabled(R.id.gpio_p0));
    }

    @Test
    public void analogSamplingShowsTheRampAndAoutIsSet() {
        // A connected Simulator host with the analog board at address 0x48.
        host = simulator(manager, DeviceType.Q2WAnalog, "0x48");
        open(DeviceType.Q2WAnalog);
        Q2wAnalogHandler analog = (Q2wAnalogHandler) host.getDevice(DeviceType.Q2WAnalog);
        View samples = activity.findViewById(R.id.checkBoxReadSamples);
        waitFor("controls enabled", samples::isEnabled);

        // The sample time comes from the number picker.
        click(activity.getWindow().getDecorView(), R.id.editTextSampleTime);
        // The tag is the one NumberPickerBuilder.show uses.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("number_picker_dialog");
        ((EditText) find(picker.getDialog().getWindow().getDecorView(), EditText.class)).setText("200");
        ((androidx.appcompat.app.AlertDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle runs the queued main-thread work, so the picked number reaches the field and the
        // handler before the checks.
        idle();
        assertEquals("200", text(activity.getWindow().getDecorView(), R.id.editTextSampleTime));
        assertEquals(200, analog.getSampleTime());

        samples.performClick();
        idle();
        assertTrue(analog.isRunning());
        View ain0 = row(R.id.gpio_ain0);
        // Readings are shown in volts, so a trailing V marks the first sample.
        waitFor("first reading", () -> text(ain0, R.id.textState).endsWith("V"));
        String first = text(ain0, R.id.textState);
        // A different later value shows that sampling keeps updating the input.
        waitFor("ramp moves", () -> !text(ain0, R.id.textState).equals(first));

        // AOUT is set through the voltage dialog's wheel.
        tapState(R.id.gpio_aout);
        // The voltage dialog is looked up by its fragment tag.
        DialogFragment voltage = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("analog-dialog");
        HoloCircleSeekBar wheel = find(voltage.getDialog().getWindow().getDecorView(), HoloCircleSeekBar.class);
        for (int i = 0; i < 3; i++) {
            // Each right press moves the wheel one step, and three presses are expected to give a
            // PWM value of 3.
            wheel.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        }
        idle();
        assertEquals(3, analog.getPwmValue(Pin.Q2W_ALG_O));
        assertEquals("0.04V", text(row(R.id.gpio_aout), R.id.textState));
    }

    @Test
    public void ioExpanderSetsPa0AndPb7() {
        // The IO expander is set up at address 0x20.
        host = simulator(manager, DeviceType.Q2WIOExpander, "0x20");
        open(DeviceType.Q2WIOExpander);
        waitFor("pins enabled", () -> stateEnabled(R.id.gpio_pa0));
        tapState(R.id.gpio_pa0);
        tapState(R.id.gpio_pb7);
        PinController expander = (PinController) host.getDevice(DeviceType.Q2WIOExpander);
        String high = activity.getString(R.string.value_high);
        waitFor("PB7 high", () -> text(row(R.id.gpio_pb7), R.id.textState).equals(high));
        assertEquals(high, text(row(R.id.gpio_pa0), R.id.textState));
        assertEquals(PinValue.vHIGH, expander.getValue(Pin.Q2W_EPA_0));
        assertEquals(PinValue.vHIGH, expander.getValue(Pin.Q2W_EPB_7));
        // PA1 was never tapped and stays low, so each tap changes only its own pin.
        assertEquals(PinValue.vLOW, expander.getValue(Pin.Q2W_EPA_1));
    }

    @Test
    public void boardScreensStayLockedOnAPiWithoutTheUnlock() {
        // This host is not the Simulator and is never connected. The board screen shows the
        // not_paid_feature message and its pins stay disabled.
        host = PiHostBean.create(RuntimeEnvironment.getApplication());
        host.setConnection("Lab Pi", "pi.lab", 22, "pi", "secret");
        host.addFeature(DeviceType.Q2WIOExpander);
        host.save();
        manager.addHost(host);
        open(DeviceType.Q2WIOExpander);
        TextView message = activity.findViewById(R.id.textMessage);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(activity.getString(R.string.not_paid_feature), message.getText().toString());
        assertFalse(stateEnabled(R.id.gpio_pa0));
    }

    private ListView addressList() {
        // The helper waits until seven address rows are listed, which is the count every I2C test
        // here relies on.
        activity = show(I2cAddressesFragment.builder().hostId(host.getId()).build());
        ListView list = activity.findViewById(android.R.id.list);
        waitFor("addresses listed", () -> list.getCount() == 7);
        return list;
    }

    /** Taps the address's row and returns the offered device types. */
    private AlertDialog tapAddress(ListView list, String address) {
        // getView builds a fresh view for each row instead of using the child on screen, so rows
        // scrolled out of view are checked too. Every row whose address matches is clicked.
        for (int i = 0; i < list.getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (text(item, android.R.id.text1).equals(address)) {
                list.performItemClick(item, i, i);
            }
        }
        idle();
        // The newest AlertDialog is the device choice opened by the click, or null if no dialog
        // was shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Returns the second text of the matching row, or null when no row has the address.
     */
    private String shownFor(ListView list, String address) {
        for (int i = 0; i < list.getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (text(item, android.R.id.text1).equals(address)) {
                return text(item, android.R.id.text2);
            }
        }
        return null;
    }

    @Test
    public void i2cListBindsBmp180ToItsAddressAndStoresIt() {
        host = simulator(manager, DeviceType.BMP180, null);
        ListView list = addressList();
        // An address with no device shows NOT ASSIGNED.
        assertEquals("NOT ASSIGNED", shownFor(list, "0x77"));

        AlertDialog choices = tapAddress(list, "0x77");
        // Only the one device saved on the host is offered.
        assertEquals(1, choices.getListView().getCount());
        assertEquals("BMP180", choices.getListView().getItemAtPosition(0));
        shadowOf(choices).clickOnItem(0);
        waitFor("row shows the device", () -> "BMP180".equals(shownFor(list, "0x77")));

        // The binding is checked both in the host's map and in the stored feature rows for this
        // host.
        assertEquals(DeviceType.BMP180, host.getFeaturesByAddress().get("0x77"));
        boolean stored = false;
        for (Feature feature : AppDatabase.getInstance().featureDao().getForPi(host.getId())) {
            stored |= feature.getFeature() == DeviceType.BMP180 && "0x77".equals(feature.i2cAddress);
        }
        assertTrue(stored);
    }

    @Test
    public void i2cTapAndBackBindsNothing() {
        host = simulator(manager, DeviceType.BMP180, null);
        ListView list = addressList();
        AlertDialog choices = tapAddress(list, "0x77");
        // Back closes the choice without picking an item, so nothing is bound.
        choices.onBackPressed();
        idle();
        assertFalse(choices.isShowing());
        assertNull(host.getFeaturesByAddress().get("0x77"));
        assertEquals("NOT ASSIGNED", shownFor(list, "0x77"));
    }

    @Test
    public void i2cRebindingAnAddressUnbindsTheDeviceThatHadIt() {
        // Both devices are saved without an I2C address.
        host = simulator(manager, new DeviceType[]{DeviceType.BMP180, DeviceType.BMP280}, new String[]{null, null});
        ListView list = addressList();
        AlertDialog choices = tapAddress(list, "0x77");
        assertEquals(Arrays.asList("BMP180", "BMP280"), Arrays.asList(choices.getListView().getItemAtPosition(0),
                choices.getListView().getItemAtPosition(1)));
        shadowOf(choices).clickOnItem(0);
        I2cDevice bmp180 = (I2cDevice) host.getDevice(DeviceType.BMP180);
        waitFor("BMP180 bound", bmp180::hasAddress);

        // Picking the second entry binds the BMP280 to the same address.
        shadowOf(tapAddress(list, "0x77")).clickOnItem(1);
        waitFor("row shows the BMP280", () -> "BMP280".equals(shownFor(list, "0x77")));
        // An address holds one device, so the BMP180 loses it.
        assertFalse(bmp180.hasAddress());
        assertTrue(((I2cDevice) host.getDevice(DeviceType.BMP280)).hasAddress());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
