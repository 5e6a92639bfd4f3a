/*
 * Feeds drawer list rows from a PiHost, whose items are shown as Fragments through recycled
 * DrawerListItemView rows. Setting a host moves the observer registration to it, has it refresh
 * itself and then invalidates the list. With no host the list is empty.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class FeaturesDrawerListAdapter extends BaseAdapter {
    @RootContext
    Context context;
    private PiHost mPieHost;

    public int getCount() {
        if (this.mPieHost == null) {
            return 0;
        }
        return this.mPieHost.getItemCount();
    }

    public Object getItem(int position) {
        if (this.mPieHost == null) {
            return null;
        }
        return this.mPieHost.getItem(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public PiHost getPiHost() {
        return this.mPieHost;
    }

    /**
     * The host is registered as an observer of this adapter, so the old host is unregistered first
     * and stops hearing its changes. The new host gets an onChanged call before the list is
     * invalidated.
     */
    public void setPiHost(PiHost host) {
        if (this.mPieHost != null) {
            unregisterDataSetObserver(this.mPieHost);
        }
        this.mPieHost = host;
        if (this.mPieHost != null) {
            registerDataSetObserver(this.mPieHost);
            this.mPieHost.onChanged();
        }
        notifyDataSetInvalidated();
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        DrawerListItemView itemView;
        if (convertView == null) {
            itemView = DrawerListItemView_.build(this.context);
        } else {
            itemView = (DrawerListItemView) convertView;
        }
        // Every item must be a Fragment, because it is cast before binding.
        itemView.bind((Fragment) getItem(position));
        return itemView;
    }

    public interface title {
        int getTitle();

        int sortOrder();
    }
}
