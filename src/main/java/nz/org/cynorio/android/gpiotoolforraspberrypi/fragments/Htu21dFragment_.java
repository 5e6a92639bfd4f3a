/*
 * Extends Htu21dFragment with lifecycle wiring for a screen holding sensor value and graph cards.
 * It takes the host id from the arguments or from saved state, gets a license checker and a host
 * repository from singletons, binds eight views with click listeners, and attaches seven broadcast
 * receivers. initialize runs before the superclass onCreate and ends with loadSensor. The value
 * receiver on the activity and two local receivers last from onCreate to onDestroy, while the
 * error, connected and disconnected receivers on the activity and the local license receiver last
 * only from onResume to onPause. onViewCreated triggers onViewChanged, which binds views, attaches
 * listeners and then calls setupCards, and setControlsEnabled is rerouted to run the superclass
 * logic on the UI thread.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.DHTValuesCard;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Htu21dFragment_
    extends Htu21dFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives this fragment as a listener in initialize, while onCreate has it installed as the
     * current notifier, and fires onViewChanged from onViewCreated.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;
    /**
     * All seven filters get their actions in initialize, before any registration.
     */
    private final IntentFilter piErrorFilter = new IntentFilter();
    private final BroadcastReceiver piErrorReceiver = new Htu21dErrorReceiver(this);
    private final IntentFilter piConnectedFilter = new IntentFilter();
    private final BroadcastReceiver piConnectedReceiver = new Htu21dConnectedReceiver(this);
    private final IntentFilter licenseFilter = new IntentFilter();
    private final BroadcastReceiver licenseReceiver = new Htu21dLicenseCheckedReceiver(this);
    private final IntentFilter htuValueFilter = new IntentFilter();
    private final BroadcastReceiver htuValueReceiver = new SensorReadingReceiver(this);
    private final IntentFilter pinsLoadedFilter = new IntentFilter();
    private final BroadcastReceiver pinsLoadedReceiver = new DeviceChangeReceiver(this);
    private final IntentFilter piDisconnectedFilter = new IntentFilter();
    private final BroadcastReceiver piDisconnectedReceiver = new Htu21dDisconnectedReceiver(this);
    private final IntentFilter numberPickerFilter = new IntentFilter();
    private final BroadcastReceiver numberPickerReceiver = new Htu21dNumberPickedReceiver(this);

    // Lets the deferred UI task reach the superclass implementation.
    static void callSuperSetControlsEnabled(Htu21dFragment_ fragment, boolean piConnected) {
        fragment.superSetControlsEnabled(piConnected);
    }

    /**
     * Called after loadHostIdArgument, so a saved id replaces the argument; a non-null bundle
     * without the key sets hostId to null.
     */
    private void restoreHostId(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        hostId = (Long) savedInstanceState.getSerializable("mPieHostId");
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Leaves hostId unchanged when there are no arguments or the key is absent. The key must
     * match Builder.setHostId.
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
        // Null outside the window between onCreateView and onDestroyView.
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier for the duration of initialize and the superclass
        // onCreate, then puts the previous one back at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Runs before super.onCreate, so hostId, both managers and loadSensor are done first.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Registered on the activity here rather than in onResume, so sensor values keep arriving
        // while paused; onDestroy is the only place it is unregistered.
        getActivity().registerReceiver(htuValueReceiver, htuValueFilter);
        LocalBroadcastManager pinsLoadedBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinsLoadedBroadcasts.registerReceiver(pinsLoadedReceiver, pinsLoadedFilter);
        LocalBroadcastManager numberPickerBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        numberPickerBroadcasts.registerReceiver(numberPickerReceiver, numberPickerFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating fragment_htu21d when the superclass supplies no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_htu21d, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Releases the three receivers registered in onCreate, each through the same registry it
        // was registered with: the activity for one, LocalBroadcastManager for the other two.
        getActivity().unregisterReceiver(htuValueReceiver);
        LocalBroadcastManager pinsLoadedBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        pinsLoadedBroadcasts.unregisterReceiver(pinsLoadedReceiver);
        LocalBroadcastManager numberPickerBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        numberPickerBroadcasts.unregisterReceiver(numberPickerReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root and all eight view references; onViewChanged sets them again for the
        // next view.
        rootView = null;
        messageText = null;
        readSamplesCheckBox = null;
        sampleTimeText = null;
        celsiusButton = null;
        fahrenheitButton = null;
        valuesCard = null;
        temperatureGraph = null;
        humidityGraph = null;
    }

    @Override
    public void onPause() {
        // Undoes onResume receiver by receiver: three on the activity and the license receiver
        // through LocalBroadcastManager.
        getActivity().unregisterReceiver(piErrorReceiver);
        getActivity().unregisterReceiver(piConnectedReceiver);
        LocalBroadcastManager licenseBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        licenseBroadcasts.unregisterReceiver(licenseReceiver);
        getActivity().unregisterReceiver(piDisconnectedReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(piErrorReceiver, piErrorFilter);
        getActivity().registerReceiver(piConnectedReceiver, piConnectedFilter);
        LocalBroadcastManager licenseBroadcasts = LocalBroadcastManager.getInstance(getActivity());
        licenseBroadcasts.registerReceiver(licenseReceiver, licenseFilter);
        getActivity().registerReceiver(piDisconnectedReceiver, piDisconnectedFilter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key restoreHostId reads; a null hostId is saved as null.
        outState.putSerializable("mPieHostId", hostId);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A cast fails if an id points at a view of another type, and an id missing from the
        // layout leaves its field null.
        messageText = ((TextView) hasViews.internalFindViewById(R.id.textMessage));
        readSamplesCheckBox = ((SwitchCompat) hasViews.internalFindViewById(R.id.checkBoxReadSamples));
        sampleTimeText = ((TextView) hasViews.internalFindViewById(R.id.editTextSampleTime));
        celsiusButton = ((RadioButton) hasViews.internalFindViewById(R.id.radioButtonUnitsC));
        fahrenheitButton = ((RadioButton) hasViews.internalFindViewById(R.id.radioButtonUnitsF));
        valuesCard = ((DHTValuesCard) hasViews.internalFindViewById(R.id.dhtValuesCard));
        temperatureGraph = ((GraphCard) hasViews.internalFindViewById(R.id.graphCardTemperature));
        humidityGraph = ((GraphCard) hasViews.internalFindViewById(R.id.graphCardHumidity));
        // Listeners are attached through local copies and only when the view exists, so a layout
        // lacking one of these controls skips that listener instead of throwing.
        CompoundButton readSamples = readSamplesCheckBox;
        if (readSamples != null) {
            readSamples.setOnClickListener(new Htu21dReadSamplesClickListener(this));
        }

        RadioButton unitsC = celsiusButton;
        if (unitsC != null) {
            unitsC.setOnClickListener(new Htu21dCelsiusClickListener(this));
        }

        RadioButton unitsF = fahrenheitButton;
        if (unitsF != null) {
            unitsF.setOnClickListener(new ResetClickListener(this));
        }

        TextView sampleTime = sampleTimeText;
        if (sampleTime != null) {
            sampleTime.setOnClickListener(new Htu21dSampleTimeClickListener(this));
        }

        // Runs last, after all views are bound and their listeners set.
        setupCards();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once rootView is set, so internalFindViewById can find the controls.
        viewChangedNotifier.notifyViewChanged(this);
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadHostIdArgument();
        // getActivity() is non-null here because onCreate runs on an attached fragment, so both
        // singletons can be fetched.
        licenseChecker = SingletonUnlockManager.getInstance(getActivity());
        hostRepository = PiHostManagerSingleton.getInstance(getActivity());
        restoreHostId(savedInstanceState);
        piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        piConnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
        htuValueFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.HTU21D_VALUE");
        pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        piDisconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        numberPickerFilter.addAction("NUMBER_PICKER_SET");
        // Last step, so it runs after hostId and both managers are set.
        loadSensor();
    }

    @Override
    void setControlsEnabled(boolean piConnected) {
        // Posts a DeferredPinsUpdate carrying the flag to the UI thread with zero delay instead of
        // calling the superclass directly.
        UiThreadExecutor.runTask("", new DeferredPinsUpdate(this, piConnected), 0L);
    }

    /**
     * Private bridge to the superclass method, reached through the static
     * callSuperSetControlsEnabled.
     */
    private void superSetControlsEnabled(boolean piConnected) {
        super.setControlsEnabled(piConnected);
    }

    /**
     * Builds a Htu21dFragment_, typed as Htu21dFragment, with the host id in its arguments.
     */
    public static class Builder
        extends FragmentBuilder<Builder, Htu21dFragment>
    {


        public Builder setHostId(Long piHostId) {
            // A null id is stored too, and loadHostIdArgument then sets hostId to null.
            args.putSerializable("raspberryPiHostId", piHostId);
            return this;
        }

        @Override
        public Htu21dFragment build() {
            // Returns the subclass, typed as Htu21dFragment, with the Builder's argument bundle
            // attached.
            final Htu21dFragment_ fragment = new Htu21dFragment_();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
