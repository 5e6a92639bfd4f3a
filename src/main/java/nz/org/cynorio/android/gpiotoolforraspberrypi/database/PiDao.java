/*
 * Declares writes of one Pi, with insert returning a long, and a read of all Pi rows.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import java.util.List;

public interface PiDao {
    long insert(Pi pie);

    void delete(Pi pie);

    void update(Pi pie);

    List<Pi> getAll();
}
