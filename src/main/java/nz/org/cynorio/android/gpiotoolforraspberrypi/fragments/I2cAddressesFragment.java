/*
 * Sets up an I2C device list screen on top of I2cDevicesFragment, using AndroidAnnotations
 * view-change callbacks. onCreate installs this fragment's own notifier, and init_ then loads the
 * host id, the host registry, the list adapter and the broadcast filters, and restores the host.
 * When the view is created, the notifier calls onViewChanged, which attaches the item click
 * listener and calls setupViews. The four broadcast receivers are registered in onResume and
 * unregistered in onPause. The host id travels in the arguments under one key and in saved state
 * under another.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.I2CAddressesListAdapter_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class I2cAddressesFragment
extends I2cDevicesFragment
implements HasViews, OnViewChangedListener {

    private View contentView_;
    /**
     * Collects the listeners registered during onCreate and fires them from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    /**
     * Each filter pairs with the receiver of the same prefix below; init_ adds one action to each,
     * and onResume registers them together.
     */
    private final IntentFilter errorFilter_ = new IntentFilter();
    private final IntentFilter connectedFilter_ = new IntentFilter();
    private final IntentFilter disconnectedFilter_ = new IntentFilter();
    private final IntentFilter initializedFilter_ = new IntentFilter();
    private final BroadcastReceiver errorReceiver_ = new I2cDevicesErrorReceiver(this);
    private final BroadcastReceiver connectedReceiver_ = new HostnameUpdateReceiver(this);
    private final BroadcastReceiver disconnectedReceiver_ = new HostNameDispatchReceiver(this);
    private final BroadcastReceiver initializedReceiver_ = new I2cDevicesInitializedReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers makes the registration inside init_ attach this fragment to its own
        // notifier; the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so hostId, hostRegistry and mAdapter are already set
        // when the base class creates itself.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read first and saved state second, so on recreation the saved id replaces
        // the id from the arguments.
        readArguments_();
        hostRegistry = PiHostManagerSingleton.getInstance(getActivity());
        mAdapter = I2CAddressesListAdapter_.getInstance_(getActivity());
        restoreHostId(savedInstanceState);
        errorFilter_.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        connectedFilter_.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        disconnectedFilter_.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        initializedFilter_.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_INITALIZED");
        // Runs last because it needs hostId and hostRegistry, which are assigned above.
        restoreHost();
    }

    private void restoreHostId(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // The key matches onSaveInstanceState; if nothing was stored, hostId becomes null.
        hostId = (Long)savedInstanceState.getSerializable("mPieHostId");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Kept so internalFindViewById can search this view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so lookups return null once the view is gone.
        contentView_ = null;
    }

    @Override
    public void onPause() {
        // These calls mirror the four registrations in onResume, so the receivers are active only
        // while the fragment is resumed.
        getActivity().unregisterReceiver(errorReceiver_);
        getActivity().unregisterReceiver(connectedReceiver_);
        getActivity().unregisterReceiver(disconnectedReceiver_);
        getActivity().unregisterReceiver(initializedReceiver_);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(errorReceiver_, errorFilter_);
        getActivity().registerReceiver(connectedReceiver_, connectedFilter_);
        getActivity().registerReceiver(disconnectedReceiver_, disconnectedFilter_);
        getActivity().registerReceiver(initializedReceiver_, initializedFilter_);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mPieHostId", hostId);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Returns null when the view is absent, and then the click listener is skipped.
        final AdapterView<?> view_list = (AdapterView<?>) hasViews.internalFindViewById(android.R.id.list);
        if (view_list!= null) {
            view_list.setOnItemClickListener(new I2cAddressesDeviceItemClickListener(this));
        }
        // Called whether or not the list was found.
        setupViews();
    }

    @Override
    public void onViewCreated(View view_, Bundle savedInstanceState) {
        super.onViewCreated(view_, savedInstanceState);
        // Fires onViewChanged on this fragment after the base class has handled the view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (contentView_== null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    private void readArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("raspberryPiHostId")) {
                // If the key is absent, hostId keeps its current value.
                hostId = (Long)args.getSerializable("raspberryPiHostId");
            }
        }
    }

    public static I2cAddressesFragmentBuilder builder() {
        return new I2cAddressesFragmentBuilder();
    }

    public static class I2cAddressesFragmentBuilder
    extends FragmentBuilder<I2cAddressesFragmentBuilder, I2cDevicesFragment> {

        @Override
        public I2cDevicesFragment build() {
            // The arguments collected by the builder, including the host id set through hostId,
            // become the fragment's arguments.
            I2cDevicesFragment fragment_ = new I2cAddressesFragment();
            fragment_.setArguments(args);
            return fragment_;
        }

        public I2cAddressesFragmentBuilder hostId(Long hostId) {
            // Uses the same key that readArguments_ looks for.
            args.putSerializable("raspberryPiHostId", hostId);
            return this;
        }
    }

}
