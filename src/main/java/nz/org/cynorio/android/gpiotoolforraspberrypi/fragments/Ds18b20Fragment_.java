/*
 * Wires a DS18B20 sensor screen into the Android fragment lifecycle, around the behaviour it
 * inherits from Ds18b20Fragment. onCreate reads the host id from the arguments or the saved state,
 * fetches the two manager singletons, and fills seven intent filters. It registers three receivers
 * for the fragment's whole life, and onResume/onPause add and remove four more. Once the view
 * exists, onViewCreated triggers onViewChanged, which binds the widgets and their click listeners
 * and then calls initViews. A static Builder creates instances that carry the host id as an
 * argument.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Ds18b20Fragment_ extends Ds18b20Fragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view returned by onCreateView; internalFindViewById searches it and returns null while
     * it is null, such as before creation or after onDestroyView.
     */
    private View contentView_;
    /**
     * Each filter is empty until init_ adds its one action, so no receiver may be registered
     * before init_ runs; each filter pairs with the receiver declared after it.
     */
    private final IntentFilter errorFilter_ = new IntentFilter();
    private final BroadcastReceiver errorReceiver_ = new Ds18b20ErrorReceiver(this);
    private final IntentFilter connectedFilter_ = new IntentFilter();
    private final BroadcastReceiver connectedReceiver_ = new HostConnectedReceiver(this);
    private final IntentFilter licenseFilter_ = new IntentFilter();
    private final BroadcastReceiver licenseReceiver_ = new Ds18b20RefreshReceiver(this);
    private final IntentFilter signalStrengthFilter_ = new IntentFilter();
    private final BroadcastReceiver signalStrengthReceiver_ = new Ds18b20HostDeviceReceiver(this);
    private final IntentFilter numberPickerResponseFilter_ = new IntentFilter();
    private final BroadcastReceiver numberPickerResponseReceiver_ = new Ds18b20NumbersReceiver(this);
    private final IntentFilter pinsLoadedFilter_ = new IntentFilter();
    private final BroadcastReceiver pinsLoadedReceiver_ = new Ds18b20DeviceReceiver(this);
    private final IntentFilter disconnectedFilter_ = new IntentFilter();
    private final BroadcastReceiver disconnectedReceiver_ = new HostNameReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so that the registerOnViewChangedListener call in
        // init_ attaches to it; the previous notifier is put back at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so that hostId, both manager singletons and all filter
        // actions are already set when the superclass code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        final IntentFilter signalStrengthFilter = signalStrengthFilter_;
        // These three stay registered until onDestroy; the DS18B20 value receiver uses global
        // activity registration, the other two only in-app local broadcasts.
        getActivity().registerReceiver(signalStrengthReceiver_, signalStrengthFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(numberPickerResponseReceiver_, numberPickerResponseFilter_);
        final IntentFilter pinsLoadedFilter = pinsLoadedFilter_;
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinsLoadedReceiver_, pinsLoadedFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_ds18b20 only when the superclass supplies no view; it is not attached
        // here because the framework adds the fragment view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_ds18b20, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(signalStrengthReceiver_);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(numberPickerResponseReceiver_);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinsLoadedReceiver_);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clears the root and every widget reference so nothing holds the destroyed view
        // hierarchy; onViewChanged sets them again for a new view.
        super.onDestroyView();
        contentView_ = null;
        messageText = null;
        readSamplesSwitch = null;
        sampleTimeText = null;
        celsiusButton = null;
        fahrenheitButton = null;
        deviceList = null;
    }

    @Override
    public void onPause() {
        // Undoes the four registrations made in onResume, so these receivers only get broadcasts
        // while the fragment is resumed.
        getActivity().unregisterReceiver(errorReceiver_);
        getActivity().unregisterReceiver(connectedReceiver_);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(licenseReceiver_);
        getActivity().unregisterReceiver(disconnectedReceiver_);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(errorReceiver_, errorFilter_);
        getActivity().registerReceiver(connectedReceiver_, connectedFilter_);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(licenseReceiver_, licenseFilter_);
        getActivity().registerReceiver(disconnectedReceiver_, disconnectedFilter_);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that restoreSavedInstanceState_ reads, so a recreated fragment
        // keeps the same host.
        outState.putSerializable("mPieHostId", hostId);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when no content view exists, which is why each listener below
        // is attached only to a non-null widget.
        messageText = (TextView) hasViews.internalFindViewById(R.id.textMessage);
        readSamplesSwitch = (SwitchCompat) hasViews.internalFindViewById(R.id.checkBoxReadSamples);
        sampleTimeText = (TextView) hasViews.internalFindViewById(R.id.editTextSampleTime);
        celsiusButton = (RadioButton) hasViews.internalFindViewById(R.id.radioButtonUnitsC);
        fahrenheitButton = (RadioButton) hasViews.internalFindViewById(R.id.radioButtonUnitsF);
        deviceList = (ListView) hasViews.internalFindViewById(R.id.listView);
        if (readSamplesSwitch != null) {
            readSamplesSwitch.setOnClickListener(new DisconnectClickListener(this));
        }
        if (celsiusButton != null) {
            celsiusButton.setOnClickListener(new RefreshClickListener(this));
        }
        if (fahrenheitButton != null) {
            fahrenheitButton.setOnClickListener(new Ds18b20FahrenheitClickListener(this));
        }
        if (sampleTimeText != null) {
            sampleTimeText.setOnClickListener(new ButtonClickForwarder(this));
        }
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the listeners registered during init_, this fragment among them,
        // now that contentView_ is set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The argument host id is read first and the saved-state value second, so after recreation
        // the saved hostId wins; if a saved bundle lacks the key, hostId becomes null.
        getHostIdFromExtras();
        licenseManager = SingletonUnlockManager.getInstance(getActivity());
        hostRepository = PiHostManagerSingleton.getInstance(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
        errorFilter_.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        connectedFilter_.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        licenseFilter_.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
        signalStrengthFilter_.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.DS18B20_VALUE");
        numberPickerResponseFilter_.addAction("NUMBER_PICKER_SET");
        pinsLoadedFilter_.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        disconnectedFilter_.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        // loadSensor is called last, once hostId, licenseManager and hostRepository have their
        // values.
        loadSensor();
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        hostId = ((Long) savedInstanceState.getSerializable("mPieHostId"));
    }

    private void getHostIdFromExtras() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("raspberryPiHostId")) {
                // The key matches the one Builder.setHostId writes, so a fragment built with a
                // host id picks it up here.
                hostId = (Long) args.getSerializable("raspberryPiHostId");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    void setControlsEnabled(boolean enabled) {
        // Rather than changing the controls directly, schedules a BooleanRunnable that carries the
        // flag, with zero delay; it then calls superSetControlsEnabled on the UI thread.
        UiThreadExecutor.runTask("", new BooleanRunnable(this, enabled), 0L);
    }

    // Lets BooleanRunnable run the superclass implementation on the UI thread.
    void superSetControlsEnabled(boolean enabled) {
        super.setControlsEnabled(enabled);
    }

    /**
     * Fills the argument bundle that getHostIdFromExtras reads, and builds the lifecycle-wired
     * subclass rather than a plain Ds18b20Fragment.
     */
    public static class Builder
            extends FragmentBuilder<Builder, Ds18b20Fragment> {


        public Builder setHostId(Long hostId) {
            args.putSerializable("raspberryPiHostId", hostId);
            return this;
        }


        @Override
        public Ds18b20Fragment build() {
            Ds18b20Fragment_ fragment_ = new Ds18b20Fragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
