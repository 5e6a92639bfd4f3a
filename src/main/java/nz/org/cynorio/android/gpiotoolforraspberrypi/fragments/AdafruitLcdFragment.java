/*
 * Drives an ADAFruitLCDPlate on one Raspberry Pi host from a screen of power switch, two text
 * fields, cursor radios, position spinners and backlight colour boxes. initHost resolves the host
 * and its LcdHandler from the hostId argument, initViews puts the views in a start state, and each
 * onResume decides from the cached unlock state or simulator flag whether the feature is usable.
 * Turning the switch on replays the whole screen to the device through syncToDevice, and later
 * edits are sent one at a time only while it stays on. Broadcasts matched to this host's hostname
 * feed button presses, remote text, disconnects and errors into updatePowerState and into
 * cursorColumn and cursorRow, which the spinners and the device position share.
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

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler.LcdModel;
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

@SuppressWarnings("UnusedDeclaration")
@EFragment(R.layout.fragment_adafruit_lcd)
public class AdafruitLcdFragment extends androidx.fragment.app.Fragment implements FeaturesDrawerListAdapter.title {
    /**
     * Host key from the fragment arguments, kept across recreation; initHost looks a host up only
     * when it is above -1, so the default -1 leaves host and lcdDevice null.
     */
    @FragmentArg("raspberryPiHostId")
    @InstanceState
    Long hostId = -1L;

    @Bean
    PiHostManager piManager;

    @Bean
    UnlockManager licenseChecker;

    @ViewById(R.id.textMessage)
    TextView messageText;

    @ViewById(R.id.switchOn)
    SwitchCompat switchOn;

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

    @ViewById(R.id.checkBoxRed)
    CheckBox redCheckBox;

    @ViewById(R.id.checkBoxGreen)
    CheckBox greenCheckBox;

    @ViewById(R.id.checkBoxBlue)
    CheckBox blueCheckBox;

    @ViewById(R.id.checkBoxButtonCursor)
    CheckBox buttonCursorCheckBox;

    @ViewById(R.id.textViewButtonPressed)
    TextView buttonPressedText;

    @ViewById(R.id.buttonClear)
    Button clearButton;

    @ViewById(R.id.buttonHome)
    Button homeButton;

    /**
     * Zero-based cursor column, the first argument of setPosition; moveCursor keeps it within 0 to
     * 15.
     */
    @InstanceState
    int cursorColumn;

    /**
     * Zero-based cursor row, 0 or 1; it also picks the field focusCursorInput uses, 0 for
     * line1Input and 1 for line2Input.
     */
    @InstanceState
    int cursorRow;

    private PiHost host = null;

    private LcdHandler lcdDevice = null;

    /**
     * Indexed by line number minus one and filled in initViews before its first clearLine call, so
     * clearLine(2) empties lineInputs[1], which is line2Input.
     */
    private final EditText[] lineInputs = new EditText[2];

    /**
     * Result of the last updateFeatureState; onSpiInitialized and onLcdTextReceived pass it to
     * updatePowerState.
     */
    private boolean featureEnabled;

    /**
     * Its code must equal the device-type extra of an LCD broadcast before the button and text
     * receivers react.
     */
    private static final LcdModel plateType = LcdModel.ADAFruitLCDPlate;

    /**
     * Does nothing until a host is known. When unlocked or on a simulator, the switch is enabled
     * only if the host is ready and the device has an address, and the message asking for an
     * address shows only while none is set. Otherwise the locked message shows and
     * updatePowerState(false) disables the switch and every control.
     */
    private void updateFeatureState() {
        if (host != null) {
            if (licenseChecker.isUnlockedCached() || host.isSimulator()) {
                featureEnabled = true;
                messageText.setVisibility(View.GONE);
                updatePowerState(host.isReady() && (lcdDevice != null) && lcdDevice.hasAddress());
                messageText.setText(R.string.set_i2c_address);
                messageText.setVisibility(((lcdDevice != null) && lcdDevice.hasAddress()) ? View.GONE : View.VISIBLE);
            } else {
                featureEnabled = false;
                messageText.setText(R.string.not_paid_feature);
                messageText.setVisibility(View.VISIBLE);
                updatePowerState(false);
            }
        }
    }

    private boolean isSwitchOn() {
        return switchOn.isChecked();
    }

    /**
     * Replays the screen to the device, but only if initAdaFruit succeeds: power on, backlight
     * from the three boxes, each writable line, then the cursor mode. The radio handlers are
     * reused to send the mode and set the enabling of the position controls. The stored position
     * is sent only for the two visible cursor modes.
     */
    private void syncToDevice() {
        final LcdHandler device = lcdDevice;
        if ((device != null) && device.initAdaFruit()) {
            device.turnOn();
            device.setBacklightColor(redCheckBox.isChecked(), greenCheckBox.isChecked(), blueCheckBox.isChecked());
            if (device.isLineWritable(1)) {
                device.writeLine1(line1Input.getText().toString());
            }
            if (device.isLineWritable(2)) {
                device.writeLine2(line2Input.getText().toString());
            }
            if (cursorOffRadio.isChecked()) {
                onCursorOffClicked();
            }
            if (cursorOnRadio.isChecked()) {
                onCursorOnClicked();
                device.setPosition(cursorColumn, cursorRow);
            }
            if (cursorBlinkRadio.isChecked()) {
                onCursorBlinkClicked();
                device.setPosition(cursorColumn, cursorRow);
            }
        }
    }

    /**
     * Focuses the field of the cursor row and puts the caret at the cursor column. If the field is
     * shorter, say column 10 with text "abc" of length 3, setSelection throws
     * IndexOutOfBoundsException. The exception is swallowed, so focus still moves but the caret is
     * not placed.
     */
    private void focusCursorInput() {
        final EditText input = cursorRow == 0? line1Input : line2Input;
        input.requestFocus();
        try {
            input.setSelection(cursorColumn);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    /**
     * Registered only between onResume and onPause, and acts only for this host's hostname and the
     * plate's code. A press (state true) shows the button name and may move the cursor; a release
     * clears the label.
     */
    @Receiver(actions = "example.android.gpiotoolforraspberrypi.LCD_BUTTON", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLcdButtonReceived(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname,
                             @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_LCD_DEVICE") String lcdDeviceType,
                             @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_BUTTON") String button,
                             @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_STATE") boolean state) {
        if ((host != null) && hostname.equals(host.getHostname()) && lcdDeviceType.equals(plateType.code)) {
            if (state) {
                buttonPressedText.setText(button);
                moveCursor(button);
            } else {
                buttonPressedText.setText("");
            }
        }
    }

    /**
     * Runs after bean injection and before views exist, so it only resolves references. lcdDevice
     * stays null when the host is unknown or its AdaFruitLCD device is not an LcdHandler, which is
     * why every device call below checks for null.
     */
    @AfterInject
    void initHost() {
        // Not retained, so a configuration change builds a new fragment and only the
        // instance-state fields carry over.
        setRetainInstance(false);
        if (hostId > -1L) {
            host = piManager.getHost(hostId);
            if (host != null) {
                final Device device = host.getDevice(nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.AdaFruitLCD);
                if (device != null) {
                    if (device instanceof LcdHandler) {
                        this.lcdDevice = (LcdHandler) device;
                    }
                }
            }
        }
    }

    /**
     * Start state: controls disabled, cursor at 0,0, backlight with all three colours on, cursor
     * off, button-driven cursor off and both spinners on their first item.
     */
    @AfterViews
    void initViews() {
        buttonPressedText.setText("");
        setControlsEnabled(false);
        cursorColumn = 0;
        cursorRow = 0;
        redCheckBox.setChecked(true);
        greenCheckBox.setChecked(true);
        blueCheckBox.setChecked(true);
        cursorOffRadio.setChecked(true);
        cursorBlinkRadio.setChecked(false);
        cursorOnRadio.setChecked(false);
        lineInputs[0] = line1Input;
        lineInputs[1] = line2Input;
        // clearLine empties only lines the device reports writable, so with no device both fields
        // keep their text.
        clearLine(1);
        clearLine(2);
        buttonCursorCheckBox.setChecked(false);
        columnSpinner.setSelection(0);
        lineSpinner.setSelection(0);
    }

    /**
     * When SPI comes up on this host, re-applies the switch and control state using the last
     * featureEnabled.
     */
    @Receiver(actions = "example.android.gpiotoolforraspberrypi.SPI_INITALIZED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onSpiInitialized(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if ((host != null) && hostname.equals(host.getHostname())) {
            updatePowerState(featureEnabled);
        }
    }

    /**
     * Sends home, then resets the tracked cursor and both spinners to 0; it does nothing unless
     * the switch is on and a device is present.
     */
    @Click(R.id.buttonHome)
    void onHomeClicked() {
        if (isSwitchOn()) {
            final LcdHandler device = lcdDevice;
            if (device != null) {
                device.home();
                cursorColumn = 0;
                cursorRow = 0;
                columnSpinner.setSelection(cursorColumn);
                lineSpinner.setSelection(cursorRow);
            }
        }
    }

    /**
     * Shared by all three colour boxes; each click sends all three states together, so the device
     * always gets the full colour.
     */
    @Click({R.id.checkBoxRed, R.id.checkBoxGreen, R.id.checkBoxBlue})
    void onColorChanged() {
        if (isSwitchOn()) {
            final LcdHandler device = lcdDevice;
            if (device != null) {
                device.setBacklightColor(redCheckBox.isChecked(), greenCheckBox.isChecked(), blueCheckBox.isChecked());
            }
        }
    }

    /**
     * On sends the whole screen through syncToDevice; off sends only turnOff. Either way the
     * controls then follow the switch.
     */
    @Click(R.id.switchOn)
    void onPowerToggled() {
        if (switchOn.isChecked()) {
            syncToDevice();
        } else {
            final LcdHandler device = lcdDevice;
            if (device != null) {
                device.turnOff();
            }
        }
        setControlsEnabled(switchOn.isChecked());
    }

    /**
     * The three cursor radios work as a group by hand, each unchecking the other two. Blink sends
     * setCursor(true, true) and enables the position controls because a visible cursor has a
     * place.
     */
    @Click(R.id.radioCursorBlink)
    void onCursorBlinkClicked() {
        cursorOnRadio.setChecked(false);
        cursorOffRadio.setChecked(false);
        if (isSwitchOn()) {
            final LcdHandler device = lcdDevice;
            if (device != null) {
                device.setCursor(true, true);
            }
        }
        buttonCursorCheckBox.setEnabled(true);
        columnSpinner.setEnabled(true);
        lineSpinner.setEnabled(true);
    }

    /**
     * Cursor off sends setCursor(false, false) and disables the button-cursor box and both
     * spinners, as there is no visible cursor to place.
     */
    @Click(R.id.radioCursorOff)
    void onCursorOffClicked() {
        cursorBlinkRadio.setChecked(false);
        cursorOnRadio.setChecked(false);
        if (isSwitchOn()) {
            final LcdHandler device = lcdDevice;
            if (device != null) {
                device.setCursor(false, false);
            }
        }
        buttonCursorCheckBox.setEnabled(false);
        columnSpinner.setEnabled(false);
        lineSpinner.setEnabled(false);
    }

    /**
     * Steady cursor sends setCursor(true, false) and enables the position controls like blink
     * does.
     */
    @Click(R.id.radioCursorOn)
    void onCursorOnClicked() {
        cursorBlinkRadio.setChecked(false);
        cursorOffRadio.setChecked(false);
        if (isSwitchOn()) {
            final LcdHandler device = lcdDevice;
            if (device != null) {
                device.setCursor(true, false);
            }
        }
        buttonCursorCheckBox.setEnabled(true);
        columnSpinner.setEnabled(true);
        lineSpinner.setEnabled(true);
    }

    /**
     * Local broadcast after a licence check; re-runs updateFeatureState so the new cached unlock
     * result is applied.
     */
    @Receiver(local = true, actions = "example.android.gnfastcharge.license.LICENSE_CHECKED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLicenseChecked() {
        updateFeatureState();
    }

    /**
     * Dropping both references makes the handlers that test them for null do nothing after
     * destruction.
     */
    @Override
    public void onDestroy() {
        lcdDevice = null;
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
        // Re-evaluated on each resume, so the switch, controls and message match the current
        // unlock and host state.
        updateFeatureState();
    }

    /**
     * Clears the display, resets the cursor and spinners to 0,0 and empties the writable fields.
     * While a field stays enabled, emptying it fires onTextChanged, which writes an empty line to
     * the device.
     */
    @Click(R.id.buttonClear)
    void onClearClicked() {
        if (isSwitchOn()) {
            final LcdHandler device = lcdDevice;
            if (device != null) {
                device.clearDisplay();
                cursorColumn = 0;
                cursorRow = 0;
                columnSpinner.setSelection(cursorColumn);
                lineSpinner.setSelection(cursorRow);
                clearLine(1);
                clearLine(2);
            }
        }
    }

    /**
     * Remote text for a line: if the switch is off it is turned on and the screen replayed first.
     * line is 0-based here, 0 for the first field and 1 for the second; other values are ignored.
     * The field is disabled before its text is set, so onTextChanged, which needs an enabled view,
     * does not echo the text back.
     */
    @Receiver(actions = "example.android.gpiotoolforraspberrypi.LCD_TEXT", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLcdTextReceived(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname,
                             @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_LCD_DEVICE") String lcdDeviceType,
                             @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_LINE") int line,
                             @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_TEXT") String text) {
        if ((host != null) && hostname.equals(host.getHostname())) {
            if ((plateType != null) && lcdDeviceType.equals(plateType.code)) {
                if (!isSwitchOn()) {
                    switchOn.setChecked(true);
                    syncToDevice();
                    updatePowerState(featureEnabled);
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
    }

    /**
     * Acts only when the button-cursor box is checked. UP and DOWN keep the row within 0 to 1, and
     * LEFT and RIGHT keep the column within 0 to 15. For example, RIGHT at column 15 leaves 15,
     * and DOWN at row 0 gives row 1. Any other name changes nothing but still resends the
     * position.
     */
    private void moveCursor(String direction) {
        if (buttonCursorCheckBox.isChecked() && (lcdDevice != null)) {
            if (direction.equals("UP")) {
                if (cursorRow > 0) {
                    cursorRow = cursorRow - 1;
                }
            }
            if (direction.equals("DOWN")) {
                if (cursorRow < 1) {
                    cursorRow = cursorRow + 1;
                }
            }
            if (direction.equals("LEFT")) {
                if (cursorColumn > 0) {
                    cursorColumn = cursorColumn - 1;
                }
            }
            if (direction.equals("RIGHT")) {
                if (cursorColumn < 15) {
                    cursorColumn = cursorColumn + 1;
                }
            }
            // The position goes to the device first, then the spinners and the focused field are
            // brought into line with it.
            lcdDevice.setPosition(cursorColumn, cursorRow);
            columnSpinner.setSelection(cursorColumn);
            lineSpinner.setSelection(cursorRow);
            focusCursorInput();
        }
    }

    /**
     * Disconnect of this host: controls and the power switch are disabled, but the switch keeps
     * its checked state.
     */
    @Receiver(actions = "example.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if ((host != null) && hostname.equals(host.getHostname())) {
            setControlsEnabled(false);
            updatePowerState(false);
        }
    }

    /**
     * Needs both host and device. The switch is usable only when enabled is true and the device
     * has an address. If enabled and the switch is on, the screen is replayed. Controls follow the
     * switch only when the host is ready, and otherwise keep their current enabling. When
     * disabled, every control is turned off.
     */
    private void updatePowerState(boolean enabled) {
        if ((lcdDevice != null) && (host != null)) {
            switchOn.setEnabled(enabled && lcdDevice.hasAddress());
            if (enabled) {
                if (switchOn.isChecked()) {
                    syncToDevice();
                }
                if (host.isReady()) {
                    setControlsEnabled(switchOn.isChecked());
                }
            } else {
                setControlsEnabled(false);
            }
        }
    }

    /**
     * The button-cursor box and both spinners also need a visible cursor, so with cursor off they
     * stay disabled even when enabled is true.
     */
    private void setControlsEnabled(boolean enabled) {
        redCheckBox.setEnabled(enabled);
        greenCheckBox.setEnabled(enabled);
        blueCheckBox.setEnabled(enabled);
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

    /**
     * line is 1-based, 1 or 2. A line is emptied only if the device reports it writable.
     */
    private void clearLine(int line) {
        final LcdHandler device = lcdDevice;
        if ((device != null) && device.isLineWritable(line)) {
            lineInputs[line-1].setText("");
        }
    }

    /**
     * Same handling as a disconnect: an error on this host disables controls and the switch.
     */
    @Receiver(actions = "example.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if ((host != null) && hostname.equals(host.getHostname())) {
            setControlsEnabled(false);
            updatePowerState(false);
        }
    }

    /**
     * The selected position is the row, while the column comes from the column spinner rather than
     * cursorColumn. A call with selected false, meaning nothing is selected, is ignored.
     */
    @ItemSelect(R.id.spinnerLine)
    void onLineSelected(boolean selected, int position) {
        if (selected && isSwitchOn()) {
            final LcdHandler device = lcdDevice;
            if (device != null) {
                device.setPosition(columnSpinner.getSelectedItemPosition(), position);
                cursorRow = position;
                focusCursorInput();
            }
        }
    }

    /**
     * After every edit the whole field text goes to the matching device line, but only with the
     * switch on and the field enabled. Fields disabled by onLcdTextReceived are therefore never
     * written back.
     */
    @AfterTextChange({R.id.editTextLine1, R.id.editTextLine2})
    void onTextChanged(TextView view, Editable text) {
        if (isSwitchOn() && view.isEnabled()) {
            final LcdHandler device = lcdDevice;
            if (device != null) {
                if (view == line1Input) {
                    device.writeLine1(text.toString());
                } else if (view == line2Input) {
                    device.writeLine2(text.toString());
                }
            }
        }
    }

    /**
     * Mirror of onLineSelected: the position is the column, and the row is read from the line
     * spinner.
     */
    @ItemSelect(R.id.spinnerColumn)
    void onColumnSelected(boolean selected, int position) {
        if (selected && isSwitchOn()) {
            final LcdHandler device = lcdDevice;
            if (device != null) {
                device.setPosition(position, lineSpinner.getSelectedItemPosition());
                cursorColumn = position;
                focusCursorInput();
            }
        }
    }

    /**
     * Local broadcast registered from create to destroy, unlike the others. It matches by host id
     * and device type rather than hostname. It enables the switch only if the host is ready and
     * the device now has an address.
     */
    @Receiver(local = true, actions = "example.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE", registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onI2cAddressChanged(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOST_ID")long hostId, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType deviceType) {
        final LcdHandler device = lcdDevice;
        if ((host != null) && (device != null) &&
                (hostId == host.getId()) &&
                (deviceType == device.getType())) {
            updatePowerState(host.isReady() && device.hasAddress());
        }
    }

    @Override
    public int getTitle() {
        return R.string.fragment_adafruit_lcd;
    }

    @Override
    public int sortOrder() {
        return 4;
    }
}
