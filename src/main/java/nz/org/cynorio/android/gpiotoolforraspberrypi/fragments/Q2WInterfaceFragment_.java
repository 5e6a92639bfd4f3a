/*
 * Wires Q2WInterfaceFragment to its layout, arguments, saved state and broadcasts. onCreate reads
 * the host ID, fetches the unlock and host managers, fills the intent filters and calls loadHost,
 * then registers local receivers that stay until onDestroy. onResume and onPause add and remove
 * the remaining receivers. onViewCreated fires the notifier, which binds the pin views and
 * switches in onViewChanged and then calls setupPins. refreshPins is sent through a UI-thread task
 * that reaches the base implementation via callSuperRefreshPins.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemCenter;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Fragment for the Q2W interface board: binds its views and registers its broadcast receivers.
 */
public final class Q2WInterfaceFragment_ extends Q2WInterfaceFragment implements HasViews, OnViewChangedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. While it is null, internalFindViewById
     * returns null.
     */
    private View rootView;

    /**
     * Runs after readHostIdArgument in setUpFromBundle, so a saved host ID overrides the one from
     * the arguments. The key must match the one written in onSaveInstanceState.
     */
    private void restoreHostId(Bundle savedInstanceState) {
        //Don't try and restore if we didn't save the details
        if (savedInstanceState == null) return;

        //Get the Pi's host ID
        hostId = (Long) savedInstanceState.getSerializable("mPieHostId");
    }

    /**
     * The key must match the one Builder.setHostId writes, and the value must be stored
     * as a Long or the cast fails.
     */
    private void readHostIdArgument() {
        //No arguments
        if (getArguments() == null) return;
        //Host ID not provided
        if (!getArguments().containsKey("raspberryPiHostId")) return;
        //Get the host ID from the arguments
        hostId = (Long) getArguments().getSerializable("raspberryPiHostId");
    }

    /**
     * Entry point for creating the fragment with arguments, e.g.
     * builder().setHostId(id).build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * args is the Bundle held by FragmentBuilder. Each setter writes into it, and build hands it
     * to the new fragment as its arguments.
     */
    public static class Builder extends FragmentBuilder<Builder, Q2WInterfaceFragment> {

        @Override
        public Q2WInterfaceFragment build() {
            Q2WInterfaceFragment_ fragment = new Q2WInterfaceFragment_();
            fragment.setArguments(args);
            return fragment;
        }

        public Builder setHostId(Long hostId) {
            // Uses raspberryPiHostId, the key readHostIdArgument looks for. A null hostId is
            // stored too, so containsKey is true and the fragment reads back null.
            args.putSerializable("raspberryPiHostId", hostId);
            return this;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        // Lookups made before the view exists or after it is destroyed return null instead of
        // throwing.
        return view == null ? null : view.findViewById(id);
    }

    /**
     * Collects this fragment's onViewChanged listener during onCreate and fires it from
     * onViewCreated.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Each filter starts with no actions and gets exactly one in setUpFromBundle, which onCreate
     * runs before any receiver is registered. Every receiver takes this fragment as its callback
     * target.
     */
    private final IntentFilter pinChangeFilter = new IntentFilter();
    private final BroadcastReceiver pinChangeReceiver = new PinErrorReceiver(this);

    private final IntentFilter piErrorFilter = new IntentFilter();
    private final BroadcastReceiver piErrorReceiver = new Q2WInterfaceErrorReceiver(this);
    private final IntentFilter licenseFilter = new IntentFilter();

    /**
     * Registered through LocalBroadcastManager rather than the activity, so only license
     * broadcasts sent locally reach it.
     */
    private final BroadcastReceiver licenseReceiver = new ReceiverForwarder(this);

    private final IntentFilter pinsLoadedFilter = new IntentFilter();

    private final BroadcastReceiver pinsLoadedReceiver = new Q2WInterfacePinsLoadedReceiver(this);

    private final IntentFilter piDisconnectedFilter = new IntentFilter();

    private final BroadcastReceiver piDisconnectedReceiver = new HostDisconnectedReceiver(this);

    private final IntentFilter piConnectedFilter = new IntentFilter();

    private final BroadcastReceiver piConnectedReceiver = new PinControlHostnameReceiver(this);

    private final IntentFilter pinRenamedFilter = new IntentFilter();

    private final BroadcastReceiver pinRenamedReceiver = new PinControlPinValueReceiver(this);

    private final IntentFilter pinModeFilter = new IntentFilter();

    private final BroadcastReceiver pinModeReceiver = new PinControlModeLockReceiver(this);

    private final IntentFilter pinCycleFilter = new IntentFilter();

    private final BroadcastReceiver pinCycleReceiver = new PinControlTimeOnOffReceiver(this);

    private final IntentFilter pinAnalogFilter = new IntentFilter();

    private final BroadcastReceiver pinAnalogReceiver = new Q2WInterfacePinAnalogChangedReceiver(this);
    private final IntentFilter pinPwmFilter = new IntentFilter();

    private final BroadcastReceiver pinPwmReceiver = new Q2WInterfacePinPwmChangedReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the base class supplies no view. attachToRoot is false so that
            // attaching to the container is left to the fragment manager.
            rootView = inflater.inflate(R.layout.fragment_q2w_interface, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged only after rootView is set, so internalFindViewById can find the
        // views.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs viewChangedNotifier so that registerOnViewChangedListener inside
        // setUpFromBundle attaches this fragment to it. The previous notifier is put back at the
        // end of onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Runs before super.onCreate and before the registrations below, so hostId, the managers
        // and the filter actions are already set by then.
        setUpFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        // These six local receivers stay registered from creation until onDestroy. They can fire
        // while the fragment is paused, and after onDestroyView has nulled the view fields.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinsLoadedReceiver, pinsLoadedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinRenamedReceiver, pinRenamedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinModeReceiver, pinModeFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinCycleReceiver, pinCycleFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinAnalogReceiver, pinAnalogFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinPwmReceiver, pinPwmFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onDestroy() {
        // Unregisters exactly the six receivers registered in onCreate. A receiver added there
        // needs a matching line here.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinsLoadedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinRenamedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinModeReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinCycleReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinAnalogReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinPwmReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed view hierarchy, since the fragment can outlive its
        // view. A recreated view is bound again through onViewChanged.
        rootView = null;
        pin3v3Item = null;
        pin0Item = null;
        pin1Item = null;
        pin2Item = null;
        pin3Item = null;
        pin4Item = null;
        pin5Item = null;
        pin6Item = null;
        pin7Item = null;
        gndItem = null;
        ledEnable = null;
        pbEnable = null;
        messageText = null;
    }

    @Override
    public void onPause() {
        //Unregister these receivers while the activity is paused
        getActivity().unregisterReceiver(pinChangeReceiver);
        getActivity().unregisterReceiver(piErrorReceiver);
        // The license receiver must be removed from LocalBroadcastManager and the others from the
        // activity. Each call mirrors one in onResume, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(licenseReceiver);
        getActivity().unregisterReceiver(piDisconnectedReceiver);
        getActivity().unregisterReceiver(piConnectedReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These receivers are registered after super.onResume and removed before super.onPause, so
        // they are live only while the fragment is resumed.
        getActivity().registerReceiver(pinChangeReceiver, pinChangeFilter);
        getActivity().registerReceiver(piErrorReceiver, piErrorFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(licenseReceiver, licenseFilter);
        getActivity().registerReceiver(piDisconnectedReceiver, piDisconnectedFilter);
        getActivity().registerReceiver(piConnectedReceiver, piConnectedFilter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //Save the Pi host details so they can be restored if the activity is recreated.
        outState.putSerializable("mPieHostId", hostId);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the layout declares that id with that view type. An id that is not in
        // the layout gives null, not an exception.
        pin3v3Item = (ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_3v3);
        pin0Item = (ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_p0);
        pin1Item = (ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_p1);
        pin2Item = (ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_p2);
        pin3Item = (ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_p3);
        pin4Item = (ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_p4);
        pin5Item = (ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_p5);
        pin6Item = (ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_p6);
        pin7Item = (ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_p7);
        gndItem = (ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_gnd);
        this.ledEnable = (SwitchCompat) hasViews.internalFindViewById(R.id.checkBoxLEDEnable);
        this.pbEnable = (SwitchCompat) hasViews.internalFindViewById(R.id.checkBoxPBEnable);
        messageText = (TextView) hasViews.internalFindViewById(R.id.textMessage);
        CompoundButton ledSwitch = this.ledEnable;
        // The switches are null-checked because the lookup can return null. Each listener forwards
        // its click to this fragment.
        if (ledSwitch != null) {
            ledSwitch.setOnClickListener(new PinExpandClickListener(this));
        }
        CompoundButton pbSwitch = this.pbEnable;
        if (pbSwitch != null) {
            pbSwitch.setOnClickListener(new PinRefreshClickListener(this));
        }
        // Called last, so setupPins sees every pin view and switch already bound.
        setupPins();
    }

    private void setUpFromBundle(Bundle otherwise) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readHostIdArgument();

        // Both managers are set before restoreHostId and loadHost run.
        licenseManager = SingletonUnlockManager.getInstance(getActivity());
        hostRepository = PiHostManagerSingleton.getInstance(getActivity());
        restoreHostId(otherwise);
        //Listen for pin changes
        pinChangeFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE");
        piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        // This action has a different package prefix from the others, and the license broadcast
        // must use exactly this string.
        licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
        pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        piDisconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        piConnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        // Bare action names without a package prefix. Senders must broadcast exactly these strings
        // through LocalBroadcastManager.
        pinRenamedFilter.addAction("PIN_RENAMED");
        pinModeFilter.addAction("PIN_MODE_CHANGED");
        pinCycleFilter.addAction("PIN_CYCLE_CHANGED");
        pinAnalogFilter.addAction("PIN_ANALOG_CHANGED");
        pinPwmFilter.addAction("PIN_PWM_CHANGED");

        // Runs last, once the host ID from the arguments or the saved state has been settled.
        loadHost();
    }

    @Override
    void refreshPins(boolean forceRefresh) {
        // Every call, from any thread, becomes an ExpandedUpdateTask handed to UiThreadExecutor
        // with an empty id and zero delay.
        UiThreadExecutor.runTask("", new ExpandedUpdateTask(this, forceRefresh), 0L);
    }

    // Lets ExpandedUpdateTask run the base class implementation on the UI thread
    static void callSuperRefreshPins(Q2WInterfaceFragment_ fragment, boolean forceRefresh) {
        // The task cannot invoke super on the fragment, so this static method gives it access to
        // the private superRefreshPins.
        fragment.superRefreshPins(forceRefresh);
    }

    private void superRefreshPins(boolean forceRefresh) {
        // Calls the base implementation directly and bypasses the override above, so the task does
        // not post itself again.
        super.refreshPins(forceRefresh);
    }
}
