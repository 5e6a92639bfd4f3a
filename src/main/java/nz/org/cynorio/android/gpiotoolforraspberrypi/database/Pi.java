/*
 * Row of PIE: the label, connection details and board model of one Pi. label and hostname each
 * carry a unique index, so a second row that repeats either one fails to insert.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.annotation.Keep;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiModel;

@Keep
public class Pi {

    public static final String TABLE_NAME = "PIE";

    public static final String COLUMN_LABEL = "label";
    public static final String COLUMN_HOSTNAME = "hostname";
    public static final String COLUMN_PORT = "port";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_PASSWORD = "password";
    public static final String COLUMN_CONNECTSTATE = "connectstate";

    public long _id;

    public String label;

    public String hostname;

    /**
     * Boxed so a missing port is stored as NULL.
     */
    public Integer port;

    public String username;

    public String password;

    public String connectstate;

    public String model;

    /**
     * model holds a PiModel constant name as written by setModel; valueOf throws if it is null or
     * names no constant.
     */
    public PiModel getModel() {
        return PiModel.valueOf(model);
    }

    public void setModel(PiModel model) {
        this.model = model.name();
    }

    @Override
    public String toString() {
        return "Pi{" +
                "_id=" + _id +
                ", label='" + label + '\'' +
                ", hostname='" + hostname + '\'' +
                ", port=" + port +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", connectstate='" + connectstate + '\'' +
                '}';
    }
}
