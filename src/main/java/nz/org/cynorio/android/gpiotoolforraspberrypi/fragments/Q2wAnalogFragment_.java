/*
 * Extends Q2wAnalogFragment with AndroidAnnotations wiring: a builder carrying a host id argument,
 * lookup of eight pin item views and three controls into base class fields, two click listeners,
 * and eleven broadcast receivers. onCreate runs initialize, which reads the host id from the
 * arguments then from saved state, fetches the license and host managers, gives each filter one
 * action and calls loadHostAndDevice. Seven pin and device receivers use LocalBroadcastManager
 * from onCreate to onDestroy; from onResume to onPause, three use the activity and the license
 * receiver uses LocalBroadcastManager. setControlsEnabled posts the base method to the UI thread.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class Q2wAnalogFragment_ extends Q2wAnalogFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * Current notifier only during onCreate, so the registration in initialize goes to it;
     * onViewCreated later asks it to call onViewChanged.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * All filters start empty and get their single action in initialize, before any register call.
     */
    private final IntentFilter pinChangeFilter = new IntentFilter();
    
    /**
     * Built with this fragment at field initialization, so register and unregister always see the
     * same instance.
     */
    private final BroadcastReceiver pinChangeReceiver = new PinEventReceiver(this);
    private final IntentFilter piErrorFilter = new IntentFilter();
    
    private final BroadcastReceiver piErrorReceiver = new Q2wAnalogErrorReceiver(this);
    private final IntentFilter licenseCheckedFilter = new IntentFilter();
    
    private final BroadcastReceiver licenseCheckedReceiver = new AnalogLicenseCheckedReceiver(this);
    private final IntentFilter i2cAddressChangeFilter = new IntentFilter();
    
    private final BroadcastReceiver i2cAddressChangeReceiver = new AnalogDeviceChangedReceiver(this);
    private final IntentFilter pinsLoadedFilter = new IntentFilter();
    
    private final BroadcastReceiver pinsLoadedReceiver = new AnalogDeviceRemovedReceiver(this);
    private final IntentFilter piDisconnectedFilter = new IntentFilter();
    
    private final BroadcastReceiver piDisconnectedReceiver = new AnalogDisconnectedReceiver(this);
    private final IntentFilter pinRenamedFilter = new IntentFilter();
    
    private final BroadcastReceiver pinRenamedReceiver = new Q2wAnalogPinRenamedReceiver(this);
    private final IntentFilter pinModeChangedFilter = new IntentFilter();
    
    private final BroadcastReceiver pinModeChangedReceiver = new PinConfigReceiver(this);
    private final IntentFilter pinCycleChangedFilter = new IntentFilter();
    
    private final BroadcastReceiver pinCycleChangedReceiver = new PinTimingReceiver(this);
    private final IntentFilter pinAnalogChangedFilter = new IntentFilter();
    
    private final BroadcastReceiver pinAnalogChangedReceiver = new PinValueSetReceiver(this);
    private final IntentFilter pinPwmChangedFilter = new IntentFilter();
    
    private final BroadcastReceiver pinPwmChangedReceiver = new PinValueUpdateReceiver(this);
    /**
     * Null outside the span from onCreateView to onDestroyView; lookups then return null.
     */
    private View contentView_;

    // Lets the UI-thread task run the base class implementation.
    static void runSuperSetControlsEnabled(Q2wAnalogFragment_ fragment, boolean enabled) {
        // Goes through the private bridge, since calling the overridden setControlsEnabled here
        // would just post another task.
        fragment.superSetControlsEnabled(enabled);
    }

    private void restoreHostId(Bundle savedInstanceState_) {
        // No bundle on first creation, so the argument value stays.
        if (savedInstanceState_ == null) {
            return;
        }
        // With a bundle present this always replaces hostId, with null if the key was never saved.
        this.hostId = ((Long) savedInstanceState_.getSerializable("mPieHostId"));
    }

    /**
     * Returns a new builder; build() yields an Q2wAnalogFragment_ holding the collected arguments.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void readHostIdArgument() {
        Bundle args_ = getArguments();
        // Leaves hostId untouched when no argument was given.
        if (((args_!= null)&&args_.containsKey("raspberryPiHostId"))) {
            hostId = ((Long) args_.getSerializable("raspberryPiHostId"));
        }
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a wrong view type surfaces as ClassCastException where the result is
        // assigned.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier for the duration of onCreate and restores the previous
        // one after the registrations.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Runs before super.onCreate, so hostId, both managers and loadHostAndDevice are done when
        // the base onCreate runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // These seven remain registered until onDestroy, including while paused and after
        // onDestroyView has nulled the view fields.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(i2cAddressChangeReceiver, i2cAddressChangeFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinsLoadedReceiver, pinsLoadedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinRenamedReceiver, pinRenamedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinModeChangedReceiver, pinModeChangedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinCycleChangedReceiver, pinCycleChangedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinAnalogChangedReceiver, pinAnalogChangedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinPwmChangedReceiver, pinPwmChangedFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Only when the base returns no view; not attached to the container because the
            // fragment manager attaches it.
            contentView_ = inflater.inflate(R.layout.fragment_q2w_analog, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroy() {
        // Same seven instances as in onCreate; LocalBroadcastManager matches receivers by
        // instance.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(i2cAddressChangeReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinsLoadedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinRenamedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinModeChangedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinCycleChangedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinAnalogChangedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinPwmChangedReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the old view tree while the fragment may live on; the next onViewChanged
        // rebinds every field.
        contentView_ = null;
        itemP6 = null;
        itemRelayR = null;
        itemRelayO = null;
        itemRelayG = null;
        itemRelayThree = null;
        itemRelayTwo = null;
        itemRelayOne = null;
        itemRelayZero = null;
        messageText = null;
        readSamplesCheckBox = null;
        sampleTimeText = null;
    }

    @Override
    public void onPause() {
        // Must match onResume exactly, including which registry each receiver used; an
        // unregistered receiver on the activity path throws IllegalArgumentException.
        getActivity().unregisterReceiver(pinChangeReceiver);
        getActivity().unregisterReceiver(piErrorReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(licenseCheckedReceiver);
        getActivity().unregisterReceiver(piDisconnectedReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity registrations receive system-wide broadcasts, while the license receiver is
        // local to the app; all four are active only while resumed.
        getActivity().registerReceiver(pinChangeReceiver, pinChangeFilter);
        getActivity().registerReceiver(piErrorReceiver, piErrorFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(licenseCheckedReceiver, licenseCheckedFilter);
        getActivity().registerReceiver(piDisconnectedReceiver, piDisconnectedFilter);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The key matches the one restoreHostId reads.
        savedInstanceState.putSerializable("mPieHostId", hostId);
    }

    /**
     * Called through the notifier from onViewCreated. Each item field is bound to the pin view
     * named by its id, and bindItems runs after all fields are bound.
     */
    public void onViewChanged(HasViews hasViews) {
        itemP6 = ((ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_gnd));
        itemRelayR = ((ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_vref));
        itemRelayO = ((ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_aout));
        itemRelayG = ((ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_agnd));
        itemRelayThree = ((ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_ain3));
        itemRelayTwo = ((ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_ain2));
        itemRelayOne = ((ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_ain1));
        itemRelayZero = ((ViewGPIOItemCenter) hasViews.internalFindViewById(R.id.gpio_ain0));
        messageText = ((TextView) hasViews.internalFindViewById(R.id.textMessage));
        readSamplesCheckBox = ((SwitchCompat) hasViews.internalFindViewById(R.id.checkBoxReadSamples));
        sampleTimeText = ((TextView) hasViews.internalFindViewById(R.id.editTextSampleTime));
        // Lookups yield null for ids the layout lacks, so listeners go only on views that were
        // found.
        if (readSamplesCheckBox!= null) {
            readSamplesCheckBox.setOnClickListener(new SampleClickListener(this));
        }
        if (sampleTimeText!= null) {
            sampleTimeText.setOnClickListener(new TertiaryClickListener(this));
        }
        bindItems();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Comes after onCreateView has set contentView_, which the lookups in onViewChanged
        // search.
        viewChangedNotifier.notifyViewChanged(this);
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Saved state is read after the argument, so a restored host id wins.
        readHostIdArgument();
        licenseManager = SingletonUnlockManager.getInstance(getActivity());
        hostRepository = PiHostManagerSingleton.getInstance(getActivity());
        restoreHostId(savedInstanceState);
        pinChangeFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE");
        piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        licenseCheckedFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
        i2cAddressChangeFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE");
        pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        piDisconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        pinRenamedFilter.addAction("PIN_RENAMED");
        pinModeChangedFilter.addAction("PIN_MODE_CHANGED");
        pinCycleChangedFilter.addAction("PIN_CYCLE_CHANGED");
        pinAnalogChangedFilter.addAction("PIN_ANALOG_CHANGED");
        pinPwmChangedFilter.addAction("PIN_PWM_CHANGED");
        // Last step, after hostId is final and both managers are set.
        loadHostAndDevice();
    }

    void setControlsEnabled(boolean enabled) {
        // Passes the change to UiThreadExecutor with an empty id and zero delay rather than
        // calling the base method on the current thread.
        UiThreadExecutor.runTask("", new PinStateTask(this, enabled), 0L);
    }

    /**
     * Arguments go into the inherited args bundle; build creates the subclass so this wiring runs,
     * returned as the base type.
     */
    public static class Builder
            extends FragmentBuilder<Builder, Q2wAnalogFragment>
    {

        public Builder hostId(Long hostId) {
            // Key read by readHostIdArgument; a null id is passed through as null.
            args.putSerializable("raspberryPiHostId", hostId);
            return this;
        }

        @Override
        public Q2wAnalogFragment build() {
            Q2wAnalogFragment_ fragment_ = new Q2wAnalogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    private void superSetControlsEnabled(boolean enabled) {
        // super is not reachable from the static bridge, so this instance method makes the call.
        super.setControlsEnabled(enabled);
    }

}
