/*
 * Keeps every known host keyed by its database id and reports changes through onChanged.
 * setBroadcaster passes the sender on and triggers load, which builds a host for each stored Pi
 * the first time. addHost, removeHost and addSimulator renumber each host's position as the set
 * changes.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;
import android.database.DataSetObserver;

import androidx.collection.LongSparseArray;

import nz.org.cynorio.android.gpiotoolforraspberrypi.database.AppDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.Pi;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PiConfigManager;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class PiHostManager extends DataSetObserver
{
    @RootContext
    Context context;

    @Bean
    PiConfigManager settings;

    private IntentSender broadcaster;

    /**
     * LongSparseArray keeps its keys sorted, so updatePositions numbers hosts in ascending id
     * order.
     */
    private final LongSparseArray<PiHost> hosts = new LongSparseArray<>();


    /**
     * After this runs, each position equals the host's index, which getHostAt searches by.
     */
    private void updatePositions()
    {
        int pos = 0;
        for(int  i=0; i<this.hosts.size(); i++)
        {
            this.hosts.valueAt(i).position = pos;
            pos++;
        }
    }

    /**
     * Setting the broadcaster also loads the hosts, so it must happen before hosts are read.
     */
    public void setBroadcaster(IntentSender broadcaster)
    {
        this.broadcaster = broadcaster;
        load();
    }

    /**
     * Labels compare without case, so "Pi" matches "PI".
     */
    public boolean hasHostNamed(String label)
    {
        for(int i=0; i<this.hosts.size(); i++)
            if(this.hosts.valueAt(i).getLabel().equalsIgnoreCase(label))
                return true;
        return false;
    }

    public IntentSender getBroadcaster()
    {
        return this.broadcaster;
    }

    /**
     * Hosts are built only while the map is empty, so repeat calls add no duplicates, while
     * observers are told every time. Positions here follow the order the DAO returns.
     */
    void load()
    {
        if(this.hosts.size() == 0)
        {
            int i = 0;
            for(Pi pi : AppDatabase.getInstance().piDao().getAll())
            {
                PiHost host = PiHostBean.create(this.context);
                host.setBroadcaster(this.broadcaster);
                host.setPi(pi);
                this.hosts.put(host.getId(), host);
                host.position = i;
                i++;
            }
        }
        this.onChanged();
    }

    /**
     * The key is the host's id at this moment, so the host should already be saved; addSimulator
     * saves before it adds.
     */
    public void addHost(PiHost host)
    {
        this.hosts.put(host.getId(), host);
        host.setBroadcaster(this.broadcaster);
        updatePositions();
        this.onChanged();
    }

    /**
     * The simulator is never removed. For any other host the database row is deleted first, then
     * the map entry.
     */
    public void removeHost(PiHost host)
    {
        if (!host.isSimulator()) {
            host.deletePi();
            this.hosts.remove(host.getId());
            updatePositions();
            this.onChanged();
        }
    }

    /**
     * Null when no host has the id.
     */
    public PiHost getHost(Long id)
    {
        return this.hosts.get(id);
    }

    /**
     * Linear scan; null when no host holds that position.
     */
    public PiHost getHostAt(int position)
    {
        for(int  i=0; i<this.hosts.size(); i++)
        {
            PiHost host = this.hosts.valueAt(i);
            if(host.position == position)
                return host;
        }
        return null;
    }

    /**
     * At most one simulator exists, found by its hostname. It gets GPIO only and is saved before
     * addHost, so its id is assigned by the time it is keyed.
     */
    public void addSimulator()
    {
        if(!this.hasHostWithHostname("simulator.simulator"))
        {
            PiHost host = PiHostBean.create(this.context);
            host.setBroadcaster(this.broadcaster);
            host.setConnection("Simulator", "simulator.simulator", 22, "bob", "joe");
            host.clearFeatures();
            host.addFeature(DeviceType.GPIO);
            host.save();
            this.addHost(host);
        }
    }

    public int getCount()
    {
        return this.hosts.size();
    }

    /**
     * The hostname comparison ignores case.
     */
    public boolean hasHostWithHostname(String hostname)
    {
        for(int i=0; i<this.hosts.size(); i++)
            if(this.hosts.valueAt(i).getHostname().equalsIgnoreCase(hostname))
                return true;
        return false;
    }
}
