/*
 * Row of PI_CONFIG: one named setting for a Pi, with nullable string and integer value slots.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.annotation.Keep;

@Keep
public class PiConfig {
    public static final String TABLE_NAME = "PI_CONFIG";

    public static final String COLUMN_PIE = "pie";
    public static final String COLUMN_VALUE_SETTING = "VALUE_SETTING";
    public static final String COLUMN_VALUE_STR = "VALUE_STR";
    public static final String COLUMN_VALUE_INT = "VALUE_INT";

    public long _id;

    /**
     * Package-private, unlike the other fields; it is written to the pie column, which is indexed.
     */
    Long pie_rowid;

    /**
     * Stored in VALUE_SETTING, which has its own index.
     */
    public String setting;

    public String valueString;

    public Integer valueInteger;

    @Override
    public String toString() {
        return "PiConfig{" +
                "_id=" + _id +
                ", pie_rowid=" + pie_rowid +
                ", setting='" + setting + '\'' +
                ", valueString='" + valueString + '\'' +
                ", valueInteger=" + valueInteger +
                '}';
    }
}
