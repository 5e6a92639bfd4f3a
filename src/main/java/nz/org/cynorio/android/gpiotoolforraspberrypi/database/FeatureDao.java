/*
 * Declares the FEATURES operations: features for one Pi id, plus single-row insert, delete and
 * update.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import java.util.List;

public interface FeatureDao {

    public List<Feature> getForPi(long pie);

    public void insert(Feature feature);

    void delete(Feature feature);

    void update(Feature feature);
}
