/*
 * Row of properties: a key in what, with one nullable slot each for string, int, boolean and float
 * values.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.annotation.Keep;

@Keep
public class Property {

    public static final String TABLE_NAME = "properties";

    public static final String COLUMN_WHAT = "what";
    public static final String COLUMN_STRING_VALUE = "string_value";
    public static final String COLUMN_INT_VALUE = "int_value";
    public static final String COLUMN_BOOL_VALUE = "bool_value";
    public static final String COLUMN_FLOAT_VALUE = "float_value";

    public long _id;

    public String what;

    public String stringValue;

    public Integer intValue;

    /**
     * Boxed, so a missing flag stays null rather than false.
     */
    public Boolean boolValue;

    public Float floatValue;
}
