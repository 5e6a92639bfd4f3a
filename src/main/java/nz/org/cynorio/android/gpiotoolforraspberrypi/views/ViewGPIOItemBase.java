/*
 * Keeps one pin row in step with a Device. update reads the pin's label, mode, state text and
 * status from the device and applies the display settings, and every handler that changes the
 * device calls update afterwards. A click on the state button acts on the current mode or opens a
 * value dialog, and a click on the row opens the mode dialog. The child views and mPrefs must be
 * set before setDeviceHandler or setInputEnabled runs, since both reach update.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.SettingsPrefs;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Dimensions;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinFunction;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.GeneratedOutputCycleDialogFragment;
import nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.PinModeDialogFragmentImpl;
import nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.PinValueFragment;
import nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.PwmDialogFragmentImpl;

/**
 * One row of a pin header: the pin's label, mode, state text and a state button whose ring shows
 * the pin status. The generated subclasses bind the child views and route their clicks to
 * onClickState and onClickItem; the screens hand in the device and pass the dialogs' results on.
 */
public class ViewGPIOItemBase extends LinearLayout {

    /**
     * Indexed by the device's pin status. update clamps the index, so a status of 5 uses the last
     * colour and -1 uses the first.
     */
    private static final int[] STATUS_COLOURS = {R.color.pin_status_off, R.color.pin_status_low, R.color.pin_status_high};

    /**
     * update dereferences all of these without a null check.
     */
    SettingsPrefs mPrefs;
    TextView mTextMainLabel;
    TextView mTextSecondLabel;
    TextView mTextState;
    PinImageView mButtonState;
    View mBackground;

    private FragmentManager fragmentManager;
    private Device device;
    private Pin pin;
    /**
     * Starts false, so clicks are ignored until setInputEnabled(true). The flag is also passed to
     * the device when state text and status are read.
     */
    private boolean inputEnabled = false;
    private boolean modeChangeEnabled = true;

    public ViewGPIOItemBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDeviceHandler(FragmentManager fragmentManager, Device device, Pin pin) {
        this.fragmentManager = fragmentManager;
        this.device = device;
        this.pin = pin;
        // Redraws at once with the new pin and device.
        update();
    }

    public Pin getPin() {
        return pin;
    }

    /**
     * Shows the device's view of the pin and applies the pin-option settings. Until a device is
     * set only the settings that need no device apply.
     */
    public void update() {
        // With no pin there is nothing to show, and the settings are not applied either.
        if (pin == null) {
            return;
        }
        PinMode mode = null;
        boolean hidden = false;
        boolean reserved = false;
        // Power and ground pins have no mode and no state.
        boolean usable = !pin.supportsFunction(PinFunction.sNone);
        if (device != null) {
            // Only usable pins are asked for a mode; otherwise mode stays null, which shows the
            // generic icon.
            mode = usable ? device.getMode(pin) : null;
            hidden = !device.isPinVisible(pin);
            // A pin is reserved when the device's host reports that it uses it.
            reserved = (device.getHost() != null) && device.getHost().usesPin(pin);
            mTextMainLabel.setText(device.getLabel(pin));
            String state = device.getStateText(inputEnabled && usable, pin);
            mTextState.setText(state == null ? "" : state);
            int status = device.getPinStatus(inputEnabled && usable, pin);
            mButtonState.setBackgroundColor(ContextCompat.getColor(getContext(),
                    STATUS_COLOURS[Math.max(0, Math.min(status, STATUS_COLOURS.length - 1))]));
        } else {
            mTextMainLabel.setText(pin.getDescription());
        }
        mTextSecondLabel.setText(mode == null ? "" : getContext().getString(mode.titleResId));
        mButtonState.setImageResource(mode == null ? R.drawable.pin_layers : mode.iconResId);

        mTextMainLabel.setVisibility(mPrefs.getHidePinNames().get() ? GONE : VISIBLE);
        mTextSecondLabel.setVisibility(mPrefs.getHidePinMode().get() ? GONE : VISIBLE);
        boolean showHidden = mPrefs.getShowHiddenPins().get();
        // A row hides for any of three reasons: it is hidden and hidden pins are not shown, it is
        // a power pin and power pins are hidden, or it is reserved and disabled pins are hidden.
        boolean hide = (hidden && !showHidden)
                || (mPrefs.getHidePowerPins().get() && !usable)
                || (mPrefs.getHideDisabledPins().get() && reserved);
        if (hide) {
            // GONE removes the row from the layout; INVISIBLE keeps its space.
            setVisibility(mPrefs.getCollapseHiddenPins().get() ? GONE : INVISIBLE);
        } else {
            setVisibility(VISIBLE);
        }
        // A hidden pin shown on request is dimmed so it stands apart.
        setAlpha(hidden ? 0.5f : 1f);
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        // The state button follows input alone, while the row's background needs both input and
        // mode change to be enabled.
        mButtonState.setEnabled(enabled);
        mBackground.setEnabled(enabled && modeChangeEnabled);
        update();
    }

    /**
     * Stops the row from opening the mode dialog while the screen drives the pin's mode itself.
     */
    public void enableModeChange(boolean enabled) {
        modeChangeEnabled = enabled;
        // There is no update here, because only the background's enabled state changes.
        mBackground.setEnabled(inputEnabled && enabled);
    }

    void onClickState() {
        // Clicks do nothing until a device is set and input is enabled.
        if (device == null || !inputEnabled) {
            return;
        }
        PinMode mode = device.getMode(pin);
        // OUTPUT toggles the value and OUTPUTCYCLE toggles the cycle. PWM and analog modes open
        // their value dialog, and any other mode only refreshes the row.
        if (mode == PinMode.OUTPUT) {
            device.toggleValue(pin);
        } else if (mode == PinMode.OUTPUTCYCLE) {
            device.toggleCycle(pin);
        } else if (mode == PinMode.OUTPUTPWM || mode == PinMode.OUTPUTANALOG) {
            showValueDialog(mode);
        }
        update();
    }

    void onClickItem() {
        // The mode dialog needs a device, a fragment manager, input and mode change all enabled.
        if (device == null || fragmentManager == null || !inputEnabled || !modeChangeEnabled) {
            return;
        }
        PinMode mode = device.getMode(pin);
        // When the device reports no mode for the pin, the dialog is built without its list of
        // modes.
        PinModeDialogFragmentImpl.builder()
                .setPin(pin)
                .setPinMode(mode)
                .setHostId(device.getHostId())
                .setPinName(device.getLabel(pin))
                .setLockMode(device.isPinEnabled(pin))
                .setHide(!device.isPinVisible(pin))
                .setHideModesList(mode == null)
                .build()
                .show(fragmentManager, "pin-mode-dialog");
    }

    public void onRenameInput(String name) {
        if (device == null) {
            return;
        }
        device.setLabel(pin, name);
        update();
    }

    /**
     * Applies the pin dialog's choice, then opens the dialog that sets the new mode's value when
     * asked to.
     */
    public void onPinModeChanged(PinMode mode, boolean locked, boolean hidden, boolean showNext) {
        if (device == null) {
            return;
        }
        if (mode != null) {
            // A null mode keeps the current mode, but the lock and visibility flags are still
            // applied.
            device.setMode(pin, mode, true);
        }
        device.setPinEnabled(pin, locked);
        device.setPinVisible(pin, !hidden);
        // showValueDialog acts only on PWM, analog and cycle modes, so showNext with a mode such
        // as OUTPUT opens nothing.
        if (showNext && mode != null) {
            showValueDialog(mode);
        }
        update();
    }

    public void onPinCycleChanged(int onTime, int offTime) {
        if (device == null) {
            return;
        }
        device.setCycle(pin, onTime, offTime);
        update();
    }

    /**
     * Analog and PWM values both go through device.setPwm.
     */
    public void onPinAnalogChanged(int value) {
        if (device == null) {
            return;
        }
        device.setPwm(pin, value, true);
        update();
    }

    public void onPinPWMChanged(int value) {
        if (device == null) {
            return;
        }
        device.setPwm(pin, value, true);
        update();
    }

    private void showValueDialog(PinMode mode) {
        // Without a fragment manager no dialog can be shown, so the click only refreshes the row.
        if (fragmentManager == null) {
            return;
        }
        long hostId = device.getHostId();
        if (mode == PinMode.OUTPUTPWM) {
            PwmDialogFragmentImpl.builder().withHostId(hostId).withPin(pin).withPwmValue(device.getPwmValue(pin))
                    .build().show(fragmentManager, "pwm-dialog");
        } else if (mode == PinMode.OUTPUTANALOG) {
            PinValueFragment.builder().setHostId(hostId).setPin(pin).setAnalogValue(device.getPwmValue(pin))
                    .build().show(fragmentManager, "analog-dialog");
        } else if (mode == PinMode.OUTPUTCYCLE) {
            // The cycle comes back as Dimensions, whose width is passed as the on time and whose
            // height as the off time.
            Dimensions cycle = device.getCycle(pin);
            GeneratedOutputCycleDialogFragment.builder().setHostId(hostId).setPin(pin)
                    .setOnTime(cycle.width).setOffTime(cycle.height)
                    .build().show(fragmentManager, "cycle-dialog");
        }
    }
}
