/*
 * Robolectric tests that drive the GPIO header screen through its views against a Simulator host,
 * which answers on its own threads. Each test builds and connects the host through the manager
 * singleton, shows the model's fragment in a plain activity, then taps rows and dialogs. It checks
 * both the row views and the PinController state. Broadcasts go into two lists, so a test can wait
 * for the helper's PIN_CHANGE replies or check that dialogs sent no result. Every check that
 * depends on the host goes through waitFor, which idles the main looper and polls for up to 15
 * seconds.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import common.ui.list.choice.model.CheckableItem;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.BPlusGpioPinHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.BusType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiModel;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.GpioFragment;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.PiGpioBPlusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The GPIO header screens on the Simulator host, as the main screen adds it on a first start:
 * pin rows, the pin-mode, rename, PWM and output-cycle dialogs, and the pin-option settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class GpioScreensTest {
    /**
     * Package prefix for app-wide actions; only PIN_CHANGE is registered with it, while the
     * dialogs' local actions are bare names.
     */
    private static final String PREFIX = "nz.org.cynorio.android.gpiotoolforraspberrypi.";
    private Context app;
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private PiHost host;
    private Fragment screen;
    /** Local PIN_* broadcasts from the dialogs, and app-wide PIN_CHANGE broadcasts from the helper's replies. */
    private final List<Intent> dialogResults = new CopyOnWriteArrayList<>();
    /**
     * Tests read its size before an action and wait for it to grow, which is how they know a reply
     * for that action has arrived.
     */
    private final List<Intent> pinChanges = new CopyOnWriteArrayList<>();

    @Before
    public void freshSingletons() {
        app = SensorTestSupport.freshApp();
        BroadcastReceiver recorder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                (intent.getAction().endsWith("PIN_CHANGE") ? pinChanges : dialogResults).add(intent);
            }
        };
        IntentFilter local = new IntentFilter();
        for (String action : new String[]{"PIN_MODE_CHANGED", "PIN_RENAMED", "PIN_PWM_CHANGED", "PIN_ANALOG_CHANGED", "PIN_CYCLE_CHANGED"}) {
            local.addAction(action);
        }
        // Dialog results come only through LocalBroadcastManager, so this filter never sees
        // app-wide broadcasts.
        LocalBroadcastManager.getInstance(app).registerReceiver(recorder, local);
        // The same receiver is also registered app-wide, for the helper's replies under the full
        // prefixed action.
        app.registerReceiver(recorder, new IntentFilter(PREFIX + "PIN_CHANGE"));
    }

    @After
    public void stopHost() {
        // savedHighOutputIsRestoredHigh installs a stream that calls the host on a log line; it is
        // reset so it cannot reach later tests.
        ShadowLog.stream = null;
        // host is still null if a test failed before mainScreen set it. Only a ready host is
        // stopped, and the wait lets the stop take effect before the next test starts.
        if (host != null && host.isReady()) {
            host.stop();
            waitFor("host stopped", () -> !host.isReady());
        }
    }

    /**
     * The Simulator host as the main screen adds it on a first start, connected, with the GPIO
     * screen its model builds shown in a plain activity.
     */
    private View mainScreen() {
        final PiHostManager manager = PiHostManagerSingleton.getInstance(app);
        manager.setBroadcaster(SensorTestSupport.sender(app));
        // The Simulator is expected at index 0, which the next assertion checks.
        manager.addSimulator();
        host = manager.getHostAt(0);
        assertTrue(host.isSimulator());
        // reload starts the connection; the host becomes ready asynchronously.
        host.reload();
        waitFor("host ready", () -> host.isReady());
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        show(PiModel.PI_MODEL_B.createFragment(host.getId()));
        // Pin 11's state button turns enabled only once the screen has taken in the host's pin
        // states, so this marks a usable screen.
        waitFor("inputs enabled", () -> row(11).findViewById(R.id.buttonState).isEnabled());
        return screen.getView();
    }

    private void show(Fragment fragment) {
        // The "screen" tag is what row() and dialog lookups rely on; commitNow plus idle leaves
        // the view built before returning.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, "screen").commitNow();
        idle();
    }

    private View row(int pin) {
        // The fragment is looked up again on each call, so after show() replaces it, rows come
        // from the new screen. For example, pin 40 resolves the id named gpio_p40.
        screen = activity.getSupportFragmentManager().findFragmentByTag("screen");
        return screen.getView().findViewById(app.getResources().getIdentifier("gpio_p" + pin, "id", app.getPackageName()));
    }

    private PinController gpio() {
        return (PinController) host.getDevice(DeviceType.GPIO);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private int status(View row) {
        // The cast assumes the state button's background is a plain ColorDrawable.
        return ((ColorDrawable) row.findViewById(R.id.buttonState).getBackground()).getColor();
    }

    private int colour(int id) {
        return ContextCompat.getColor(app, id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; the Simulator answers on its own threads. */
    private static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 15 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the timeout, so one that already holds never fails.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Each round advances the looper clock 20 ms for delayed posts and also sleeps 20 ms
            // in real time, so the Simulator's threads can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private Dialog dialog(String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment has the tag, which the stopped-host check relies on.
        return fragment == null ? null : fragment.getDialog();
    }

    private static void press(Dialog dialog, int button) {
        // Dialogs may be framework or AppCompat AlertDialogs; both take the same DialogInterface
        // button constants.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        }
        idle();
    }

    private Dialog openModeDialog(View row) {
        // A tap on the row's background opens the pin-mode dialog.
        row.findViewById(R.id.layoutBackground).performClick();
        idle();
        return dialog("pin-mode-dialog");
    }

    private void chooseMode(Dialog dialog, int titleId) {
        ListView list = dialog.findViewById(R.id.listView);
        for (int i = 0; i < list.getCount(); i++) {
            // Items are matched by their shown title against the string resource; a fresh item
            // view is built for the click at position i with id i.
            if (((CheckableItem) list.getAdapter().getItem(i)).title.equals(app.getString(titleId))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no mode " + app.getString(titleId));
    }

    /** Picks a mode in the row's pin dialog and confirms it. */
    private void setMode(View row, int titleId) {
        Dialog dialog = openModeDialog(row);
        chooseMode(dialog, titleId);
        // The reply count is taken before confirming, so the wait needs at least one new
        // PIN_CHANGE.
        int replies = pinChanges.size();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Cycle mode goes to the helper later, as CYCLE commands.
        if (titleId != R.string.mode_outputcycle) {
            waitFor("the helper's STATE reply", () -> pinChanges.size() > replies);
        }
    }

    private static EditText firstEditText(View view) {
        // Depth-first search in child order finds the number picker's input field without knowing
        // its id.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void outputPinTogglesHighAndLowAsTheHelperReplies() {
        View root = mainScreen();
        assertTrue(screen instanceof GpioFragment);
        // The root's first child holds 13 rows, and doubling gives the 26 pins of the Model B
        // header.
        assertEquals(26, ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildCount() * 2);
        View row = row(11);
        assertEquals("Physical pin 11 - GPIO 17", text(row, R.id.textMainLabel));
        setMode(row, R.string.mode_output);
        assertEquals(app.getString(R.string.mode_output), text(row, R.id.textSecondLabel));

        row.findViewById(R.id.buttonState).performClick();
        // Two replies are needed: one answered setMode's MODE command and one the toggle.
        waitFor("PIN 11 HIGH", () -> pinChanges.size() >= 2 && "HIGH".equals(text(row, R.id.textState)));
        assertEquals(colour(R.color.pin_status_high), status(row));
        row.findViewById(R.id.buttonState).performClick();
        // The second toggle brings the third reply.
        waitFor("PIN 11 LOW", () -> pinChanges.size() >= 3 && "LOW".equals(text(row, R.id.textState)));
        assertEquals(colour(R.color.pin_status_low), status(row));
        // A change the helper reports on its own shows too.
        new Thread(() -> host.onMessage("PIN 11 HIGH")).start();
        waitFor("reported HIGH", () -> "HIGH".equals(text(row, R.id.textState)));

        // Power pins have no state or mode; a stopped host greys every row and blocks taps.
        assertEquals("", text(row(1), R.id.textState));
        assertEquals("", text(row(1), R.id.textSecondLabel));
        host.stop();
        waitFor("rows disabled", () -> !row.findViewById(R.id.buttonState).isEnabled());
        assertEquals("", text(row, R.id.textState));
        assertEquals(colour(R.color.pin_status_off), status(row));
        row.findViewById(R.id.buttonState).performClick();
        row.findViewById(R.id.layoutBackground).performClick();
        idle();
        // Taps on a stopped host leave the controller at the last reported HIGH and open no
        // dialog.
        assertEquals("HIGH", gpio().getValue(Pin.P_11).label);
        assertNull(dialog("pin-mode-dialog"));
    }

    /** The commands the Simulator was sent after the first skip ones, oldest first. */
    private static List<String> sentToSimulator(int skip) {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SIMULATOR")) {
            if (item.msg.startsWith("sendMessage ") && !item.msg.startsWith("sendMessage [")) {
                sent.add(item.msg.substring("sendMessage ".length()));
            }
        }
        return sent.subList(skip, sent.size());
    }

    @Test
    public void inputPinFollowsTheSimulator() {
        mainScreen();
        View row = row(13);
        setMode(row, R.string.mode_inputpullhigh);
        assertEquals(PinMode.INPUTPULLHIGH, gpio().getMode(Pin.P_13));
        // The Simulator changes the input on its own, so the test waits to see both levels.
        waitFor("the input going HIGH", () -> "HIGH".equals(text(row, R.id.textState)));
        waitFor("the input going LOW", () -> "LOW".equals(text(row, R.id.textState)));
        // Tapping an input's state changes nothing.
        int sent = dialogResults.size();
        row.findViewById(R.id.buttonState).performClick();
        idle();
        assertEquals(sent, dialogResults.size());
        assertEquals(PinMode.INPUTPULLHIGH, gpio().getMode(Pin.P_13));
    }

    @Test
    public void savedHighOutputIsRestoredHigh() {
        mainScreen();
        View row = row(11);
        setMode(row, R.string.mode_output);
        row.findViewById(R.id.buttonState).performClick();
        waitFor("PIN 11 HIGH", () -> "HIGH".equals(text(row, R.id.textState)));

        // The helper's answer to the restored mode, a STATE with no value, is taken in as soon as
        // the mode goes out, before the restore sends the value (on the Simulator a race).
        ShadowLog.stream = new PrintStream(new ByteArrayOutputStream()) {
            @Override
            public void println(String line) {
                if (line.endsWith("sendMessage MODE 11 OUTPUT")) {
                    host.onMessage("STATE 11 OUTPUT");
                }
            }
        };
        // The screen going away saves the pins; coming back restores them on the helper.
        int mark = sentToSimulator(0).size();
        controller.pause().resume();
        // The wait ends on any SET 11 command. If it were SET 11 LOW, indexOf("SET 11 HIGH") would
        // be -1 and the order check below would fail.
        waitFor("pin 11 restored", () -> sentToSimulator(mark).stream().anyMatch(command -> command.startsWith("SET 11 ")));
        List<String> restore = sentToSimulator(mark);
        assertTrue(restore.toString(), restore.indexOf("MODE 11 OUTPUT") >= 0
                && restore.indexOf("MODE 11 OUTPUT") < restore.indexOf("SET 11 HIGH"));
        waitFor("PIN 11 HIGH again", () -> "HIGH".equals(text(row, R.id.textState)));
    }

    @Test
    public void pwmIsSetThroughItsDialog() {
        mainScreen();
        View row = row(12);
        setMode(row, R.string.mode_outputpwm);
        Dialog pwm = dialog("pwm-dialog");
        assertTrue(pwm.isShowing());
        View seekBar = pwm.findViewById(R.id.seek_bar);
        // The touch coordinates come from the seek bar's size, so it must already be laid out.
        assertTrue(seekBar.getWidth() > 0);
        // A touch at the bottom of the wheel is half way round: 128 of 255.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                seekBar.getWidth() / 2f, seekBar.getHeight() - 1, 0));
        idle();
        // The touch from the wheel shows up in three places: the controller value, the state text
        // and the high status colour.
        assertEquals(128, gpio().getPwmValue(Pin.P_12));
        assertEquals("128", text(row, R.id.textState));
        assertEquals(colour(R.color.pin_status_high), status(row));
        // Cancelling after the touch leaves the value at 128, as checked after reopening.
        press(pwm, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(pwm.isShowing());

        // Tapping the state reopens the dialog at the pin's value.
        row.findViewById(R.id.buttonState).performClick();
        idle();
        assertTrue(dialog("pwm-dialog").isShowing());
        assertEquals(128, gpio().getPwmValue(Pin.P_12));
    }

    @Test
    public void outputCycleIsSetThroughItsDialogAndToggled() {
        mainScreen();
        View row = row(11);
        setMode(row, R.string.mode_outputcycle);
        Dialog cycle = dialog("cycle-dialog");
        // The on-time field starts at 1000.
        assertEquals("1000", text(cycle.getWindow().getDecorView(), R.id.edit_ontime));
        cycle.findViewById(R.id.edit_ontime).performClick();
        idle();
        Dialog picker = dialog("number_picker_dialog");
        // The picker's field is found by search, and confirming it copies 250 into the cycle
        // dialog.
        firstEditText(picker.getWindow().getDecorView()).setText("250");
        press(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("250", text(cycle.getWindow().getDecorView(), R.id.edit_ontime));
        press(cycle, DialogInterface.BUTTON_POSITIVE);
        // The edited on-time is stored as width; height keeps 1000.
        assertEquals(250, gpio().getCycle(Pin.P_11).width);
        assertEquals(1000, gpio().getCycle(Pin.P_11).height);

        // The first tap starts the cycle, shown as the cyc text, and the second shows off.
        row.findViewById(R.id.buttonState).performClick();
        idle();
        assertEquals(app.getString(R.string.cyc), text(row, R.id.textState));
        row.findViewById(R.id.buttonState).performClick();
        idle();
        assertEquals(app.getString(R.string.off), text(row, R.id.textState));
    }

    @Test
    public void pinIsRenamed() {
        mainScreen();
        View row = row(15);
        Dialog pinDialog = openModeDialog(row);
        pinDialog.findViewById(R.id.button_rename).performClick();
        idle();
        Dialog rename = dialog("rename-pin-dialog");
        ((EditText) rename.findViewById(R.id.editTextLine1)).setText("Door bell");
        press(rename, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Door bell", text(row, R.id.textMainLabel));
        // The rename also updates the still-open pin dialog, not just the row and the controller.
        assertEquals("Door bell", text(pinDialog.getWindow().getDecorView(), R.id.textViewPinName));
        assertEquals("Door bell", gpio().getLabel(Pin.P_15));
    }

    @Test
    public void lockedAndHiddenPinsFollowThePinOptions() {
        mainScreen();
        View row = row(16);
        Dialog dialog = openModeDialog(row);
        dialog.findViewById(R.id.checkBoxLockMode).performClick();
        // Locking disables the mode list at once, before the dialog is confirmed.
        assertFalse(dialog.findViewById(R.id.listView).isEnabled());
        dialog.findViewById(R.id.checkBoxHidePin).performClick();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // A hidden pin is INVISIBLE, keeping its space, until collapsing is turned on below.
        assertEquals(View.INVISIBLE, row.getVisibility());
        // Locking does not disable the pin in the controller.
        assertTrue(gpio().isPinEnabled(Pin.P_16));
        assertFalse(gpio().isPinVisible(Pin.P_16));
        // The next dialog starts locked and hidden.
        dialog = openModeDialog(row);
        assertFalse(dialog.findViewById(R.id.listView).isEnabled());
        assertTrue(((android.widget.Checkable) dialog.findViewById(R.id.checkBoxHidePin)).isChecked());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);

        // The pin options apply when the screen comes back from the settings.
        SettingsPrefs prefs = new SettingsPrefs(app);
        prefs.getShowHiddenPins().put(true);
        prefs.getHidePowerPins().put(true);
        prefs.getHidePinMode().put(true);
        prefs.getHideDisabledPins().put(true);
        // The I2C group is disabled directly on the host's field, without the settings screen.
        host.disabledGroups.add(BusType.I2C);
        // The options take effect only on resume, which the pause and resume here trigger.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, row.getVisibility());
        // Show-hidden makes the hidden row visible again at half opacity.
        assertEquals(0.5f, row.getAlpha(), 0.01f);
        assertEquals(View.GONE, row.findViewById(R.id.textSecondLabel).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.textMainLabel).getVisibility());
        assertEquals(View.INVISIBLE, row(1).getVisibility());
        assertEquals(View.INVISIBLE, row(3).getVisibility());
        // A pin the host uses is not for the user.
        assertFalse(row(3).findViewById(R.id.buttonState).isEnabled());
        // Pin 3 is in ALT0 mode, and the row has no usable state button.
        assertEquals(PinMode.ALT0, gpio().getMode(Pin.P_3));
        assertEquals(View.VISIBLE, row(11).getVisibility());

        prefs.getShowHiddenPins().put(false);
        prefs.getCollapseHiddenPins().put(true);
        prefs.getHidePinNames().put(true);
        controller.pause().resume();
        idle();
        // With show-hidden off and collapse on, hidden and power rows become GONE rather than
        // INVISIBLE.
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(View.GONE, row(1).getVisibility());
        assertEquals(View.GONE, row(11).findViewById(R.id.textMainLabel).getVisibility());
    }

    @Test
    public void bPlusModelGetsTheFortyPinScreen() throws InterruptedException {
        mainScreen();
        // The helper on a B+ reports its model; the host then drives a 40-pin header.
        Thread version = new Thread(() -> host.onMessage("VERSION " + app.getString(R.string.cmdversion) + " Model-B+"));
        version.start();
        // join makes sure the host has handled VERSION, and swapped its GPIO device, before the
        // check.
        version.join();
        assertTrue(host.getDevice(DeviceType.GPIO) instanceof BPlusGpioPinHandler);
        show(DeviceType.GPIO.buildMessage(host.getId(), PiModel.fromLabel("Model-B+")));
        // The guard on null covers the time before the 40-pin screen replaces the 26-pin one.
        waitFor("the 40-pin screen", () -> row(40) != null && row(40).findViewById(R.id.buttonState).isEnabled());
        assertTrue(screen instanceof PiGpioBPlusFragment);
        View row = row(40);
        assertEquals("Physical pin 40 - GPIO 21", text(row, R.id.textMainLabel));
        setMode(row, R.string.mode_output);
        row.findViewById(R.id.buttonState).performClick();
        waitFor("PIN 40 HIGH", () -> "HIGH".equals(text(row, R.id.textState)));
        assertEquals(colour(R.color.pin_status_high), status(row));
    }

    @Test
    public void dismissingDialogsWithoutAChoiceChangesNothing() {
        mainScreen();
        View row = row(12);
        PinMode before = gpio().getMode(Pin.P_12);
        Dialog dialog = openModeDialog(row);
        chooseMode(dialog, R.string.mode_outputpwm);
        dialog.findViewById(R.id.checkBoxHidePin).performClick();
        // Cancel, with PWM chosen and hide ticked, must apply neither.
        dialog.cancel();
        idle();
        dialog = openModeDialog(row);
        dialog.findViewById(R.id.button_rename).performClick();
        idle();
        Dialog rename = dialog("rename-pin-dialog");
        ((EditText) rename.findViewById(R.id.editTextLine1)).setText("Nothing");
        press(rename, DialogInterface.BUTTON_NEGATIVE);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(before, gpio().getMode(Pin.P_12));

        // The PWM dialog opened from a PWM pin and closed untouched sends no value.
        gpio().setMode(Pin.P_12, PinMode.OUTPUTPWM, true);
        gpio().setPwm(Pin.P_12, 40, true);
        row.findViewById(R.id.buttonState).performClick();
        idle();
        // Closing the PWM dialog untouched must not resend 40.
        press(dialog("pwm-dialog"), DialogInterface.BUTTON_NEGATIVE);

        // No dialog path in this test sent a PIN_* result.
        assertTrue(dialogResults.isEmpty());
        assertEquals(40, gpio().getPwmValue(Pin.P_12));
        // The cancelled rename leaves the default label.
        assertEquals("Physical pin 12 - GPIO 18", gpio().getLabel(Pin.P_12));
        assertTrue(gpio().isPinVisible(Pin.P_12));
        assertEquals(View.VISIBLE, row.getVisibility());
    }
}
