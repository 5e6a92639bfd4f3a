/*
 * Holds one pin's mode, value, PWM value, on/off cycle, label, lock flag and hidden flag, and
 * reads and writes them as per-host settings. Each key is devName, a field tag, a dash and a pin
 * key. save always uses pin.name() as the pin key. load uses pin.name() only when a _PIN_NAME
 * entry exists for it, and otherwise uses pin.pinKey.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices;

import android.text.TextUtils;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Dimensions;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinFunction;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinValue;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;

public class PinInfo {
    final Pin pin;
    PinMode mode;
    PinValue value;
    public Integer pwmValue;
    final Dimensions cycleValue = new Dimensions();
    String name;
    Boolean modeLocked;
    Boolean hidden;

    /**
     * Defaults are output mode, low value, PWM 0, an empty name, unlocked and visible.
     */
    PinInfo(Pin pin) {
        this.pin = pin;
        this.mode = PinMode.OUTPUT;
        this.value = PinValue.vLOW;
        this.pwmValue = 0;
        this.name = "";
        this.modeLocked = false;
        this.hidden = false;
    }

    public void load(PiHost host, String devName) {
        // Any exception, such as valueOf on a stored name that is not a constant, ends loading
        // silently; fields read before it keep their new values and the rest keep their old ones.
        try {
            String pinName = pin.name();
            // Settings saved without a pin name entry use the older key
            if (TextUtils.isEmpty(host.getString(devName + "_PIN_NAME-" + pinName, ""))) {
                pinName = pin.pinKey;
            }

            // Missing keys keep the current mode and value but reset PWM to 0, the cycle to
            // "1000,1000", both flags to false and the name to empty.
            mode = PinMode.valueOf(host.getString(devName + "_DIGITAL_MODE-" + pinName, mode.name()));
            pwmValue = host.getInt(devName + "_ANALOG_VALUE-" + pinName, 0);
            cycleValue.parseCsv(host.getString(devName + "_CYCLE_VALUE-" + pinName, "1000,1000"));
            value = PinValue.valueOf(host.getString(devName + "_DIGITAL_VALUE-" + pinName, value.name()));
            hidden = host.getBoolean(devName + "_PIN_HIDDEN-" + pinName, false);
            modeLocked = host.getBoolean(devName + "_MODE_LOCKED-" + pinName, false);
            name = host.getString(devName + "_NAME_VALUE-" + pinName, "");
        } catch (Exception ignored) {
        }
    }

    public void save(PiHost host, String devName) {
        host.putSetting(devName + "_DIGITAL_MODE-" + pin.name(), mode.name());
        host.putInt(devName + "_ANALOG_VALUE-" + pin.name(), pwmValue);
        host.putSetting(devName + "_CYCLE_VALUE-" + pin.name(), cycleValue.toCsv());
        host.putSetting(devName + "_DIGITAL_VALUE-" + pin.name(), value.name());
        host.putSetting(devName + "_NAME_VALUE-" + pin.name(), name);
        host.putBoolean(devName+"_MODE_LOCKED-" + pin.name(), modeLocked);
        host.putBoolean(devName+"_PIN_HIDDEN-" + pin.name(), hidden);
        // Writing this entry makes later loads find pin.name() keys instead of falling back to
        // pinKey.
        host.putSetting(devName+"_PIN_NAME-" + pin.name(), pin.name());
    }

    @Override
    public String toString() {
        return "PinInfo{" +
                "mPinMode=" + mode +
                ", mPinValue=" + value +
                ", mPinPWMValue=" + pwmValue +
                ", mPinCycleValue=" + cycleValue +
                ", mPinName='" + name + '\'' +
                ", mPinModeLocked=" + modeLocked +
                ", mPinHidden=" + hidden +
                '}';
    }

    public boolean isOutput() {
        return mode.function == PinFunction.sOutput;
    }
}
