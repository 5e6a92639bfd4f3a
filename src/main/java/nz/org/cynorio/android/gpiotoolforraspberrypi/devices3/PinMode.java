/*
 * Lists the pin modes, each with a stored label, string and icon resources, and the PinFunction a
 * pin must support to use it. supportedTitles builds the title list for one pin, and fromLabel and
 * fromTitleResId turn a stored label or a chosen title back into a mode.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import java.util.ArrayList;
import java.util.List;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

public enum PinMode {
    OUTPUT("OUTPUT", R.string.mode_output, true, R.drawable.pin_layers, PinFunction.sOutput),
    OUTPUTCYCLE("OUTPUTCYCLE", R.string.mode_outputcycle, true, R.drawable.pin_layers_orange, PinFunction.sOutput),
    INPUTPULLHIGH("INPUT-HIGH", R.string.mode_inputpullhigh, true, R.drawable.pin_layers, PinFunction.sInput),
    INPUTPULLLOW("INPUT-LOW", R.string.mode_inputpulllow, true, R.drawable.pin_layers, PinFunction.sInput),
    INPUTPULLOFF("INPUT-OFF", R.string.mode_inputpulloff, true, R.drawable.pin_layers, PinFunction.sInput),
    OUTPUTPWM("OUTPUT-PWM", R.string.mode_outputpwm, true, R.drawable.pin_layers_green, PinFunction.sPWM),
    OUTPUTANALOG("OUT-ANALOG", R.string.mode_outputanalog, true, R.drawable.pin_layers_green, PinFunction.sAnalogOut),
    INPUTANALOG("IN-ANALOG", R.string.mode_inputanalog, true, R.drawable.pin_layers_green, PinFunction.sAnalogIn),
    ALT0("ALT0", R.string.mode_alt0, false, R.drawable.pin_layers, PinFunction.sNone);

    public final String label;
    public final int titleResId;
    public final boolean selectable;
    public final int iconResId;
    public final PinFunction function;

    PinMode(final String label, final int titleResId, final boolean selectable, final int iconResId, final PinFunction function) {
        this.label = label;
        this.titleResId = titleResId;
        this.selectable = selectable;
        this.iconResId = iconResId;
        this.function = function;
    }

    /**
     * Matches the label text, not the constant name: "INPUT-HIGH" gives INPUTPULLHIGH, but
     * "INPUTPULLHIGH" falls through to OUTPUT. modeLabel must not be null.
     */
    public static PinMode fromLabel(final String modeLabel) {
        for (PinMode pinMode : values()) {
            if (modeLabel.equals(pinMode.label)) {
                return pinMode;
            }
        }
        return PinMode.OUTPUT;
    }

    /**
     * Keeps a mode's title only if the pin supports both its function and the mode itself, in
     * declaration order; the sNone test drops ALT0.
     */
    public static List<Integer> supportedTitles(final Pin pin) {
        final List<Integer> rv = new ArrayList<>();
        for (final PinMode pinMode : PinMode.values()) {
            if (pin.supportsFunction(pinMode.function) && pin.supportsMode(pinMode) && pinMode.function != PinFunction.sNone) {
                rv.add(pinMode.titleResId);
            }
        }
        return rv;
    }

    /**
     * An unknown resource id maps to ALT0, the one mode supportedTitles never lists.
     */
    public static PinMode fromTitleResId(final int titleResId) {
        for (final PinMode pinMode : values()) {
            if (titleResId == pinMode.titleResId) {
                return pinMode;
            }
        }
        return ALT0;
    }
}
