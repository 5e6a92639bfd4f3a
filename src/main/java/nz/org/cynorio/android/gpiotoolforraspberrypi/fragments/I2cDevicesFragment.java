/*
 * Lists the I2C addresses and device features of one Raspberry Pi host, chosen by the host id
 * passed as a fragment argument. restoreHost resolves that id to a PiHost once injection is done.
 * Every onResume and every I2C-initialized broadcast for that host restarts loader 0.
 * onCreateLoader copies the host's feature map into an in-memory cursor, and onLoadFinished hands
 * it to the list adapter. Tapping a row opens a dialog of the feature names known for that
 * address, and the chosen entry is passed to ModeSelectListener. The broadcast receivers are
 * registered only between resume and pause, and each ignores hostnames other than this host's.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;

import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import nz.org.cynorio.android.gpiotoolforraspberrypi.MatrixCursorLoader;
import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.I2CAddressesListAdapter;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.Receiver;

import static org.androidannotations.annotations.Receiver.RegisterAt.OnResumeOnPause;

@EFragment
public class I2cDevicesFragment extends ListFragment implements FeaturesDrawerListAdapter.title, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Saved as instance state so the fragment finds its host again after recreation; -1 means no
     * host was given.
     */
    @FragmentArg("raspberryPiHostId")
    @InstanceState
    Long hostId = -1L;
    @Bean
    PiHostManager hostRegistry;
    @Bean
    I2CAddressesListAdapter mAdapter;
    /**
     * Stays null until restoreHost finds the host; every receiver, the loader and the row click
     * check it first.
     */
    PiHost piHost = null;

    @AfterViews
    void setupViews() {
        setListAdapter(mAdapter);
        // ListFragment shows this text whenever the adapter has no rows.
        setEmptyText(getString(R.string.no_i2c_devices));
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        // Broadcasts are sent for any host, so only the one whose hostname matches this host is
        // acted on.
        if (piHost != null && hostname.equals(piHost.getHostname())) {
            setLoadingState(true);
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (piHost != null && hostname.equals(piHost.getHostname())) {
            setLoadingState(false);
        }
    }

    private void setLoadingState(boolean loadingState) {

    }

    /**
     * Builds an in-memory cursor from the host's features. The _id column, which Android cursor
     * adapters need, counts 0, 1, 2 in map iteration order. Returns an empty cursor when there is no host.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Column order matters: onDeviceClicked reads the address from column 1.
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"_id", "i2caddress", "feature"});
        if (piHost != null) {
            Set<Map.Entry<String, DeviceType>> entrySet = piHost.getFeaturesByAddress().entrySet();
            Iterator<Map.Entry<String, DeviceType>> iterator = entrySet.iterator();
            // With two map entries the rows come out as (0, first key, first type) and (1, second
            // key, second type).
            Long id1 = 0L;
            while (iterator.hasNext()) {
                Map.Entry<String, DeviceType> next = iterator.next();
                matrixCursor.addRow(new Object[]{id1, next.getKey(), next.getValue()});
                id1 = id1 + 1;
            }
        }
        // The cursor is filled here, before the loader exists, so each restart takes a fresh
        // snapshot of the host's current features.
        return new MatrixCursorLoader(getActivity(), matrixCursor);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers are off while paused, so reloading on every resume picks up any change missed
        // in that time.
        reloadDevices();
    }

    /**
     * piHost stays null when the id is -1 or unknown; the loader then returns an empty cursor and row clicks
     * are ignored.
     */
    @AfterInject
    void restoreHost() {
        // The fragment is recreated rather than kept across configuration changes, so hostId comes
        // back from instance state and the host is looked up again.
        setRetainInstance(false);
        if (hostId > -1) {
            piHost = hostRegistry.getHost(hostId);
        }
    }

    void reloadDevices() {
        // restartLoader, unlike initLoader, always discards loader 0 and calls onCreateLoader
        // again, so the list is rebuilt even when a loader already exists.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        mAdapter.changeCursor(cursor);
        // The list fades in only when the fragment is on screen; otherwise it is shown at once.
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (piHost != null && hostname.equals(piHost.getHostname())) {
            setLoadingState(true);
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_INITALIZED", registerAt = OnResumeOnPause)
    void onI2cInitialized(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (piHost != null && hostname.equals(piHost.getHostname())) {
            // A newly initialized I2C bus can report different addresses, so the list is rebuilt.
            reloadDevices();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's cursor so it keeps nothing from a loader that has been reset.
        mAdapter.swapCursor(null);
    }

    @ItemClick(android.R.id.list)
    void onDeviceClicked(final int position) {
        if (piHost != null) {
            // The adapter's item is the cursor moved to that row; column 1 holds the I2C address.
            String address = ((Cursor) mAdapter.getItem(position)).getString(1);
            final String[] names = piHost.findFeatureNames(address);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.select_i2c_device_title) + " " + address);
            // The listener receives the same names array that fills the dialog, so the index of a
            // tapped entry maps back to its name and the address.
            builder.setItems(names, new ModeSelectListener(this, names, address));
            builder.create().show();
        }
    }

    @Override
    public int getTitle() {
        // String resource used as this fragment's title in the features drawer.
        return R.string.fragment_i2cdetect;
    }

    @Override
    public int sortOrder() {
        // Position of this fragment among the drawer's features.
        return 0;
    }
}
