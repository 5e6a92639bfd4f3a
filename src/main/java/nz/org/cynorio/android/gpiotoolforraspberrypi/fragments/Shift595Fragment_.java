/*
 * Ties the Shift595Fragment base to the Android lifecycle: it reads the host id, binds views by
 * id, attaches listeners and manages broadcast receivers. onCreate runs initialize, which adds
 * each filter's action before any receiver is registered. onViewCreated fires the notifier, which
 * calls onViewChanged to bind the views and then call setupViews. Three local receivers live from
 * onCreate to onDestroy. Four activity receivers and the local license receiver live only between
 * onResume and onPause. setPinsEnabled hands its work to UiThreadExecutor.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemLeft;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Shift595Fragment_ extends Shift595Fragment implements HasViews, OnViewChangedListener {
    private View rootView;
    /**
     * Collects listeners registered while onCreate has it swapped in; notifyViewChanged later
     * calls them.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private final IntentFilter pinChangeFilter = new IntentFilter();
    /**
     * Each receiver is paired with the filter above it, and each filter stays empty until
     * initialize adds its action.
     */
    private final BroadcastReceiver pinChangeReceiver = new PinStateReceiver(this);
    private final IntentFilter piErrorFilter = new IntentFilter();
    private final BroadcastReceiver piErrorReceiver = new PwmDisconnectReceiver(this);
    private final IntentFilter licenseFilter = new IntentFilter();
    private final BroadcastReceiver licenseReceiver = new PwmResetReceiver(this);
    private final IntentFilter piConnectedFilter = new IntentFilter();
    private final BroadcastReceiver piConnectedReceiver = new Shift595ConnectedReceiver(this);
    private final IntentFilter pinsLoadedFilter = new IntentFilter();
    private final BroadcastReceiver pinsLoadedReceiver = new Shift595PinsLoadedReceiver(this);
    private final IntentFilter piDisconnectedFilter = new IntentFilter();
    private final BroadcastReceiver piDisconnectedReceiver = new ShiftRegisterDisconnectedReceiver(this);
    private final IntentFilter pinModeFilter = new IntentFilter();
    private final BroadcastReceiver pinModeReceiver = new ShiftRegisterPinModeReceiver(this);
    private final IntentFilter pinCycleFilter = new IntentFilter();
    private final BroadcastReceiver pinCycleReceiver = new ShiftRegisterPinTimingReceiver(this);

    /**
     * A null bundle leaves expanded and hostId unchanged. This runs after loadHostId, so a saved
     * host id replaces the one from the arguments.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A bundle without these keys still overwrites both fields, giving false and a null
        // hostId.
        expanded = savedInstanceState.getBoolean("mExpanded");
        hostId = (Long) savedInstanceState.getSerializable("mPieHostId");
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * hostId changes only when the arguments exist and contain the key.
     */
    private void loadHostId() {
        Bundle args = this.getArguments();
        if ((args != null) && args.containsKey("raspberryPiHostId")) {
            hostId = (Long) args.getSerializable("raspberryPiHostId");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so any view looked up at those
        // times is null.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in so that initialize's
        // registerOnViewChangedListener attaches to it. The previous notifier is put back at the
        // end of onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        // initialize runs before super.onCreate, so the base onCreate already sees hostId, both
        // managers and the loaded state.
        this.initialize(savedInstanceState);
        super.onCreate(savedInstanceState);

        // These three are registered here rather than in onResume, so they keep receiving while
        // the fragment is paused, until onDestroy.
        LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(pinsLoadedReceiver, pinsLoadedFilter);
        LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(pinModeReceiver, pinModeFilter);
        LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(pinCycleReceiver, pinCycleFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base's view is kept if it returns one; only a null result falls back to inflating
        // fragment_shift_595, unattached, because the fragment manager adds it to the container.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_shift_595, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // Undoes exactly the three registrations made in onCreate.
        LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(pinsLoadedReceiver);
        LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(pinModeReceiver);
        LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(pinCycleReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views of the destroyed layout are released; a new onCreateView followed by onViewCreated
        // binds them again through onViewChanged.
        this.rootView = null;
        shiftBit0View = null;
        shiftBit1View = null;
        shiftBit2View = null;
        shiftBit3View = null;
        shiftBit4View = null;
        shiftBit5View = null;
        shiftBit6View = null;
        shiftBit7View = null;
        messageText = null;
        dataPinSpinner = null;
        clockPinSpinner = null;
        latchPinSpinner = null;
        expandButton = null;
        hexText = null;
        decimalText = null;
        binaryText = null;
        contentLayout = null;
    }

    @Override
    public void onPause() {
        // Undoes the five registrations made in onResume, so the two calls must alternate.
        getActivity().unregisterReceiver(pinChangeReceiver);
        getActivity().unregisterReceiver(piErrorReceiver);
        LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(licenseReceiver);
        getActivity().unregisterReceiver(piConnectedReceiver);
        getActivity().unregisterReceiver(piDisconnectedReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered after super.onResume, so they receive only while the fragment is resumed.
        getActivity().registerReceiver(pinChangeReceiver, pinChangeFilter);
        getActivity().registerReceiver(piErrorReceiver, piErrorFilter);
        LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(licenseReceiver, licenseFilter);
        getActivity().registerReceiver(piConnectedReceiver, piConnectedFilter);
        getActivity().registerReceiver(piDisconnectedReceiver, piDisconnectedFilter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones restoreState reads.
        outState.putBoolean("mExpanded", expanded);
        outState.putSerializable("mPieHostId", hostId);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through internalFindViewById, so a field is null when the layout has no
        // view with that id.
        shiftBit0View = (ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_shbit0);
        shiftBit1View = (ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_shbit1);
        shiftBit2View = (ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_shbit2);
        shiftBit3View = (ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_shbit3);
        shiftBit4View = (ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_shbit4);
        shiftBit5View = (ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_shbit5);
        shiftBit6View = (ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_shbit6);
        shiftBit7View = (ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_shbit7);
        messageText = (TextView) hasViews.internalFindViewById(R.id.textMessage);
        dataPinSpinner = (Spinner) hasViews.internalFindViewById(R.id.spinnerDataPin);
        clockPinSpinner = (Spinner) hasViews.internalFindViewById(R.id.spinnerClockPin);
        latchPinSpinner = (Spinner) hasViews.internalFindViewById(R.id.spinnerLatchPin);
        expandButton = (ImageButton) hasViews.internalFindViewById(R.id.expand_button);
        hexText = (TextView) hasViews.internalFindViewById(R.id.textViewHex);
        decimalText = (TextView) hasViews.internalFindViewById(R.id.textViewDecimal);
        binaryText = (TextView) hasViews.internalFindViewById(R.id.textViewBinary);
        contentLayout = hasViews.internalFindViewById(R.id.content_layout);

        // Listeners are attached only to views that were found, so a layout without one of these
        // views doesn't throw here.
        if (expandButton != null) {
            expandButton.setOnClickListener(new Shift595ExpandClickListener(this));
        }
        if (dataPinSpinner != null) {
            dataPinSpinner.setOnItemSelectedListener(new ItemSelectedListener(this));
        }
        if (latchPinSpinner != null) {
            latchPinSpinner.setOnItemSelectedListener(new Shift595LatchPinSpinnerListener(this));
        }
        if (clockPinSpinner != null) {
            clockPinSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        }
        // setupViews runs last, once every field is bound and every listener is set.
        this.setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged with this fragment as the HasViews, so the lookups search the
        // rootView set in onCreateView.
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    private void initialize(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which is the one onCreate swapped in.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.loadHostId();
        // Both singletons are fetched from the activity, so getActivity must be non-null when
        // onCreate runs.
        licenseManager = SingletonUnlockManager.getInstance(getActivity());
        hostManager = PiHostManagerSingleton.getInstance(getActivity());
        this.restoreState(savedInstanceState);
        // The first six actions carry the package prefix. PIN_MODE_CHANGED and PIN_CYCLE_CHANGED
        // don't, so senders must use exactly those plain strings.
        pinChangeFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE");
        piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
        piConnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        piDisconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        pinModeFilter.addAction("PIN_MODE_CHANGED");
        pinCycleFilter.addAction("PIN_CYCLE_CHANGED");
        // loadState runs last, after hostId and both managers are set.
        this.loadState();
    }

    @Override
    void setPinsEnabled(boolean enable) {
        // The base work runs through UiThreadExecutor with an empty id and no delay, so callers on
        // any thread can enable or disable the pins.
        UiThreadExecutor.runTask("", new DeferredSensorUpdate(this, enable), 0);
    }

    // Runs the base implementation; called on the UI thread by DeferredSensorUpdate.
    void superSetPinsEnabled(boolean enable) {
        super.setPinsEnabled(enable);
    }

    /**
     * build() creates a Shift595Fragment_ but returns it typed as Shift595Fragment.
     */
    public static class Builder extends FragmentBuilder<Builder, Shift595Fragment> {

        public Builder() {
        }

        /**
         * Uses the key that loadHostId reads back when onCreate runs.
         */
        public Builder setHostId(Long hostId) {
            this.args.putSerializable("raspberryPiHostId", hostId);
            return this;
        }

        @Override
        public Shift595Fragment build() {
            // The arguments go on the fragment before it is returned, so loadHostId finds the host
            // id once the fragment is created.
            Shift595Fragment fragment = new Shift595Fragment_();
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
