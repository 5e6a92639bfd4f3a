/*
 * Row of FEATURES: one device feature tied to a Pi, with an optional I2C address and a changed
 * flag.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import androidx.annotation.Keep;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;

@Keep
public class Feature {
    public static final String TABLE_NAME = "FEATURES";

    public static final String COLUMN_PIE = "pie";
    public static final String COLUMN_FEATURE = "FEATURE";
    public static final String COLUMN_I_2_CADDRESS = "I2CADDRESS";

    /**
     * 0 means not yet saved: the insert adapter turns it into NULL so SQLite assigns the id.
     */
    public long _id;

    public Long pie_rowid;

    public String feature;

    public String i2cAddress;

    public boolean changed = false;

    public DeviceType getFeature() {
        // A stored BMP085 becomes BMP180 and the field keeps the new name, so a later save writes
        // BMP180. feature must be non-null and name a DeviceType constant, or valueOf throws.
        if( feature.equals( "BMP085" )){
            feature = "BMP180";
        }
        return DeviceType.valueOf(feature);
    }

    public void setFeature(DeviceType feature) {
        this.feature = feature.name();
    }

    @Override
    public String toString() {
        return "Feature{" +
                "_id=" + _id +
                ", pie_rowid=" + pie_rowid +
                ", feature='" + feature + '\'' +
                ", i2cAddress='" + i2cAddress + '\'' +
                '}';
    }
}
