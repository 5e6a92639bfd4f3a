/*
 * Extends Bmp280Fragment with AndroidAnnotations wiring: a builder that passes a host id as an
 * argument, lookup of layout views into the base class fields, click listeners, and seven
 * broadcast receivers tied to the lifecycle. onCreate runs initialize, which reads the host id
 * from the arguments and then from any saved state, fetches two singleton managers, gives each
 * intent filter its action and calls loadDevice. Three receivers go through LocalBroadcastManager
 * from onCreate to onDestroy, and four go through the activity from onResume to onPause.
 * onViewCreated makes the notifier call onViewChanged, which binds views from contentView_ and
 * ends with setupViews.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

public final class Bmp280Fragment_ extends Bmp280Fragment
        implements HasViews, OnViewChangedListener
{

    /**
     * Receives the listener registered in initialize while onCreate has it installed as the
     * current notifier; onViewCreated then tells it to call onViewChanged.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Every filter here starts empty and only gets its action in initialize, which is why all
     * registration happens after initialize has run.
     */
    private final IntentFilter piErrorFilter = new IntentFilter();
    
    /**
     * Receivers are built with this fragment at field initialization, so the same instances are
     * registered and unregistered across lifecycle calls.
     */
    private final BroadcastReceiver piErrorReceiver = new Bmp280ErrorReceiver(this);
    private final IntentFilter piConnectedFilter = new IntentFilter();
    
    private final BroadcastReceiver piConnectedReceiver = new Bmp280ConnectedReceiver(this);
    private final IntentFilter bmp280ValueFilter = new IntentFilter();
    
    private final BroadcastReceiver bmp280ValueReceiver = new Bmp280ValueReceiver(this);
    private final IntentFilter i2cAddressChangeFilter = new IntentFilter();
    
    private final BroadcastReceiver i2cAddressChangeReceiver = new Bmp280DeviceChangedReceiver(this);
    private final IntentFilter pinsLoadedFilter = new IntentFilter();
    
    private final BroadcastReceiver pinsLoadedReceiver = new Bmp280DeviceRemovedReceiver(this);
    private final IntentFilter piDisconnectedFilter = new IntentFilter();
    
    private final BroadcastReceiver piDisconnectedReceiver = new Bmp280DisconnectedReceiver(this);
    private final IntentFilter numberPickerSetFilter = new IntentFilter();
    
    private final BroadcastReceiver numberPickerSetReceiver = new ExtrasReceiver(this);
    /**
     * Root view from onCreateView; it is null before that call and after onDestroyView, and
     * internalFindViewById returns null while it is.
     */
    private View contentView_;

    // Lets the UI-thread task run the base class implementation.
    static void runSuperSetControlsEnabled(Bmp280Fragment_ fragment, boolean enabled) {
        // Calls the private bridge rather than setControlsEnabled, since that override would post
        // the task again instead of running the base method.
        fragment.superSetControlsEnabled(enabled);
    }

    private void restoreHostId(Bundle savedInstanceState_) {
        // A null bundle means a first creation, so the host id taken from the arguments is kept.
        if (savedInstanceState_ == null) {
            return;
        }
        // When a saved bundle exists it always overwrites hostId, with null if the key was never
        // saved.
        this.hostId = ((Long) savedInstanceState_.getSerializable("mPieHostId"));
    }

    /**
     * Returns a new builder; build() yields a Bmp280Fragment_ holding the collected arguments.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void readHostIdArgument() {
        Bundle args_ = getArguments();
        // hostId is only set when the key exists, so a fragment built without calling hostId on
        // the builder keeps the field's default.
        if (((args_!= null)&&args_.containsKey("raspberryPiHostId"))) {
            hostId = ((Long) args_.getSerializable("raspberryPiHostId"));
        }
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so a view of the wrong type fails with ClassCastException at
        // the caller's assignment, not here.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so the registration in initialize lands on it;
        // the previous one is put back at the end of onCreate.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Runs before super.onCreate, so hostId and both managers are set and loadDevice has run
        // when the base onCreate executes.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // These three stay registered until onDestroy, so they can fire while the fragment is
        // paused or after onDestroyView has nulled the view fields.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(i2cAddressChangeReceiver, i2cAddressChangeFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinsLoadedReceiver, pinsLoadedFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(numberPickerSetReceiver, numberPickerSetFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Reached only when the base class returns no view; the layout is inflated without
            // attaching it, since the fragment manager adds it to the container.
            contentView_ = inflater.inflate(R.layout.fragment_bmp280, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroy() {
        // Removes exactly the three receivers added in onCreate; the same instances must be passed
        // for LocalBroadcastManager to find them.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(i2cAddressChangeReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinsLoadedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(numberPickerSetReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references stops a destroyed view tree from being held while the fragment
        // lives on; the next onViewChanged binds them again.
        contentView_ = null;
        messageText = null;
        readSamplesCheckBox = null;
        sampleTimeText = null;
        unitsCelsiusButton = null;
        unitsFahrenheitButton = null;
        temperatureGraph = null;
        pressureGraph = null;
    }

    @Override
    public void onPause() {
        // Mirrors onResume one for one; unregistering a receiver that is not registered with the
        // activity throws IllegalArgumentException.
        getActivity().unregisterReceiver(piErrorReceiver);
        getActivity().unregisterReceiver(piConnectedReceiver);
        getActivity().unregisterReceiver(bmp280ValueReceiver);
        getActivity().unregisterReceiver(piDisconnectedReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on the activity context, not LocalBroadcastManager, so these see system-wide
        // broadcasts, and only while the fragment is resumed.
        getActivity().registerReceiver(piErrorReceiver, piErrorFilter);
        getActivity().registerReceiver(piConnectedReceiver, piConnectedFilter);
        getActivity().registerReceiver(bmp280ValueReceiver, bmp280ValueFilter);
        getActivity().registerReceiver(piDisconnectedReceiver, piDisconnectedFilter);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Same key that restoreHostId reads back; a null hostId is saved as null.
        savedInstanceState.putSerializable("mPieHostId", hostId);
    }

    public void onViewChanged(HasViews hasViews) {
        messageText = ((TextView) hasViews.internalFindViewById(R.id.textMessage));
        readSamplesCheckBox = ((SwitchCompat) hasViews.internalFindViewById(R.id.checkBoxReadSamples));
        sampleTimeText = ((TextView) hasViews.internalFindViewById(R.id.editTextSampleTime));
        unitsCelsiusButton = ((RadioButton) hasViews.internalFindViewById(R.id.radioButtonUnitsC));
        unitsFahrenheitButton = ((RadioButton) hasViews.internalFindViewById(R.id.radioButtonUnitsF));
        temperatureGraph = ((GraphCard) hasViews.internalFindViewById(R.id.graphCardTemperature));
        pressureGraph = ((GraphCard) hasViews.internalFindViewById(R.id.graphCardPressure));
        // A lookup returns null when the layout lacks the id, so listeners are only attached to
        // views that were found.
        if (readSamplesCheckBox!= null) {
            readSamplesCheckBox.setOnClickListener(new Bmp280ReadSamplesClickListener(this));
        }
        if (unitsCelsiusButton!= null) {
            unitsCelsiusButton.setOnClickListener(new ToggleClickListener(this));
        }
        if (unitsFahrenheitButton!= null) {
            unitsFahrenheitButton.setOnClickListener(new PrimaryClickListener(this));
        }
        if (sampleTimeText!= null) {
            sampleTimeText.setOnClickListener(new SecondaryClickListener(this));
        }
        // Runs last so setupViews sees every field already bound.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Comes after onCreateView has set contentView_, which every lookup in onViewChanged
        // searches.
        viewChangedNotifier.notifyViewChanged(this);
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Argument first, then saved state, so after recreation the saved value replaces the
        // argument.
        readHostIdArgument();
        purchaseManager = SingletonUnlockManager.getInstance(getActivity());
        hostManager = PiHostManagerSingleton.getInstance(getActivity());
        restoreHostId(savedInstanceState);
        piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        piConnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        bmp280ValueFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.BMP280_VALUE");
        i2cAddressChangeFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE");
        pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        piDisconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        numberPickerSetFilter.addAction("NUMBER_PICKER_SET");
        // Called last, once hostId is final and both managers are set.
        loadDevice();
    }

    void setControlsEnabled(boolean enabled) {
        // Hands the change to UiThreadExecutor with an empty id and no delay instead of running
        // the base method on the calling thread.
        UiThreadExecutor.runTask("", new BooleanUpdateTask(this, enabled), 0L);
    }

    /**
     * Collects arguments in the inherited args bundle; build creates the subclass, returned as the
     * base type, so the wiring here applies.
     */
    public static class Builder
            extends FragmentBuilder<Builder, Bmp280Fragment>
    {

        public Builder hostId(Long hostId) {
            // Stored under the key readHostIdArgument looks for; a null id is read back as null.
            args.putSerializable("raspberryPiHostId", hostId);
            return this;
        }

        @Override
        public Bmp280Fragment build() {
            Bmp280Fragment_ fragment_ = new Bmp280Fragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    private void superSetControlsEnabled(boolean enabled) {
        // Gives the static bridge a way to reach the base implementation, which a static method
        // cannot call through super.
        super.setControlsEnabled(enabled);
    }

}
