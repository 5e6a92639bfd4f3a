/*
 * Feeds the drawer list from the host manager. The count and the items are read from the manager
 * on every call, so the list shows the manager's current hosts whenever it is redrawn. getView
 * builds a row or reuses one, then binds it to the host at that position.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * The drawer's list of Pis, one row per host of the PiHostManager in position order.
 */
@EBean
public class PiHostDrawerListAdapter extends BaseAdapter {
    /**
     * These fields are not set in this class; PiHostDrawerListAdapter_ fills them in init_, and
     * getView and getCount read them directly.
     */
    @RootContext
    Context context;
    @Bean
    PiHostManager hostManager;

    public int getCount() {
        return this.hostManager.getCount();
    }

    public Object getItem(int position) {
        return this.hostManager.getHostAt(position);
    }

    public long getItemId(int position) {
        // The id is just the position, so an id does not follow a host when the list order
        // changes.
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        DrawerListItemView itemView;
        // Recycled rows are cast back to DrawerListItemView. This holds as long as every row the
        // list hands back came from this adapter.
        if (convertView == null) {
            itemView = DrawerListItemView_.build(this.context);
        } else {
            itemView = (DrawerListItemView) convertView;
        }
        itemView.bind((PiHost) getItem(position));
        return itemView;
    }
}
