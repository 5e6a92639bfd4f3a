/*
 * Units by which a Sensor scales and formats its raw integer.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

public enum MeasureUnit {
    celsius,
    fahrenheit,
    percent,
    lux,
    mbar
}
