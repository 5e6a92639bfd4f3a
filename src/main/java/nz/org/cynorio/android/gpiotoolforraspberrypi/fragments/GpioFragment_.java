/*
 * Extends GpioFragment with the lifecycle wiring for a 26-pin header screen. It takes the host id
 * from the fragment arguments or from saved state, binds thirteen left and thirteen right pin
 * views, and attaches broadcast receivers that are each built around this fragment. onCreate runs
 * initialize before the superclass, so the filters, hostId and hostRepository are ready first. It
 * then registers six receivers with LocalBroadcastManager until onDestroy, while onResume and
 * onPause pair the four receivers registered on the activity. After the view exists, onViewCreated
 * fires the notifier, which calls onViewChanged to bind the pin views and then setupViews, and
 * refreshPinStates is rerouted so the superclass version runs as a task on the UI thread.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemLeft;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemRight;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GpioFragment_
    extends GpioFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects this fragment as a listener while onCreate has it installed as the current
     * notifier, and later fires onViewChanged from onViewCreated.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;
    /**
     * Each filter starts empty and gets its single action in initialize, which runs before any
     * filter is registered.
     */
    private final IntentFilter pinChangeFilter = new IntentFilter();
    private final BroadcastReceiver pinChangeReceiver = new SensorPinReceiver(this);
    private final IntentFilter piErrorFilter = new IntentFilter();
    private final BroadcastReceiver piErrorReceiver = new SensorDisconnectReceiver(this);
    private final IntentFilter piConnectedFilter = new IntentFilter();
    private final BroadcastReceiver piConnectedReceiver = new SensorConnectReceiver(this);
    private final IntentFilter pinsLoadedFilter = new IntentFilter();
    private final BroadcastReceiver pinsLoadedReceiver = new I2cAddressReceiver(this);
    private final IntentFilter piDisconnectedFilter = new IntentFilter();
    private final BroadcastReceiver piDisconnectedReceiver = new GpioDisconnectedReceiver(this);
    private final IntentFilter pinRenamedFilter = new IntentFilter();
    private final BroadcastReceiver pinRenamedReceiver = new GpioPinRenamedReceiver(this);
    private final IntentFilter pinModeFilter = new IntentFilter();
    private final BroadcastReceiver pinModeReceiver = new GpioPinModeReceiver(this);
    private final IntentFilter pinCycleFilter = new IntentFilter();
    private final BroadcastReceiver pinCycleReceiver = new GpioPinTimingReceiver(this);
    private final IntentFilter pinAnalogFilter = new IntentFilter();
    private final BroadcastReceiver pinAnalogReceiver = new GpioPinValueReceiver(this);
    private final IntentFilter pinPwmFilter = new IntentFilter();
    private final BroadcastReceiver pinPwmReceiver = new GpioPinPwmChangedReceiver(this);

    // Lets the deferred UI task reach the superclass implementation.
    static void callSuperRefreshPinStates(GpioFragment_ fragment, boolean piConnected) {
        fragment.superRefreshPinStates(piConnected);
    }

    /**
     * Runs after loadHostIdArgument, so a saved id wins over the argument: a fragment built with
     * host 5 and saved with hostId 7 comes back with 7. A non-null bundle without the key sets
     * hostId to null.
     */
    private void restoreHostId(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        hostId = (Long) savedInstanceState.getSerializable("mPieHostId");
    }

    /**
     * Entry point for creating the fragment with its host id; see Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * No arguments or no key leaves hostId unchanged. The key must match
     * Builder.setHostId.
     */
    private void loadHostIdArgument() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("raspberryPiHostId")) {
                hostId = (Long) args.getSerializable("raspberryPiHostId");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside that window
        // yield null rather than a view.
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so that registerOnViewChangedListener inside
        // initialize attaches this fragment to it; the previous notifier is put back at the end of
        // the method.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Must run before super.onCreate so that hostId, hostRepository and the filter actions are
        // set before the superclass onCreate runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // These six local receivers live from onCreate to onDestroy, so their broadcasts are
        // handled even while the fragment is paused.
        LocalBroadcastManager pinsLoadedBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinsLoadedBroadcasts.registerReceiver(pinsLoadedReceiver, pinsLoadedFilter);
        LocalBroadcastManager pinRenamedBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinRenamedBroadcasts.registerReceiver(pinRenamedReceiver, pinRenamedFilter);
        LocalBroadcastManager pinModeBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinModeBroadcasts.registerReceiver(pinModeReceiver, pinModeFilter);
        LocalBroadcastManager pinCycleBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinCycleBroadcasts.registerReceiver(pinCycleReceiver, pinCycleFilter);
        LocalBroadcastManager pinAnalogBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinAnalogBroadcasts.registerReceiver(pinAnalogReceiver, pinAnalogFilter);
        LocalBroadcastManager pinPwmBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinPwmBroadcasts.registerReceiver(pinPwmReceiver, pinPwmFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Prefers a view supplied by the superclass and inflates fragment_pi_gpio only when it
        // returns null; the result is kept for internalFindViewById.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pi_gpio, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters the same six local receivers added in onCreate, before the superclass
        // teardown.
        LocalBroadcastManager pinsLoadedBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinsLoadedBroadcasts.unregisterReceiver(pinsLoadedReceiver);
        LocalBroadcastManager pinRenamedBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinRenamedBroadcasts.unregisterReceiver(pinRenamedReceiver);
        LocalBroadcastManager pinModeBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinModeBroadcasts.unregisterReceiver(pinModeReceiver);
        LocalBroadcastManager pinCycleBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinCycleBroadcasts.unregisterReceiver(pinCycleReceiver);
        LocalBroadcastManager pinAnalogBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinAnalogBroadcasts.unregisterReceiver(pinAnalogReceiver);
        LocalBroadcastManager pinPwmBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinPwmBroadcasts.unregisterReceiver(pinPwmReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root and every pin view reference once the view hierarchy is destroyed, so the
        // fragment holds no old views; onViewChanged assigns them again for the next view.
        rootView = null;
        leftPin1 = null;
        leftPin3 = null;
        leftPin5 = null;
        leftPin7 = null;
        leftPin9 = null;
        leftPin11 = null;
        leftPin13 = null;
        leftPin15 = null;
        leftPin17 = null;
        leftPin19 = null;
        leftPin21 = null;
        leftPin23 = null;
        leftPin25 = null;
        rightPin2 = null;
        rightPin4 = null;
        rightPin6 = null;
        rightPin8 = null;
        rightPin10 = null;
        rightPin12 = null;
        rightPin14 = null;
        rightPin16 = null;
        rightPin18 = null;
        rightPin20 = null;
        rightPin22 = null;
        rightPin24 = null;
        rightPin26 = null;
    }

    @Override
    public void onPause() {
        // Mirrors onResume: these four receivers are registered with the activity only while
        // resumed, and the pairing matters because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getActivity().unregisterReceiver(pinChangeReceiver);
        getActivity().unregisterReceiver(piErrorReceiver);
        getActivity().unregisterReceiver(piConnectedReceiver);
        getActivity().unregisterReceiver(piDisconnectedReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(pinChangeReceiver, pinChangeFilter);
        getActivity().registerReceiver(piErrorReceiver, piErrorFilter);
        getActivity().registerReceiver(piConnectedReceiver, piConnectedFilter);
        getActivity().registerReceiver(piDisconnectedReceiver, piDisconnectedFilter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key restoreHostId reads, which differs from the argument key the
        // Builder uses.
        outState.putSerializable("mPieHostId", hostId);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id gpio_pN maps to field pin N, with odd pins using the left-side view type and
        // even pins the right-side one. The cast fails if the layout uses the other type, and an
        // id missing from the layout leaves its field null.
        leftPin1 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p1));
        leftPin3 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p3));
        leftPin5 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p5));
        leftPin7 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p7));
        leftPin9 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p9));
        leftPin11 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p11));
        leftPin13 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p13));
        leftPin15 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p15));
        leftPin17 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p17));
        leftPin19 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p19));
        leftPin21 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p21));
        leftPin23 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p23));
        leftPin25 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p25));
        rightPin2 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p2));
        rightPin4 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p4));
        rightPin6 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p6));
        rightPin8 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p8));
        rightPin10 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p10));
        rightPin12 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p12));
        rightPin14 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p14));
        rightPin16 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p16));
        rightPin18 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p18));
        rightPin20 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p20));
        rightPin22 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p22));
        rightPin24 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p24));
        rightPin26 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p26));
        // Runs only after all 26 fields are assigned, so setupViews can use them.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged through the notifier after the superclass has handled the new
        // view; rootView is already set by onCreateView, so the pin lookups succeed.
        viewChangedNotifier.notifyViewChanged(this);
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Argument first, then saved state in restoreHostId, so a restored fragment keeps the id
        // it saved.
        loadHostIdArgument();
        hostRepository = PiHostManagerSingleton.getInstance(getActivity());
        restoreHostId(savedInstanceState);
        // The first five actions carry the package prefix, while the five pin-change actions are
        // bare names; a sender must use exactly these strings for the matching receiver to fire.
        pinChangeFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE");
        piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        piConnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        piDisconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        pinRenamedFilter.addAction("PIN_RENAMED");
        pinModeFilter.addAction("PIN_MODE_CHANGED");
        pinCycleFilter.addAction("PIN_CYCLE_CHANGED");
        pinAnalogFilter.addAction("PIN_ANALOG_CHANGED");
        pinPwmFilter.addAction("PIN_PWM_CHANGED");
    }

    @Override
    void refreshPinStates(boolean piConnected) {
        // Instead of running the superclass logic directly, posts a DeferredGraphUpdate carrying
        // the flag to the UI thread through UiThreadExecutor with zero delay.
        UiThreadExecutor.runTask("", new DeferredGraphUpdate(this, piConnected), 0L);
    }

    /**
     * Private bridge to the superclass method, reached from the static callSuperRefreshPinStates.
     */
    private void superRefreshPinStates(boolean piConnected) {
        super.refreshPinStates(piConnected);
    }

    /**
     * Builds a GpioFragment_, typed as GpioFragment, with the host id in its arguments.
     */
    public static class Builder
        extends FragmentBuilder<Builder, GpioFragment>
    {


        /**
         * Uses the same key that loadHostIdArgument looks up in onCreate.
         */
        public Builder setHostId(Long hostId) {
            args.putSerializable("raspberryPiHostId", hostId);
            return this;
        }

        @Override
        public GpioFragment build() {
            // Returns the subclass so the lifecycle wiring above is in place, even though the
            // declared return type is GpioFragment.
            final GpioFragment_ fragment = new GpioFragment_();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
