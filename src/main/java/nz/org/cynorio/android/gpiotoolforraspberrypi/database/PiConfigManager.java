/*
 * Stores and reads settings for one pie through a Room DAO, keyed by a pie row id plus a setting
 * name. String, integer and boolean values all live in the same row for that pair. Each setter
 * writes an upsert: a missing row is inserted, read back so it carries its database id, then
 * updated with the value. Booleans use the integer column as 1 or 0. The DAO is assigned in
 * initDao, so that must run before any getter or setter.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class PiConfigManager {

    private PiConfigDao dao;

    /**
     * Runs once after injection; every other method dereferences dao, so calling any of them
     * earlier throws NullPointerException.
     */
    @AfterInject
    void initDao() {
        dao = AppDatabase.getInstance().piConfigDao();
    }

    public void setString(long pieId, String setting, String valueString) {
        PiConfig config = dao.findByPieAndSetting(pieId, setting);
        if (config == null) {
            config = new PiConfig();
            config.setting = setting;
            config.pie_rowid = pieId;
            dao.insert(config);

            // The row is read back after insert so the update below targets the stored row with
            // its assigned id rather than the unsaved object.
            config = dao.findByPieAndSetting(pieId, setting);
        }
        config.valueString = valueString;
        dao.update(config);
    }

    public String getString(long pieId, String setting, String defaultValue) {
        PiConfig config = dao.findByPieAndSetting(pieId, setting);
        // A row that exists returns its string even if that is null; the default applies only when
        // no row exists.
        if (config != null) return config.valueString;
        return defaultValue;
    }

    public boolean getBoolean(long pieId, String setting, boolean defaultValue) {
        // Only a stored 1 reads as true; any other integer, such as 2, reads as false. A default
        // of true maps to 1, so it comes back true.
        return getInt(pieId, setting, defaultValue ? 1 : 0) == 1;
    }

    public int getInt(long pieId, String setting, int defaultValue) {
        PiConfig config = dao.findByPieAndSetting(pieId, setting);
        // Both kinds of value share one row per setting, so a setting written only with setString
        // returns the row's valueInteger here, not defaultValue.
        if (config != null) return config.valueInteger;
        return defaultValue;
    }

    public void setBoolean(long pieId, String setting, boolean value) {
        setInt(pieId, setting, value ? 1 : 0);
    }

    public void setInt(long pieId, String setting, int value) {
        PiConfig config = dao.findByPieAndSetting(pieId, setting);
        if (config == null) {
            config = new PiConfig();
            config.setting = setting;
            config.pie_rowid = pieId;
            dao.insert(config);

            config = dao.findByPieAndSetting(pieId, setting);
        }
        config.valueInteger = value;
        dao.update(config);
    }
}
