/*
 * Capability class each PinMode maps to; sNone is never offered.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

public enum PinFunction {
    sNone,
    sInput,
    sOutput,
    sPWM,
    sAnalogIn,
    sAnalogOut
}
