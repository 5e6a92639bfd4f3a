/*
 * Models one Raspberry Pi host: its stored Pi record, its enabled device types and I2C address
 * bindings, one Device widget per enabled type, and the drawer fragments shown for it. setPi loads
 * the record and its feature rows from the database and builds the widgets through updateFeatures,
 * and save writes them back. Text lines from the RpiComms connection arrive in onMessage. A
 * VERSION line requests the I2C and SPI loads and announces the connection; other commands go to
 * every widget. handleI2cDetect takes scan output, updates the address map, saves, and calls
 * onChanged so the fragments are rebuilt on the main thread.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CommandLineUtils;
import nz.org.cynorio.android.gpiotoolforraspberrypi.CommsExecutor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.AppDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.Feature;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.Pi;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PiConfigManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.I2cAddressesFragment;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Extends DataSetObserver for onChanged, which the host also calls itself after a binding or the
 * model changes.
 */
@EBean
public class PiHost extends DataSetObserver
{
    /**
     * This host's index in the manager's list. PiHostManager assigns it, and it is not stored in
     * the database.
     */
    public int position;

    @Bean
    PiConfigManager settings;

    @RootContext
    Context context;

    /**
     * Bus groups that are turned off. save stores their enum names comma-joined under
     * DISABLED_PI_GROUPS, and setPi reads them back.
     */
    public EnumSet<BusType> disabledGroups = EnumSet.noneOf(BusType.class);

    /**
     * One widget per enabled type. The iterators of a ConcurrentHashMap are weakly consistent, so
     * loops over the widgets do not throw ConcurrentModificationException while updateFeatures
     * adds or removes entries.
     */
    private final Map<DeviceType, Device> features = new ConcurrentHashMap<>();
    /**
     * Drawer fragments, kept sorted by sortOrder. updateItems rebuilds them and must run on the
     * main thread.
     */
    private final List<Fragment> items = new ArrayList<>();
    private Pi pi;
    /**
     * Types enabled for this host, loaded from feature rows. setPi falls back to GPIO alone when
     * there are no rows.
     */
    private final List<DeviceType> enabledFeatures = new ArrayList<>();
    /**
     * Maps address text such as "0x27" to its bound type. A null value marks an address that a
     * scan found but that no type is bound to.
     */
    private final Map<String, DeviceType> featuresByAddress = new HashMap<>();

    /**
     * Becomes true only when an I2C scan has been handled, and false on disconnect or error. I2C
     * feature names are listed only while it is true.
     */
    private boolean connected = false;
    private IntentSender broadcaster;

    @Bean
    RpiComms connection;

    /**
     * Starts with a blank Pi record until setPi or setConnection fills or replaces it.
     */
    PiHost()
    {
        this.pi = new Pi();
    }

    /**
     * Sends at most one SPI LOAD, however many enabled types use SPI, and nothing when none does.
     * startI2cLoad follows the same rule for I2C LOAD.
     */
    private void startSpiLoad()
    {
        for(DeviceType feature: this.enabledFeatures)
            if(feature.usesSpi)
            {
                this.connection.send("SPI LOAD");
                break;
            }
    }

    /**
     * The broadcaster must already be set. Each widget gets the broadcaster again before
     * onConnected, so a widget built before setBroadcaster still receives it.
     */
    private void broadcastConnected()
    {
        Log.i("RaspberryPiHost", "onConnected");
        Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", this.pi.hostname);
        this.broadcaster.send(intent);
        for(Device widget: this.features.values())
        {
            widget.setBroadcaster(this.broadcaster);
            widget.onConnected();
        }
    }

    /**
     * Finds the address by a linear reverse scan and returns an empty string when the type has no
     * address. If several addresses map to the type, HashMap iteration order decides which one is
     * returned.
     */
    private String getAddressFor(DeviceType type)
    {
        for(Map.Entry<String, DeviceType> entry: this.featuresByAddress.entrySet())
            if(type == entry.getValue())
                return entry.getKey();
        return "";
    }

    private void startWatching()
    {
        CommsExecutor.execute(new StatusRunnable(this));
    }

    private void stopFeatures()
    {
        for(Device widget: this.features.values())
            widget.stop();
        this.connection.requestStop();
    }

    private void startI2cLoad()
    {
        for(DeviceType feature: this.enabledFeatures)
            if(feature.isI2c)
            {
                this.connection.send("I2C LOAD");
                break;
            }
    }

    public void setBroadcaster(IntentSender broadcaster)
    {
        this.broadcaster = broadcaster;
    }

    /**
     * Null when the type is not enabled or its widget could not be built.
     */
    public Device getDevice(DeviceType type)
    {
        return this.features.get(type);
    }

    public void reload()
    {
        startWatching();
    }

    public void stop()
    {
        stopFeatures();
    }

    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Returns the live map, not a copy, so a caller's changes go straight into the host's
     * bindings.
     */
    public Map<String, DeviceType> getFeaturesByAddress()
    {
        return this.featuresByAddress;
    }

    /**
     * Lists the labels of types that have a display. An I2C type qualifies only when some address
     * is bound to it and a scan has completed. So a bound I2C type stays hidden until
     * handleI2cDetect sets connected, while a non-I2C type with a display is always listed.
     */
    public List<String> getEnabledFeatureNames()
    {
        List<String> names = new ArrayList<>();
        for(DeviceType type: this.enabledFeatures)
            if(type.hasDisplay && (!type.isI2c || (this.featuresByAddress.containsValue(type) && this.connected)))
                names.add(type.label);
        return names;
    }

    public String getHostname()
    {
        return this.pi.hostname;
    }

    public long getId()
    {
        return this.pi._id;
    }

    public boolean isReady()
    {
        // Gives false when no connection object is set, without calling into it.
        return (connection != null) && connection.isConnected();
    }

    public boolean isSimulator()
    {
        // Recognises the simulator purely by the fixed hostname that PiHostManager.addSimulator
        // gives it.
        return this.pi.hostname.equals("simulator.simulator");
    }

    public String getLabel()
    {
        return this.pi.label;
    }

    void onDisconnected()
    {
        Log.i("RaspberryPiHost", "ononDisconnected");
        // Nothing changes when the connection reports that it has failed. Otherwise the host is
        // marked disconnected, PI_DISCONNECTED is sent, and every widget is told.
        if(!this.connection.hasFailed())
        {
            this.connected = false;
            Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", this.pi.hostname);
            this.broadcaster.send(intent);
            for(Device feature: this.features.values())
                feature.onDisconnected();
        }
    }

    void onNotInstalled()
    {
        Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.NOT_INSTALLED");
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", this.pi.hostname);
        this.broadcaster.send(intent);
    }

    public String getPassword()
    {
        return this.pi.password;
    }

    public int getPort()
    {
        return this.pi.port;
    }

    public void reboot()
    {
        // Runs the shell command through the connection; its result is not checked here, and the
        // same holds for powerOff.
        this.connection.runCommand("sudo reboot");
    }

    /**
     * Writes the Pi row, makes the feature rows match enabledFeatures, stores the disabled groups
     * and rebuilds the widgets. With GPIO and X enabled and rows for GPIO and Y, the GPIO row is
     * updated with its current address, the Y row is deleted and a row for X is inserted. Any
     * exception goes to handleError, which sends PI_ERROR and marks the host disconnected.
     */
    public void save()
    {
        try
        {
            Log.d("Host", "Saving "+this.pi.toString());
            // An id of 0 means the row has not been inserted yet. The id that insert returns is
            // kept, so the feature rows and the setting written below are keyed to it.
            if (this.pi._id == 0)
                this.pi._id = AppDatabase.getInstance().piDao().insert(this.pi);
            else
                AppDatabase.getInstance().piDao().update(this.pi);
            List<Feature> features = AppDatabase.getInstance().featureDao().getForPi(this.pi._id);
            for(Iterator<Feature> iterator = features.iterator(); iterator.hasNext(); )
            {
                Feature feature = iterator.next();
                feature.changed = false;
                for(DeviceType type: this.enabledFeatures)
                    if(feature.getFeature() == type)
                    {
                        // changed marks rows that still match an enabled type; other rows are
                        // deleted.
                        feature.changed = true;
                        feature.i2cAddress = getAddressFor(type);
                        AppDatabase.getInstance().featureDao().update(feature);
                        break;
                    }
                if(!feature.changed)
                {
                    AppDatabase.getInstance().featureDao().delete(feature);
                    // Dropping deleted rows from the list keeps containsFeature, used below, from
                    // counting them.
                    iterator.remove();
                }
            }
            for(DeviceType type: this.enabledFeatures)
            {
                // A new row carries only the Pi id and the type; a later save writes its I2C
                // address.
                if (!containsFeature(features, type))
                {
                    Feature feature = new Feature();
                    feature.pie_rowid = this.pi._id;
                    feature.setFeature(type);
                    AppDatabase.getInstance().featureDao().insert(feature);
                }
            }
            List<String> disableList = new ArrayList<>();
            for(BusType type: this.disabledGroups)
                disableList.add(type.name());
            // An empty set stores an empty string, which setPi reads back as no groups because it
            // omits empty parts.
            putSetting("DISABLED_PI_GROUPS", Joiner.on(',').skipNulls().join(disableList));
            // Rebuilds the widgets so newly enabled types get one and dropped types lose theirs.
            this.updateFeatures();
        }
        catch(Exception e)
        {
            this.handleError("There was an database error saving, please delete and try again.\n"+e.getMessage());
        }
    }

    private boolean containsFeature(List<Feature> features, DeviceType type)
    {
        for(Feature feature: features)
            if(feature.getFeature() == type)
                return true;
        return false;
    }

    public void powerOff()
    {
        this.connection.runCommand("sudo poweroff");
    }

    /**
     * Reconciles the fragments with enabledFeatures. oldItems starts as every current fragment,
     * and containsType takes out each fragment that is still wanted or reports a missing class so
     * that a new fragment is built. Whatever remains in oldItems is removed at the end. GPIO is
     * matched on the model's fragment class, so after a model change the old GPIO fragment stays
     * in oldItems and is replaced. One I2C address fragment is added when any enabled type is on
     * I2C.
     */
    public void updateItems()
    {
        List<Fragment> oldItems = new ArrayList<>();
        oldItems.addAll(this.items);
        boolean hasI2c = false;
        for(DeviceType feature : this.enabledFeatures)
        {
            if(feature.isI2c)
                hasI2c = true;
            if((feature == DeviceType.GPIO) && containsType(oldItems, this.pi.getModel().getModelClass()))
                this.items.add(feature.buildMessage(this.pi._id, this.pi.getModel()));
            if((feature != DeviceType.GPIO) && containsType(oldItems, feature.implClass))
                this.items.add(feature.buildMessage(this.pi._id, this.pi.getModel()));
        }
        if (hasI2c && (containsType(oldItems, I2cAddressesFragment.class)))
            this.items.add(I2cAddressesFragment.builder().hostId(this.pi._id).build());
        for(Fragment item: oldItems)
            if(this.items.contains(item))
                this.items.remove(item);
        // The comparator casts every fragment to the title interface, so each fragment here must
        // implement it.
        Collections.sort(this.items, new FeatureTitleComparator(this));
    }

    // Returns true when no item of the class exists yet; an existing one is kept by removing it from oldItems.
    private boolean containsType(List<Fragment> oldItems, Class<?> theClass)
    {
        for(Fragment item: this.items)
            if(theClass.isInstance(item))
            {
                oldItems.remove(item);
                return false;
            }
        return true;
    }

    /**
     * Makes features hold exactly one wired widget per enabled type. oldFeatures starts as a copy,
     * and each enabled type that already has a widget is taken out of it; anything left belongs to
     * a type no longer enabled and is removed. For GPIO the else branch always runs, so its widget
     * is rebuilt from the current model on every call, while other types keep their existing
     * widget. A failure for one type is printed and the loop moves on to the next type.
     */
    public void updateFeatures()
    {
        Map<DeviceType, Device> oldFeatures = new HashMap<>();
        oldFeatures.putAll(this.features);
        for(DeviceType type: this.enabledFeatures)
            try
            {
                if ((type == DeviceType.GPIO) && this.features.containsKey(type))
                    oldFeatures.remove(type);
                if ((type != DeviceType.GPIO) && this.features.containsKey(type))
                    oldFeatures.remove(type);
                else
                {
                    Log.d("RaspberryPiHost", "Adding feature " + type.toString() + " to " + this.pi.hostname);
                    this.features.put(type, type.createWidget(this.context, this.pi.getModel()));
                }
                // Existing widgets are rewired too, so a broadcaster or address set after they
                // were built still reaches them.
                this.features.get(type).setBroadcaster(this.broadcaster);
                this.features.get(type).setConnection(this.connection);
                this.features.get(type).setHost(this);
                if(type.isI2c)
                    this.features.get(type).setAddress(getAddressFor(type));
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        for(DeviceType type: oldFeatures.keySet())
        {
            Log.d("RaspberryPiHost", "Removing feature " + type.toString() + " to " + this.pi.hostname);
            this.features.remove(type);
        }
    }

    public String getUsername()
    {
        return this.pi.username;
    }

    /**
     * Runs after injection and gives the connection this host to report to.
     */
    @AfterInject
    void initialize()
    {
        this.connection.setConnection(this);
    }

    public void clearFeatures()
    {
        // Clears the list only; widgets and rows change at the next updateFeatures or save.
        this.enabledFeatures.clear();
    }

    public boolean hasFeature(DeviceType type)
    {
        return this.enabledFeatures.contains(type);
    }

    /**
     * Splits the line into tokens and handles only lines with at least two. An exception, such as
     * from a VERSION line with fewer than three tokens, is logged and the line is dropped.
     */
    public void onMessage(String line)
    {
        try
        {
            String[] args = CommandLineUtils.splitToArray(line);
            Log.d("RaspberryPiHost", Joiner.on(",").join(args));
            if (args.length > 1)
            {
                String cmd = args[0];
                // VERSION carries the command version in args[1] and the Pi model label in
                // args[2]. The loads are requested first. If the model differs from the stored
                // one, it is saved, the widgets are rebuilt and the items refreshed.
                // broadcastConnected runs last so that rebuilt widgets also get onConnected.
                if (cmd.equals("VERSION"))
                {
                    PiModel piModel = PiModel.fromLabel(args[2]);
                    Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.VERSION");
                    intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", this.pi.hostname);
                    intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CMDVERSION", args[1]);
                    intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIVERSION", args[2]);
                    this.broadcaster.send(intent);
                    startI2cLoad();
                    startSpiLoad();
                    if (this.pi.getModel() != piModel)
                    {
                        this.pi.setModel(piModel);
                        AppDatabase.getInstance().piDao().update(this.pi);
                        this.updateFeatures();
                        this.onChanged();
                    }
                    broadcastConnected();
                }
                else if(cmd.equals("I2C") && args[1].equals("INIT"))
                    this.connection.send("I2C DETECT");
                else if(cmd.equals("SPI") && args[1].equals("INIT"))
                {
                    Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.SPI_INITALIZED");
                    intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", this.pi.hostname);
                    this.broadcaster.send(intent);
                }
                else
                {
                    // Every other command reaches each widget's onMessage together with the full
                    // token array.
                    for (Device feature : this.features.values())
                        feature.onMessage(cmd, args);
                }
            }
        }
        catch(Exception e)
        {
            Log.d("ERROR",e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Fills in the record for a new host, with the model set to PI_MODEL_B until a VERSION reply
     * reports the real one. The existing id is left as it is, and save uses it to choose between
     * insert and update.
     */
    public void setConnection(String label, String hostname, int port, String username, String password)
    {
        if(this.pi == null)
        {
            this.pi = new Pi();
            this.pi._id = -1L;
        }
        this.pi.label = label;
        this.pi.hostname = hostname;
        this.pi.port = port;
        this.pi.username = username;
        this.pi.password = password;
        this.pi.setModel(PiModel.PI_MODEL_B);
    }

    /**
     * Handles only the title I2CDETECT. bindings starts as a copy of the map. Each scanned address
     * is struck from it and, if new, added to featuresByAddress unbound. What stays in bindings is
     * no longer on the bus, so it is removed and its widget is told. With 0x27 bound to X, 0x48
     * unbound and a scan of 0x27 and 0x50: 0x48 is dropped, 0x50 is added unbound and X keeps
     * 0x27.
     */
    void handleI2cDetect(String title, String addresses)
    {
        if(title.equals("I2CDETECT"))
        {
            List<String> detectedFeatures = I2cDetectParser.parse(addresses);
            Map<String, DeviceType> bindings = new HashMap();
            bindings.putAll(this.featuresByAddress);
            for(String address : detectedFeatures)
            {
                bindings.remove(address);
                if(!this.featuresByAddress.containsKey(address))
                    this.featuresByAddress.put(address, null);
            }
            for(Map.Entry<String,DeviceType> binding : bindings.entrySet())
            {
                this.featuresByAddress.remove(binding.getKey());
                DeviceType type = bindings.get(binding.getKey());
                Device widget = (type != null) ? this.features.get(type) : null;
                if(widget != null)
                    widget.onAddressRemoved();
            }
            for(Device device: this.features.values())
                device.onI2cDetected();
            // save rewrites each feature row's address from the updated map, so a removed address
            // is cleared from its row.
            this.save();
            onChanged();
            Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_INITALIZED");
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", this.pi.hostname);
            this.broadcaster.send(intent);
            this.connected = true;
        }
    }

    /**
     * Parses the address as hex after removing "0x", so "0x27" gives 39. Text that does not parse
     * falls back to 9999 before the check. Returns the enum names, not the labels, of the enabled
     * I2C types that accept the address.
     */
    public String[] findFeatureNames(String address)
    {
        int iAddress;
        try
        {
            iAddress = Integer.parseInt(address.replace("0x", ""), 16);
        }
        catch(NumberFormatException e)
        {
            iAddress = 9999;
        }
        List<String> matching = new ArrayList<>();
        for(DeviceType feature : this.enabledFeatures)
            if(feature.isI2c)
                if(feature.isAddressValid(iAddress))
                    matching.add(feature.name());
        return matching.toArray(new String[matching.size()]);
    }

    void handleError(String error)
    {
        Log.i("RaspberryPiHost", "onError: " + error);
        // Empty errors and errors containing "is not currently loaded" are ignored. Otherwise
        // every widget gets onDisconnected, the host is marked disconnected, and PI_ERROR is sent
        // only when a broadcaster is set.
        if(TextUtils.isEmpty(error)
                || error.contains("is not currently loaded"))
            return;
        for(Device feature: this.features.values())
            feature.onDisconnected();
        this.connected = false;
        if(this.broadcaster != null)
        {
            Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", this.pi.hostname);
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_ERROR", error);
            this.broadcaster.send(intent);
        }
    }

    public void putSetting(String key, String value)
    {
        // This setting accessor and the others below are scoped by the current pi._id.
        settings.setString(pi._id, key, value);
    }

    /**
     * Replaces the record and rebuilds enabledFeatures and featuresByAddress from its feature
     * rows. A row with an empty address is enabled but not bound. The disabled groups are restored
     * and the widgets rebuilt, but the fragment list waits for onChanged.
     */
    public void setPi(Pi pi)
    {
        this.pi = pi;
        this.enabledFeatures.clear();
        this.featuresByAddress.clear();
        for(Feature feature: AppDatabase.getInstance().featureDao().getForPi(pi._id))
        {
            DeviceType type = feature.getFeature();
            this.enabledFeatures.add(type);
            String address = feature.i2cAddress;
            if(!TextUtils.isEmpty(address))
                this.featuresByAddress.put(address, type);
        }
        if(this.enabledFeatures.size() == 0)
            this.enabledFeatures.add(DeviceType.GPIO);
        this.disabledGroups.clear();
        for(String name: Splitter.on(',').omitEmptyStrings().splitToList(getString("DISABLED_PI_GROUPS", "")))
            this.disabledGroups.add(BusType.valueOf(name));
        this.updateFeatures();
    }

    public void deletePi()
    {
        AppDatabase.getInstance().piDao().delete(this.pi);
    }

    /**
     * Null for an unknown address and for one that a scan found but no type is bound to.
     */
    public Device getHandlerByAddress(String address)
    {
        DeviceType type = this.featuresByAddress.get(address);
        return (type != null) ? this.features.get(type) : null;
    }

    public void putBoolean(String key, boolean value)
    {
        settings.setBoolean(pi._id, key, value);
    }

    public void putInt(String key, int value)
    {
        settings.setInt(pi._id, key,  value);
    }

    public void addFeature(DeviceType type)
    {
        this.enabledFeatures.add(type);
    }

    public Fragment getItem(int position)
    {
        // A position at or past the end gives null.
        return (position < this.items.size()) ? this.items.get(position) : null;
    }

    /**
     * The type must have a widget, since setAddress is called on what features.get returns. An
     * address that is already bound moves to the new type. save then writes it to that type's
     * feature row before onChanged refreshes the items.
     */
    public void bindFeatureAddress(String address, DeviceType type)
    {
        this.featuresByAddress.put(address, type);
        this.features.get(type).setAddress(address);
        this.save();
        this.onChanged();
    }

    public boolean getBoolean(String key, boolean defValue)
    {
        return settings.getBoolean(pi._id, key, defValue);
    }

    public String getString(String key, String defValue)
    {
        return settings.getString(pi._id, key, defValue);
    }

    public int getInt(String key, int defValue)
    {
        return settings.getInt(pi._id, key, defValue);
    }

    /**
     * True when the pin belongs to any disabled bus group.
     */
    public boolean usesPin(Pin pin)
    {
        for(BusType group: this.disabledGroups)
            if(group.getPins().contains(pin))
                return true;
        return false;
    }

    public boolean isGroupDisabled(BusType group)
    {
        return this.disabledGroups.contains(group);
    }

    /**
     * Observers see the host after its address bindings or features change; the drawer items are
     * rebuilt for them. The items are fragments, which are made on the main thread, so a change
     * reported from a connection thread is handed over to it.
     */
    @Override
    public void onChanged()
    {
        if (Looper.myLooper() == Looper.getMainLooper())
            updateItems();
        else
            new Handler(Looper.getMainLooper()).post(this::updateItems);
    }

    /**
     * Looks up by display label through DeviceType.fromLabel. Null when the label is unknown or
     * that type has no widget.
     */
    public Device getHandlerByName(String name)
    {
        DeviceType type = DeviceType.fromLabel(name);
        return (type != null) ? this.features.get(type) : null;
    }
}
