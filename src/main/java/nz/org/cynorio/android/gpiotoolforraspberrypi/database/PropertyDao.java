/*
 * Declares the operations on Property rows: a lookup by what, three writes and a read of all rows.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.database;

import java.util.List;

public interface PropertyDao {

    Property findByWhat(String what);

    void insert(Property property);

    void delete(Property property);

    void update(Property property);

    List<Property> getAll();

}
