/*
 * Drives a PiFaceCAD character LCD on a Raspberry Pi host from on-screen controls and mirrors
 * events the host broadcasts back. initHost resolves the host and its LcdHandler from the hostId
 * argument, and initViews sets the default control states. refreshFeatureState and updateControls
 * then decide, from the unlock state and host readiness, whether the power switch and the other
 * controls are usable. While the power switch is on, each control writes straight to the device,
 * and pushStateToDevice replays the whole screen state when power comes on or the host becomes
 * usable again. Broadcast receivers, registered only between resume and pause, match on hostname
 * (and LCD model code) before touching the UI.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_pifacecad_lcd)
public class PiFaceCadLcdFragment extends Fragment implements FeaturesDrawerListAdapter.title {

    /**
     * Its code is compared with the EXTRA_LCD_DEVICE extra, so broadcasts meant for other LCD
     * models are ignored.
     */
    private static final LcdHandler.LcdModel piFaceDeviceType = LcdHandler.LcdModel.PiFaceCAD;
    @Bean
    UnlockManager licenseManager;
    /**
     * Zero-based cursor column, kept across recreation; applyButtonPress keeps it within 0 to 15.
     */
    @InstanceState
    int cursorColumn;
    /**
     * Zero-based cursor line, 0 for the first line and 1 for the second.
     */
    @InstanceState
    int cursorLine;
    /**
     * Defaults to -1, which initHost treats as no host chosen, leaving host and piFaceDevice null.
     */
    @FragmentArg("raspberryPiHostId")
    @InstanceState
    Long hostId = -1L;
    @Bean
    PiHostManager hostRepository;
    @ViewById(R.id.textMessage)
    TextView messageText;
    @ViewById(R.id.switchOn)
    SwitchCompat powerSwitch;
    @ViewById(R.id.editTextLine1)
    EditText line1Input;
    @ViewById(R.id.editTextLine2)
    EditText line2Input;
    @ViewById(R.id.radioCursorOff)
    RadioButton cursorOffRadio;
    @ViewById(R.id.radioCursorOn)
    RadioButton cursorOnRadio;
    @ViewById(R.id.radioCursorBlink)
    RadioButton cursorBlinkRadio;
    @ViewById(R.id.spinnerLine)
    Spinner lineSpinner;
    @ViewById(R.id.spinnerColumn)
    Spinner columnSpinner;
    @ViewById(R.id.checkBoxBLOn)
    CheckBox backlightCheckBox;
    @ViewById(R.id.checkBoxButtonCursor)
    CheckBox buttonCursorCheckBox;
    @ViewById(R.id.textViewButtonPressed)
    TextView buttonPressedText;
    @ViewById(R.id.buttonClear)
    Button clearButton;
    @ViewById(R.id.buttonHome)
    Button homeButton;
    /**
     * Cached result of the last refreshFeatureState check, reused by broadcast handlers that
     * re-enable controls.
     */
    private boolean featureUnlocked;
    private PiHost host = null;
    private LcdHandler piFaceDevice = null;
    private final EditText[] lineInputs = new EditText[2];

    /**
     * Does nothing until a host is resolved; the feature counts as unlocked when the cached
     * license check passes or the host is a simulator, and only then may controls follow host
     * readiness.
     */
    private void refreshFeatureState() {
        if (host != null) {
            if (licenseManager.isUnlockedCached() || host.isSimulator()) {
                featureUnlocked = true;
                messageText.setVisibility(View.GONE);
                updateControls(host.isReady());
            } else {
                messageText.setText(R.string.not_paid_feature);
                messageText.setVisibility(View.VISIBLE);
                updateControls(false);
                featureUnlocked = false;
            }
        }

    }

    private boolean isPowerOn() {
        return powerSwitch.isChecked();
    }

    /**
     * Replays the whole on-screen state to the device, but only when initPiFace succeeds. Cursor
     * mode is reapplied through the radio click handlers, which also reset the other radios and
     * the navigation controls; position is sent only for the visible cursor modes.
     */
    private void pushStateToDevice() {
        if (piFaceDevice != null && piFaceDevice.initPiFace()) {
            piFaceDevice.turnOn();
            piFaceDevice.setBacklightEnabled(backlightCheckBox.isChecked());
            if (piFaceDevice.isLineWritable(1)) {
                piFaceDevice.writeLine1(line1Input.getText().toString());
            }
            if (piFaceDevice.isLineWritable(2)) {
                piFaceDevice.writeLine2(line2Input.getText().toString());
            }
            if (cursorOffRadio.isChecked()) {
                onCursorOffClicked();
            }
            if (cursorOnRadio.isChecked()) {
                onCursorOnClicked();
                piFaceDevice.setPosition(cursorColumn, cursorLine);
            }
            if (cursorBlinkRadio.isChecked()) {
                onBlinkClicked();
                piFaceDevice.setPosition(cursorColumn, cursorLine);
            }
        }
    }

    /**
     * Moves keyboard focus to the input of the current cursor line and places the caret at the
     * cursor column.
     */
    private void focusCursorInput() {
        EditText input = cursorLine == 0 ? line1Input : line2Input;
        input.requestFocus();
        try {
            // If the column lies past the text, e.g. column 10 on a 4-character line, setSelection
            // throws and the caret is left where it was.
            input.setSelection(cursorColumn);
        } catch (IndexOutOfBoundsException ex) {
            // ignore
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.LCD_BUTTON", local = false, registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLcdButton(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LCD_DEVICE") String lcdDevice,
                     @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_BUTTON") String button, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_STATE") boolean state) {
        // Acts only on events for this host and this LCD model; a press shows the button name and
        // may move the cursor, and a release clears the label.
        if (host != null && hostname.equals(host.getHostname()) && lcdDevice.equals(piFaceDeviceType.code)) {
            if (state) {
                buttonPressedText.setText(button);
                applyButtonPress(button);
            } else {
                buttonPressedText.setText("");
            }
        }
    }

    @AfterInject
    void initHost() {
        // The device reference is rebuilt from hostId each time rather than carried over with a
        // retained fragment.
        setRetainInstance(false);
        if (hostId > -1) {
            host = hostRepository.getHost(hostId);
            if (host != null) {
                Device device = host.getDevice(DeviceType.PiFaceCAD);
                if (device != null) {
                    // Only handle LCD device
                    if (!(device instanceof LcdHandler)) {
                        // A device of another class leaves piFaceDevice null, so every handler
                        // that needs the LCD then does nothing.
                        return;
                    }
                    piFaceDevice = (LcdHandler) device;
                }
            }
        }
    }

    @AfterViews
    void initViews() {
        buttonPressedText.setText("");
        // Everything starts disabled; updateControls enables the controls later once the feature
        // and host allow it.
        setControlsEnabled(false);

        backlightCheckBox.setChecked(true);
        cursorOffRadio.setChecked(true);
        cursorBlinkRadio.setChecked(false);
        cursorOnRadio.setChecked(false);

        lineInputs[0] = line1Input;
        lineInputs[1] = line2Input;
        // Clears a line only when a device is present and reports that line as writable.
        clearLineInput(1);
        clearLineInput(2);

        buttonCursorCheckBox.setChecked(false);

        columnSpinner.setSelection(0);
        lineSpinner.setSelection(0);
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.SPI_INITALIZED", local = false, registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onSpiInitialized(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (host != null && hostname.equals(host.getHostname())) {
            // Uses the cached unlock state rather than re-running the license check.
            updateControls(featureUnlocked);
        }
    }

    @Click(R.id.buttonHome)
    void onHomeClicked() {
        if (isPowerOn() && piFaceDevice != null) {
            piFaceDevice.home();
            cursorColumn = 0;
            cursorLine = 0;
            columnSpinner.setSelection(cursorColumn);
            lineSpinner.setSelection(cursorLine);
        }
    }

    @Click(R.id.checkBoxBLOn)
    void onBacklightClicked() {
        if (isPowerOn() && piFaceDevice != null) {
            piFaceDevice.setBacklightEnabled(backlightCheckBox.isChecked());
        }
    }

    /**
     * Switching on pushes the full UI state; switching off turns the display off. In both cases
     * the other controls are then enabled to match the switch.
     */
    @Click(R.id.switchOn)
    void onPowerClicked() {
        if (powerSwitch.isChecked()) {
            pushStateToDevice();
        } else {
            if (piFaceDevice != null) {
                piFaceDevice.turnOff();
            }
        }
        setControlsEnabled(powerSwitch.isChecked());
    }

    @Click(R.id.radioCursorBlink)
    void onBlinkClicked() {
        // The three cursor radios uncheck each other by hand here and in the two handlers below.
        cursorOnRadio.setChecked(false);
        cursorOffRadio.setChecked(false);
        if (isPowerOn() && piFaceDevice != null) {
            // setCursor(true, true) selects the blinking cursor, as opposed to (true, false) for
            // the steady cursor and (false, false) for none.
            piFaceDevice.setCursor(true, true);
        }
        // The cursor navigation controls are re-enabled even while power is off;
        // setControlsEnabled applies the power state on the next power change.
        buttonCursorCheckBox.setEnabled(true);
        columnSpinner.setEnabled(true);
        lineSpinner.setEnabled(true);
    }

    @Click(R.id.radioCursorOff)
    void onCursorOffClicked() {
        cursorBlinkRadio.setChecked(false);
        cursorOnRadio.setChecked(false);
        if (isPowerOn() && piFaceDevice != null) {
            piFaceDevice.setCursor(false, false);
        }
        // With no cursor shown, the button-driven cursor and both position spinners are disabled.
        buttonCursorCheckBox.setEnabled(false);
        columnSpinner.setEnabled(false);
        lineSpinner.setEnabled(false);
    }

    @Click(R.id.radioCursorOn)
    void onCursorOnClicked() {
        cursorBlinkRadio.setChecked(false);
        cursorOffRadio.setChecked(false);
        if (isPowerOn() && piFaceDevice != null) {
            piFaceDevice.setCursor(true, false);
        }
        buttonCursorCheckBox.setEnabled(true);
        columnSpinner.setEnabled(true);
        lineSpinner.setEnabled(true);
    }

    /**
     * Registered as a local broadcast, unlike the other receivers here.
     */
    @Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED", registerAt = Receiver.RegisterAt.OnResumeOnPause, local = true)
    void onLicenseChecked() {
        refreshFeatureState();
    }

    @Override
    public void onDestroy() {
        piFaceDevice = null;
        host = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The license receiver only listens between resume and pause, so the unlock state is
        // rechecked on every resume.
        refreshFeatureState();
    }

    @Click(R.id.buttonClear)
    void onClearClicked() {
        // Clearing the display also resets the cursor to 0,0 and empties both text inputs.
        if (isPowerOn() && piFaceDevice != null) {
            piFaceDevice.clearDisplay();
            cursorColumn = 0;
            cursorLine = 0;
            columnSpinner.setSelection(cursorColumn);
            lineSpinner.setSelection(cursorLine);
            clearLineInput(1);
            clearLineInput(2);
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.LCD_TEXT", local = false, registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLcdText(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LCD_DEVICE") String lcdDevice,
                   @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LINE") int line, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEXT") String text) {
        if (host != null && hostname.equals(host.getHostname()) && lcdDevice.equals(piFaceDeviceType.code)) {
            // setChecked does not run the click handler, so the device state is pushed and the
            // controls refreshed explicitly when incoming text turns the display on.
            if (!isPowerOn()) {
                powerSwitch.setChecked(true);
                pushStateToDevice();
                updateControls(featureUnlocked);
            }
            switch (line) {
                case 0:
                    line1Input.setEnabled(false);
                    line1Input.setText(text);
                    break;
                case 1:
                    line2Input.setEnabled(false);
                    line2Input.setText(text);
                    break;
            }
        }
    }

    private void applyButtonPress(String button) {
        if (buttonCursorCheckBox.isChecked() && piFaceDevice != null) {
            // valid buttons S4 - S1
            if (button.equals("S2") && cursorLine > 0) {
                cursorLine--;
            }
            if (button.equals("S3") && cursorLine < 1) {
                cursorLine++;
            }
            if ((button.equals("S1") || button.equals("LEFT")) && cursorColumn > 0) {
                cursorColumn--;
            }
            if ((button.equals("S4") || button.equals("RIGHT")) && cursorColumn < 15) {
                cursorColumn++;
            }
            // The clamped position goes to the device, the spinners and the text caret, so all
            // three agree.
            piFaceDevice.setPosition(cursorColumn, cursorLine);
            columnSpinner.setSelection(cursorColumn);
            lineSpinner.setSelection(cursorLine);
            focusCursorInput();
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", local = false, registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        // A disconnect locks every control, including the power switch through updateControls.
        if (host != null && hostname.equals(host.getHostname())) {
            setControlsEnabled(false);
            updateControls(false);
        }
    }

    private void updateControls(boolean enabled) {
        // Does nothing until both host and device are resolved. Enabling re-pushes the state if
        // power is on, but the other controls are opened only when the host reports ready.
        if (piFaceDevice != null && host != null) {
            powerSwitch.setEnabled(enabled);
            if (enabled) {
                if (powerSwitch.isChecked()) {
                    pushStateToDevice();
                }
                if (host.isReady()) {
                    setControlsEnabled(powerSwitch.isChecked());
                }
            } else {
                setControlsEnabled(false);
            }
        }
    }

    /**
     * Leaves the power switch alone; the button-driven cursor and the spinners stay off while the
     * cursor-off radio is checked, even when enabled is true.
     */
    private void setControlsEnabled(boolean enabled) {
        backlightCheckBox.setEnabled(enabled);
        cursorOffRadio.setEnabled(enabled);
        cursorOnRadio.setEnabled(enabled);
        cursorBlinkRadio.setEnabled(enabled);
        line1Input.setEnabled(enabled);
        line2Input.setEnabled(enabled);
        buttonCursorCheckBox.setEnabled(enabled && !cursorOffRadio.isChecked());
        columnSpinner.setEnabled(enabled && !cursorOffRadio.isChecked());
        lineSpinner.setEnabled(enabled && !cursorOffRadio.isChecked());
        clearButton.setEnabled(enabled);
        homeButton.setEnabled(enabled);
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", local = false, registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        // An error for this host locks the controls the same way a disconnect does.
        if (host != null && hostname.equals(host.getHostname())) {
            setControlsEnabled(false);
            updateControls(false);
        }
    }

    private void clearLineInput(int line) {
        if (piFaceDevice != null && piFaceDevice.isLineWritable(line)) {
            lineInputs[line - 1].setText("");
        }
    }

    @ItemSelect(R.id.spinnerLine)
    void onLineSelected(boolean selected, int index) {
        // Keeps the column from the column spinner and takes the new line index, then moves the
        // caret to match.
        if (selected && isPowerOn() && piFaceDevice != null) {
            piFaceDevice.setPosition(columnSpinner.getSelectedItemPosition(), index);
            cursorLine = index;
            focusCursorInput();
        }
    }

    @AfterTextChange({R.id.editTextLine2, R.id.editTextLine1})
    void onLineTextChanged(TextView edit, Editable text) {
        if (isPowerOn() && piFaceDevice != null) {
            // One handler serves both inputs; identity comparison picks which LCD line receives
            // the text.
            if (edit == line1Input) {
                piFaceDevice.writeLine1(text.toString());
            } else if (edit == line2Input) {
                piFaceDevice.writeLine2(text.toString());
            }
        }
    }

    @ItemSelect(R.id.spinnerColumn)
    void onColumnSelected(boolean selected, int index) {
        if (selected && isPowerOn() && piFaceDevice != null) {
            // Keeps the line from the line spinner and takes the new column index.
            piFaceDevice.setPosition(index, lineSpinner.getSelectedItemPosition());
            cursorColumn = index;
            focusCursorInput();
        }
    }

    @Override
    public int getTitle() {
        // String resource used as this fragment's title.
        return R.string.fragment_pifacecad_lcd;
    }

    @Override
    public int sortOrder() {
        // Fixed position value returned for this fragment through the title interface.
        return 5;
    }
}
