/*
 * Holds one sensor channel: its latest raw integer value, a history of Reading objects and its
 * display settings. addReading updates the value, and getValue, format and each Reading convert
 * the raw integer by the current MeasureUnit, treating it as thousandths except for lux. save and
 * load persist the user settings through a PiHost, under keys built from a prefix and the sensor
 * name.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

public class Sensor {

    private final String name;
    private String displayName;
    private boolean hasValue;
    private boolean paused;
    /**
     * Null unless LCD output is configured; load rebuilds it only when the saved flag is set.
     */
    private LcdConfig lcdOutput = null;
    /**
     * Latest valid reading in thousandths of a unit (22500 is 22.5), or plain lux; it is 0 before
     * any reading.
     */
    private int rawValue;
    /**
     * addReading appends without trimming, getReadings returns this list itself, and clearReadings
     * empties it.
     */
    private final List<Reading> readings = new ArrayList<>();
    private MeasureUnit unit;
    private int graphPoints = 100;
    private final DecimalFormat formatter;

    /**
     * pattern is the DecimalFormat pattern used by every format call. hasValue starts true, so
     * before any reading getValue reports 0 in celsius and 32 in fahrenheit.
     */
    public Sensor(final String name, final MeasureUnit unit, final String pattern) {
        this.name = name;
        displayName = name;
        hasValue = true;
        paused = false;
        this.unit = unit;
        formatter = new DecimalFormat(pattern);
    }

    public String getName() {
        return name;
    }

    private String formatCelsius(final Context context) {
        return formatter.format(getCelsius()) + context.getString(R.string.degrees_c);
    }

    private float getRawFloat() {
        return rawValue;
    }

    public int getGraphPoints() {
        return graphPoints;
    }

    public String getDisplayName() {
        return displayName;
    }

    public LcdConfig getLcdOutput() {
        return lcdOutput;
    }

    public float getCelsius() {
        return rawValue / 1000F;
    }

    private float getMbar() {
        return rawValue / 1000F;
    }

    private float getPercent() {
        return rawValue / 1000F;
    }

    /**
     * Converts thousandths of a degree Celsius: 25000 gives 25 * 9 / 5 + 32 = 77.
     */
    public float getFahrenheit() {
        return (rawValue / 1000F * 9F / 5F) + 32F;
    }

    public List<Reading> getReadings() {
        return readings;
    }

    public boolean hasValueFlag() {
        return hasValue;
    }

    public boolean isPaused() {
        return paused;
    }

    public void clearReadings() {
        readings.clear();
    }

    private String formatFahrenheit(final Context context) {
        return formatter.format(getFahrenheit()) + context.getString(R.string.degrees_f);
    }

    private String formatPercent() {
        return formatter.format(getPercent()) + "%";
    }

    public void setDisplayName(final String value) {
        displayName = value;
    }

    /**
     * Writes the display name, pause flag, graph points and an LCD flag; with prefix "P1_" and
     * name "temp", every key starts "P1_temp_". The LCD flag key also serves as the prefix for
     * LcdConfig's own keys, which load relies on.
     */
    public void save(final PiHost host, final String prefix) {
        host.putSetting(prefix + name + "_NAME", displayName);
        host.putBoolean(prefix + name + "_PAUSED", paused);
        host.putInt(prefix + name + "_GRAPH_POINTS", graphPoints);
        host.putBoolean(prefix + name + "_LCD_OUT_", lcdOutput != null);
        if (lcdOutput != null) {
            lcdOutput.save(host, prefix + name + "_LCD_OUT_");
        }
    }

    /**
     * The unit picks the scaling; switching on a null unit throws, and the final 0 is there only
     * for the compiler.
     */
    public float getValue() {
        switch (unit) {
            case celsius:
                return getCelsius();
            case fahrenheit:
                return getFahrenheit();
            case percent:
                return getPercent();
            case mbar:
                return getMbar();
            case lux:
                return getRawFloat();
        }
        return 0;
    }

    public void setPaused(final boolean pause) {
        paused = pause;
    }

    public int getRawValue() {
        return rawValue;
    }

    public void setGraphPoints(final int points) {
        graphPoints = points;
    }

    /**
     * An invalid reading clears hasValue but keeps the previous rawValue and adds nothing to the
     * history.
     */
    public void addReading(final boolean isValid, final int value) {
        hasValue = isValid;
        if (isValid) {
            rawValue = value;
            readings.add(new Reading(value));
        }
    }

    private String formatMbar(final Context context) {
        return formatter.format(getMbar()) + context.getString(R.string.pressure_mbar);
    }

    public void setLcdOutput(final LcdConfig lcdConfig) {
        lcdOutput = lcdConfig;
    }

    public void setUnit(final MeasureUnit unit) {
        this.unit = unit;
    }

    public void load(final PiHost host, final String prefix) {
        // Cleared first so an earlier LCD config does not survive when the saved flag is false;
        // the other fields fall back to the constructor defaults.
        lcdOutput = null;
        displayName = host.getString(prefix + name + "_NAME", name);
        paused = host.getBoolean(prefix + name + "_PAUSED", false);
        graphPoints = host.getInt(prefix + name + "_GRAPH_POINTS", 100);
        if (host.getBoolean(prefix + name + "_LCD_OUT_", false)) {
            lcdOutput = new LcdConfig(host, prefix + name + "_LCD_OUT_");
        }
    }

    /**
     * Lux puts a space before its unit string, and percent appends a literal sign with no
     * resource.
     */
    public String format(Context context) {
        switch (unit) {
            case celsius:
                return formatCelsius(context);
            case fahrenheit:
                return formatFahrenheit(context);
            case percent:
                return formatPercent();
            case mbar:
                return formatMbar(context);
            case lux:
                return formatter.format(getRawFloat()) + " " + context.getString(R.string.lux);
        }
        return "";
    }

    /**
     * Reads the outer sensor's current unit, so changing the unit reinterprets readings already
     * stored. Lux is the raw value, as in Sensor.getValue.
     */
    public class Reading {
        private final int rawValue;
        Reading(int rawValue) {
            this.rawValue = rawValue;
        }
        /**
         * Mirrors the outer getters: raw 21500 gives 21.5 for celsius, percent or mbar, 70.7 for
         * fahrenheit and 21500 for lux.
         */
        public float getValue() {
            switch (unit) {
                case celsius:
                case percent:
                case mbar:
                    return rawValue / 1000F;
                case fahrenheit:
                    return (rawValue / 1000F * 9F / 5F) + 32F;
                case lux:
                    return rawValue;
            }
            return 0;
        }
    }
}
