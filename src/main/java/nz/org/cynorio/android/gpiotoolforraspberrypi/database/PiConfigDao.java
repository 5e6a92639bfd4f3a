/*
 * Declares writes of one PiConfig and a lookup of one setting for one pi.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

public interface PiConfigDao {
    public void insert(PiConfig pieconfig);

    public void delete(PiConfig pieConfig);

    public void update(PiConfig pieConfig);

    public PiConfig findByPieAndSetting(long pie_rowid, String setting);
}
