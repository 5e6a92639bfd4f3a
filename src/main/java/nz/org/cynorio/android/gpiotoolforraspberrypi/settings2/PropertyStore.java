package nz.org.cynorio.android.gpiotoolforraspberrypi.settings2;

import android.content.Context;

import java.util.List;

import javax.annotation.Nullable;

import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PropertiesDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.Property;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Keeps an in-memory list of properties mirrored to the database. Names match case-insensitively.
 */
@EBean(scope = EBean.Scope.Singleton)
public class PropertyStore{

    @RootContext
    Context context;

    /**
     * Loaded in the background, or by findProperty if a get, put or remove comes first.
     */
    private List<Property> properties;

    @Nullable
    private Property findProperty(String what) {
        readProperties();
        for (Property p : properties) {
            if (p.what.equalsIgnoreCase(what)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Load the properties from the database, this should be overridden for async.
     */
    @Background
    void loadProperties() {
        readProperties();
    }

    /** Reads the list once, here or on the first get, put or remove if the load is not done yet. */
    private synchronized void readProperties() {
        if (properties == null)
            properties = PropertiesDatabase.getInstance().propertyDAO().getAll();
    }

    @AfterInject
    void initialize() {
        loadProperties();
    }

    /** Save a property to the database.
     * @param p the property to save.
     * @return the property as found in the database.
     */
    private Property saveProperty(Property p)
    {
        // Looks the name up in the database, not the cached list. After an insert it re-reads the
        // row, so the cached copy carries whatever the database assigned.
        Property result = PropertiesDatabase.getInstance().propertyDAO().findByWhat(p.what);
        if (result == null) {
            PropertiesDatabase.getInstance().propertyDAO().insert(p);
            result = PropertiesDatabase.getInstance().propertyDAO().findByWhat(p.what);
            properties.add(result);
        } else {
            // For an existing row, p itself is written. It is the cached object whenever it came
            // from findProperty.
            PropertiesDatabase.getInstance().propertyDAO().update(p);
        }
        return result;
    }

    /**
     * Finds the property with the given name and creates if it doesn't exist.
     * @param what is the name of the property.
     * @return the property either existing or newly created.
     */
    private Property getOrCreateProperty(String what) {
        Property result = findProperty(what);
        // A new object is not added to the list until saveProperty inserts it.
        if (result == null) {
            result = new Property();
            result.what = what;
        }
        return result;
    }

    /**
     * Put a boolean property into the store.
     * @param what is the name of the property.
     * @param value the desired value of the property.
     */
    synchronized
    public void putBoolean(String what, boolean value) {
        Property result = getOrCreateProperty(what);
        result.boolValue = value;
        saveProperty(result);
    }

    /**
     * Remove a property from the property store.
     * @param what the name of the property to remove.
     */
    synchronized
    public void remove(String what) {
        // Removing a name that is not present does nothing.
        Property p = findProperty(what);
        if (p != null) {
            properties.remove(p);
            PropertiesDatabase.getInstance().propertyDAO().delete(p);
        }
    }

    /**
     * Put a string property into the store.
     * @param what the name of the property.
     * @param string the desired value of the property.
     */
    synchronized
    public void putString(String what, String string) {
        Property result = getOrCreateProperty(what);
        result.stringValue = string;
        saveProperty(result);
    }

    /**
     * Get a boolean value from the store with a default value to use if it doesn't exist.
     * @param what the name of the property.
     * @param defValue the default value of the property.
     * @return the current value (or default if it doesn't yet exist.)
     */
    synchronized
    public boolean getBoolean(String what, boolean defValue) {
        // Reading a missing key stores the default, so the key exists after the first read.
        Property result = findProperty(what);
        if (result == null) {
            result = new Property();
            result.what = what;
            result.boolValue = defValue;
            result = saveProperty(result);
        }
        return result.boolValue;
    }

    /**
     * Get a string value from the store with a default value to use if it doesn't exist.
     * @param what  the name of the property.
     * @param defValue the default value of the property.
     * @return the current value (or default if it doesn't yet exist.)
     */
    synchronized
    public String getString(String what, String defValue) {
        Property result = findProperty(what);
        // A null default is stored as a null string and still reads back as null. This is the path
        // UnlockManager's checks depend on.
        if (result == null) {
            result = new Property();
            result.what = what;
            result.stringValue = defValue;
            result = saveProperty(result);
        }
        return result.stringValue;
    }
}
