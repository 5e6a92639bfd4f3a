/*
 * Row of PINS: one pin of a Pi, with its number, mode, value and state as text plus nullable px
 * and py integers; rows are indexed by pie.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.annotation.Keep;

@Keep
public class Pin {

    public static final String TABLE_NAME = "PINS";

    public static final String COLUMN_PIE = "pie";
    public static final String COLUMN_NUM = "num";
    public static final String COLUMN_MODE = "mode";
    public static final String COLUMN_VALUE = "value";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_PX = "px";
    public static final String COLUMN_PY = "py";

    public long _id;

    /**
     * Package-private; mapped to the pie column.
     */
    Long pie_rowid;

    /**
     * Stored in the num column, as text rather than a number.
     */
    public String number;

    public String mode;

    public String value;

    public String state;

    /**
     * Boxed so px and py may be NULL in the table.
     */
    public Integer px;

    public Integer py;

    @Override
    public String toString() {
        return "Pin{" +
                "_id=" + _id +
                ", pie_rowid=" + pie_rowid +
                ", number='" + number + '\'' +
                ", mode='" + mode + '\'' +
                ", value='" + value + '\'' +
                ", state='" + state + '\'' +
                ", px=" + px +
                ", py=" + py +
                '}';
    }
}
