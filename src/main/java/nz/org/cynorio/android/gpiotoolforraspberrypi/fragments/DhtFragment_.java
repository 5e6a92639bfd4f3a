/*
 * Supplies DhtFragment's views, dependencies and lifecycle plumbing. In onCreate, before the base
 * onCreate, initialize reads the host id from arguments, fetches the unlock and host manager
 * singletons, restores contentVisible and the host id from saved state, sets one action on each
 * filter and calls loadHost. When the view exists, the notifier drives onViewChanged, which looks
 * up the thirteen views, attaches listeners to those that are present and finishes with
 * setupViews. Requests to updateControls are posted to the UI thread.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

/**
 * Concrete fragment over DhtFragment that wires views, receivers, arguments and saved state. The
 * value, pins-loaded and number picker receivers live from onCreate to onDestroy. The error,
 * connect, license and disconnect receivers live only from onResume to onPause.
 */
public final class DhtFragment_
        extends DhtFragment
        implements org.androidannotations.api.view.HasViews,
        org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Becomes the current notifier during onCreate so this fragment registers on it, and is fired
     * from onViewCreated to bind the views.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Filters start empty; initialize adds each action before onCreate registers anything, and the
     * error, connect and disconnect filters are registered later, in onResume.
     */
    private final android.content.IntentFilter errorFilter = new android.content.IntentFilter();
    private final android.content.BroadcastReceiver errorReceiver = new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtErrorReceiver(this);
    private final android.content.IntentFilter connectedFilter = new android.content.IntentFilter();
    private final android.content.BroadcastReceiver connectedReceiver = new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtConnectedReceiver(this);
    private final android.content.IntentFilter licenseFilter = new android.content.IntentFilter();
    private final android.content.BroadcastReceiver licenseReceiver = new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtLicenseCheckedReceiver(this);
    private final android.content.IntentFilter dhtValueFilter = new android.content.IntentFilter();
    /**
     * Matches the DHT_VALUE action and is registered on the activity, not through
     * LocalBroadcastManager, so onDestroy must remove it from the activity too.
     */
    private final android.content.BroadcastReceiver dhtValueReceiver = new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.EnvironmentValuesReceiver(this);
    private final android.content.IntentFilter pinsLoadedFilter = new android.content.IntentFilter();
    private final android.content.BroadcastReceiver pinsLoadedReceiver = new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtPinsLoadedReceiver(this);
    private final android.content.IntentFilter disconnectedFilter = new android.content.IntentFilter();
    private final android.content.BroadcastReceiver disconnectedReceiver = new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DisconnectReceiver(this);
    private final android.content.IntentFilter numberPickerFilter = new android.content.IntentFilter();
    /**
     * ScriptDataReceiver handles the NUMBER_PICKER_SET action through LocalBroadcastManager.
     */
    private final android.content.BroadcastReceiver numberPickerReceiver = new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.ScriptDataReceiver(this);
    /**
     * Set in onCreateView and cleared in onDestroyView; view lookups return null while it is null.
     */
    private android.view.View rootView;

    // Lets the UI-thread task run the base implementation of updateControls.
    static void callSuperUpdateControls(nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment_ fragment, boolean enable) {
        fragment.superUpdateControls(enable);
    }

    /**
     * Saved state wins over arguments, because initialize reads arguments first and this then
     * overwrites hostId. A null bundle means a fresh start and keeps the argument values.
     */
    private void restoreState(android.os.Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            return;
        }
        // getBoolean gives false when the key is absent, so contentVisible becomes false in that
        // case.
        contentVisible = savedInstanceState.getBoolean("mExpanded");
        // A bundle lacking this key sets hostId to null, replacing any argument value.
        hostId = ((java.lang.Long)savedInstanceState.getSerializable("mPieHostId"));
    }

    /**
     * Each call returns a new Builder; instances made through it carry the host id argument that
     * readArguments expects.
     */
    public static nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment_.Builder builder() {
        return new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment_.Builder();
    }

    private void readArguments() {
        android.os.Bundle args = getArguments();
        if(args != null) {
            // The host id is optional. Without the key, hostId keeps its current value.
            if(args.containsKey("raspberryPiHostId")) {
                hostId = ((java.lang.Long)args.getSerializable("raspberryPiHostId"));
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends android.view.View> T internalFindViewById(int id) {
        // The cast is unchecked: the caller's expected type decides T, and a mismatch fails only
        // where the result is assigned.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // This fragment's notifier is made current for the duration of onCreate so the
        // registration in initialize lands on it, and the previous one is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Runs before the base onCreate so that hostId, the managers and the filters are ready for
        // it and for the three registrations below.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so values, pin loads and number picker results
        // keep arriving while the fragment is paused.
        getActivity().registerReceiver(dhtValueReceiver, dhtValueFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinsLoadedReceiver, pinsLoadedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(numberPickerReceiver, numberPickerFilter);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The base view wins; fragment_dht is inflated only if the base class returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_dht, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Each removal uses the same registrar its onCreate registration used, either the activity
        // or LocalBroadcastManager.
        getActivity().unregisterReceiver(dhtValueReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinsLoadedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(numberPickerReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Fields are nulled after the base onDestroyView so it can still use them, and none of
        // them keep hold of the destroyed views.
        super.onDestroyView();
        rootView = null;
        messageText = null;
        sensorType11Button = null;
        sensorType22Button = null;
        dataPinSpinner = null;
        readSamplesSwitch = null;
        sampleTimeText = null;
        unitsCButton = null;
        unitsFButton = null;
        expandButton = null;
        contentLayout = null;
        dhtValuesCard = null;
        temperatureGraph = null;
        humidityGraph = null;
    }

    @Override
    public void onPause() {
        // Removed before the base onPause, mirroring onResume, which registers them after the base
        // onResume.
        getActivity().unregisterReceiver(errorReceiver);
        getActivity().unregisterReceiver(connectedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(licenseReceiver);
        getActivity().unregisterReceiver(disconnectedReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(errorReceiver, errorFilter);
        getActivity().registerReceiver(connectedReceiver, connectedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(licenseReceiver, licenseFilter);
        getActivity().registerReceiver(disconnectedReceiver, disconnectedFilter);
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones restoreState reads, so contentVisible and hostId survive
        // recreation.
        outState.putBoolean("mExpanded", contentVisible);
        outState.putSerializable("mPieHostId", hostId);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Any view missing from the layout resolves to null, and the checks below attach listeners
        // only to views that were found.
        messageText = (android.widget.TextView) hasViews.internalFindViewById(R.id.textMessage);
        sensorType11Button = (android.widget.RadioButton) hasViews.internalFindViewById(R.id.radioButtonSensorType11);
        sensorType22Button = (android.widget.RadioButton) hasViews.internalFindViewById(R.id.radioButtonSensorType22);
        dataPinSpinner = (android.widget.Spinner) hasViews.internalFindViewById(R.id.spinnerDataPin);
        readSamplesSwitch = (androidx.appcompat.widget.SwitchCompat) hasViews.internalFindViewById(R.id.checkBoxReadSamples);
        sampleTimeText = (android.widget.TextView) hasViews.internalFindViewById(R.id.editTextSampleTime);
        unitsCButton = (android.widget.RadioButton) hasViews.internalFindViewById(R.id.radioButtonUnitsC);
        unitsFButton = (android.widget.RadioButton) hasViews.internalFindViewById(R.id.radioButtonUnitsF);
        expandButton = (android.widget.ImageButton) hasViews.internalFindViewById(R.id.expand_button);
        contentLayout = (android.view.View) hasViews.internalFindViewById(R.id.content_layout);
        dhtValuesCard = (nz.org.cynorio.android.gpiotoolforraspberrypi.views.DHTValuesCard) hasViews.internalFindViewById(R.id.dhtValuesCard);
        temperatureGraph = (nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard) hasViews.internalFindViewById(R.id.graphCardTemperature);
        humidityGraph = (nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard) hasViews.internalFindViewById(R.id.graphCardHumidity);
        if (readSamplesSwitch != null) {
            readSamplesSwitch.setOnClickListener(new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.ReadSamplesClickListener(this));
        }
        if (unitsCButton != null) {
            unitsCButton.setOnClickListener(new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtCelsiusClickListener(this));
        }
        if (unitsFButton != null) {
            unitsFButton.setOnClickListener(new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFahrenheitClickListener(this));
        }
        if (sensorType11Button != null) {
            // The two sensor type buttons get different listeners: FragmentRefreshClickListener
            // for type 11 and FragmentActionClickListener for type 22.
            sensorType11Button.setOnClickListener(new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.FragmentRefreshClickListener(this));
        }
        if (sensorType22Button != null) {
            sensorType22Button.setOnClickListener(new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.FragmentActionClickListener(this));
        }
        if (sampleTimeText != null) {
            sampleTimeText.setOnClickListener(new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.FragmentSaveClickListener(this));
        }
        if (expandButton != null) {
            expandButton.setOnClickListener(new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.ConfigClickListener(this));
        }
        if (dataPinSpinner != null) {
            // The data pin spinner reports selections through ConfigSelectionListener rather than
            // through a click listener.
            dataPinSpinner.setOnItemSelectedListener(new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.ConfigSelectionListener(this));
        }
        // setupViews runs only after every view field is assigned and its listener attached.
        setupViews();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged with this fragment as the HasViews source, once the base
        // onViewCreated has run.
        viewChangedNotifier.notifyViewChanged(this);
    }

    private void initialize(android.os.Bundle bundle) {
        // This must happen while viewChangedNotifier is current, which onCreate ensures.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        // The managers are fetched before restoreState and loadHost, so both are set when loadHost
        // runs.
        settingsStore = nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager.getInstance(getActivity());
        hostRegistry = nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton.getInstance(getActivity());
        restoreState(bundle);
        // Each filter matches only its exact action string, so senders must use these same
        // strings.
        errorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        connectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
        dhtValueFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.DHT_VALUE");
        pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        disconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        numberPickerFilter.addAction("NUMBER_PICKER_SET");
        // loadHost runs after restoreState so it sees the final hostId.
        loadHost();
    }

    @Override
    void updateControls(final boolean enable) {
        // Hands the request to a ConfigToggleTask run on the UI thread with zero delay and an
        // empty id, so callers need not be on that thread.
        org.androidannotations.api.UiThreadExecutor.runTask("", new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.ConfigToggleTask(this, enable), 0);
    }

    /**
     * Extends FragmentBuilder, whose args bundle collects the arguments set here.
     */
    public static class Builder
            extends org.androidannotations.api.builder.FragmentBuilder<nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment_.Builder, nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment> {

        public nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment_.Builder setHostId(Long hostId) {
            // Stored under the key that readArguments checks; a null hostId is stored too, and
            // readArguments then sets hostId to null because the key is present.
            args.putSerializable("raspberryPiHostId", hostId);
            return this;
        }

        @Override
        public nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment build() {
            // Always builds the subclass, so the wiring in this class runs for every fragment the
            // builder makes.
            nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment_ fragment_ = new nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * Reaches the base updateControls directly, bypassing the UI-thread posting done in the
     * override.
     */
    private void superUpdateControls(boolean enable) {
        super.updateControls(enable);
    }
}
