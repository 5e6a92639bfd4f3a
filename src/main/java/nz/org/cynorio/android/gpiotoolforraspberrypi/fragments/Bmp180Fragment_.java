/*
 * Subclass of Bmp180Fragment that supplies its lifecycle wiring: it resolves the host id from the
 * arguments or the saved state, fills the intent filters, inflates the layout, binds the views and
 * click handlers, and registers the broadcast receivers. onCreate runs initialize before the base
 * onCreate. onViewCreated then fires the notifier, so onViewChanged binds the views and calls
 * setupCards. The address, pin and number-picker receivers stay registered through
 * LocalBroadcastManager from onCreate to onDestroy. The error, connected, value and disconnected
 * receivers are registered on the activity only between onResume and onPause.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Bmp180Fragment_ extends Bmp180Fragment implements HasViews, OnViewChangedListener {

    /**
     * Looks up views in the root returned by onCreateView. It returns null before that view exists
     * and after onDestroyView clears it, so any bound field may be null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    /**
     * Notifier owned by this instance. onCreate makes it current so the registration done in
     * initialize lands here, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current for the whole setup, then puts the previous one
        // back at the end so a notifier set up elsewhere is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // initialize runs before the base onCreate, so hostId, both singletons and the filter
        // actions are already set when the base class code runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // These three receivers use the in-process broadcast manager and stay registered until
        // onDestroy, not just while the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                addressReceiver, addressFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                pinsLoadedReceiver, pinsLoadedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                numberPickerReceiver, numberPickerFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // When the base class supplies no view, the layout is inflated without attaching it to the
        // container; the container only provides layout parameters.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bmp180, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(addressReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinsLoadedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(numberPickerReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference once the view hierarchy is gone, so code running after this
        // sees null rather than a detached view.
        rootView = null;
        messageView = null;
        readSamplesSwitch = null;
        sampleTimeView = null;
        celsiusButton = null;
        fahrenheitButton = null;
        temperatureGraph = null;
        pressureGraph = null;
    }

    @Override
    public void onPause() {
        // Each unregister here must match a register in onResume, because
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        getActivity().unregisterReceiver(errorReceiver);
        getActivity().unregisterReceiver(connectedReceiver);
        getActivity().unregisterReceiver(valueReceiver);
        getActivity().unregisterReceiver(disconnectedReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(errorReceiver, errorFilter);
        getActivity().registerReceiver(connectedReceiver, connectedFilter);
        getActivity().registerReceiver(valueReceiver, valueFilter);
        getActivity().registerReceiver(disconnectedReceiver, disconnectedFilter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under a different key from the argument key. restoreHostId reads this key back,
        // and because that runs after loadHostIdFromArguments, the saved id replaces the argument
        // on recreation.
        outState.putSerializable("mPieHostId", hostId);
    }

    /**
     * Reached through the notifier after onViewCreated. A field stays null when the layout lacks
     * its id, so each listener is attached only after a null check.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        View view;
        view = hasViews.internalFindViewById(R.id.textMessage);
        messageView = (TextView) view;
        readSamplesSwitch = (SwitchCompat) hasViews.internalFindViewById(R.id.checkBoxReadSamples);
        view = hasViews.internalFindViewById(R.id.editTextSampleTime);
        sampleTimeView = (TextView) view;
        view = hasViews.internalFindViewById(R.id.radioButtonUnitsC);
        celsiusButton = (RadioButton) view;
        view = hasViews.internalFindViewById(R.id.radioButtonUnitsF);
        fahrenheitButton = (RadioButton) view;
        temperatureGraph = (GraphCard) hasViews.internalFindViewById(R.id.graphCardTemperature);
        pressureGraph = (GraphCard) hasViews.internalFindViewById(R.id.graphCardPressure);

        // A click listener fires on user taps but not on programmatic setChecked calls, so
        // changing the switch from code does not call onApplyClick.
        if (readSamplesSwitch != null) {
            readSamplesSwitch.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    onApplyClick();
                }
            });
        }
        if (celsiusButton != null) {
            celsiusButton.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    onCelsiusClick();
                }
            });
        }
        if (fahrenheitButton != null) {
            fahrenheitButton.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    onFahrenheitClick();
                }
            });
        }
        if (sampleTimeView != null) {
            sampleTimeView.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    onSampleTimeClick();
                }
            });
        }
        // Called only after every view field is assigned, so setupCards can already see both graph
        // cards.
        setupCards();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this instance as soon as the layout exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends FragmentBuilder<Builder, Bmp180Fragment> {
        /**
         * Uses the key that loadHostIdFromArguments reads. A null id is stored as null and leaves
         * hostId null.
         */
        public Builder setHostId(Long hostId) {
            args.putSerializable("raspberryPiHostId", hostId);
            return this;
        }

        @Override
        public Bmp180Fragment build() {
            // Builds this subclass, not the base class, so the wiring in this file takes effect.
            Bmp180Fragment_ fragment_ = new Bmp180Fragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    // Runs the inherited implementation on the UI thread
    @Override
    void updateControls(boolean inputEnabled) {
        // inputEnabled is captured by the runnable. The base implementation is handed to the UI
        // thread with zero delay, so callers on other threads can use it.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                Bmp180Fragment_.super.updateControls(inputEnabled);
            }
        }, 0L);
    }

    private void initialize(Bundle instanceState) {
        // Registers on whichever notifier is current, which onCreate has just set to this
        // instance's own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadHostIdFromArguments();
        pinsSettings = SingletonUnlockManager.getInstance(getActivity());
        hostRepository = PiHostManagerSingleton.getInstance(getActivity());
        // Runs after the argument lookup, so a saved id replaces the argument id.
        restoreHostId(instanceState);
        // Each action must match the broadcast string exactly. numberPickerFilter's action has no
        // package prefix, unlike the other six.
        errorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        connectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        valueFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.BMP180_VALUE");
        addressFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE");
        pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        disconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        numberPickerFilter.addAction("NUMBER_PICKER_SET");
        // Runs last, after hostId and both singletons are set.
        loadSensor();
    }

    private void loadHostIdFromArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("raspberryPiHostId")) {
                hostId = (Long) args.getSerializable("raspberryPiHostId");
            }
        }
    }

    private void restoreHostId(Bundle savedInstanceState) {
        // On first creation there is no saved state, so the id from the arguments is kept.
        if (savedInstanceState == null) {
            return;
        }
        hostId = (Long) savedInstanceState.getSerializable("mPieHostId");
    }

    // BMP180Fragment
    private final IntentFilter errorFilter = new IntentFilter();
    private final BroadcastReceiver errorReceiver;
    private final IntentFilter connectedFilter = new IntentFilter();
    private final BroadcastReceiver connectedReceiver;
    private final IntentFilter valueFilter = new IntentFilter();
    private final BroadcastReceiver valueReceiver;
    private final IntentFilter addressFilter = new IntentFilter();
    private final BroadcastReceiver addressReceiver;
    private final IntentFilter pinsLoadedFilter = new IntentFilter();
    private final BroadcastReceiver pinsLoadedReceiver;
    private final IntentFilter disconnectedFilter = new IntentFilter();
    private final BroadcastReceiver disconnectedReceiver;
    private final IntentFilter numberPickerFilter = new IntentFilter();
    private final BroadcastReceiver numberPickerReceiver;

    {
        // Each receiver receives this fragment during construction, before onCreate. The filters
        // they are registered with are only filled later, in initialize.
        errorReceiver = new BmpHostnameReceiver(this);
        connectedReceiver = new BmpHostnameReportedReceiver(this);
        valueReceiver = new BmpHostnameUpdatedReceiver(this);
        addressReceiver = new BmpDeviceReceiver(this);
        pinsLoadedReceiver = new Bmp180PinsLoadedReceiver(this);
        disconnectedReceiver = new HostNameUpdateReceiver(this);
        numberPickerReceiver = new ParamsReceiver(this);
    }

}
