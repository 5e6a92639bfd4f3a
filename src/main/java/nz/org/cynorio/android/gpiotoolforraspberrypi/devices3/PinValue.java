/*
 * Pin values with a stored label and a string resource; vCYCLE and vCYCLEOFF share one title.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

public enum PinValue {
    vLOW("LOW", R.string.value_low),
    vHIGH("HIGH", R.string.value_high),
    vPWM("PWM", R.string.value_pwm),
    vANALOG("ANALOG", R.string.value_analog),
    vCYCLE("CYCLE", R.string.value_cyc),
    vCYCLEOFF("CYCLEOFF", R.string.value_cyc);

    public final String label;
    private final int titleResId;

    PinValue(final String label, final int titleResId) {
        this.label = label;
        this.titleResId = titleResId;
    }

    /**
     * The match is case-sensitive and unknown labels map to vLOW, so "High" reads as vLOW; a null
     * label throws NullPointerException.
     */
    public static PinValue fromLabel(final String pinValueLabel) {
        for (PinValue pinValue : values()) {
            if (pinValueLabel.equals(pinValue.label)) {
                return pinValue;
            }
        }
        return PinValue.vLOW;
    }
}
