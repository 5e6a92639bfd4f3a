/*
 * Binds an LCD-control fragment to its views, its saved state and seven broadcast receivers,
 * layered over AdafruitLcdFragment through lifecycle overrides. onCreate installs this instance's
 * own view-change notifier and reads the host id from arguments, then from saved state. It also
 * fetches the host and unlock singletons, gives each intent filter one action and calls initHost,
 * all before the superclass onCreate. onViewCreated fires the notifier, and onViewChanged then
 * looks up every widget, wires listeners to those found and calls initViews. The I2C address
 * receiver lives from onCreate to onDestroy, the other six from onResume to onPause.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdafruitLcdFragment_ extends nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.AdafruitLcdFragment implements HasViews, OnViewChangedListener {

    /**
     * Belongs to this instance, and onCreate makes it the static current notifier only while
     * initialize runs, so the registration made there lands on this notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView, null before that and after onDestroyView, so
     * internalFindViewById returns null in those windows.
     */
    private View contentView_;
    /**
     * Each filter pairs with the receiver declared after it. Filters start empty and get their
     * single action in initialize, which runs before any registration in onCreate or onResume.
     */
    private final IntentFilter piErrorFilter = new IntentFilter();
    private final BroadcastReceiver piErrorReceiver = new HostNameBroadcastReceiver(this);
    private final IntentFilter licenseFilter = new IntentFilter();
    private final BroadcastReceiver licenseReceiver = new ActionReceiver(this);
    private final IntentFilter spiInitFilter = new IntentFilter();
    private final BroadcastReceiver spiInitReceiver = new AdafruitLcdSpiInitializedReceiver(this);
    private final IntentFilter piDisconnectFilter = new IntentFilter();
    private final BroadcastReceiver piDisconnectReceiver = new AdafruitLcdDisconnectedReceiver(this);
    private final IntentFilter lcdButtonFilter = new IntentFilter();
    private final BroadcastReceiver lcdButtonReceiver = new LcdButtonReceiver(this);
    private final IntentFilter lcdTextFilter = new IntentFilter();
    private final BroadcastReceiver lcdTextReceiver = new AdafruitLcdTextReceiver(this);
    /**
     * Unlike the other pairs, this one is registered in onCreate and removed in onDestroy, so
     * address-change broadcasts still arrive while the fragment is paused or has no view.
     */
    private final IntentFilter i2cAddressFilter = new IntentFilter();
    private final BroadcastReceiver i2cAddressReceiver = new AdafruitLcdAddressChangedReceiver(this);

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments are read before saved state, so a restored host id wins: an argument id of 5 with
     * a saved id of 7 leaves hostId at 7. The singletons and filters are ready before initHost and
     * before the superclass onCreate runs.
     */
    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        piManager = PiHostManagerSingleton.getInstance(getActivity());
        licenseChecker = SingletonUnlockManager.getInstance(getActivity());
        restoreState(savedInstanceState);
        piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
        spiInitFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.SPI_INITALIZED");
        piDisconnectFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        lcdButtonFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.LCD_BUTTON");
        lcdTextFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.LCD_TEXT");
        i2cAddressFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE");
        initHost();
    }

    /**
     * A null bundle means a fresh start, so the fields keep what readArguments and their
     * declarations gave them.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState ==  null){
            return;
        }
        // Bundle.getInt returns 0 for a missing key, so a bundle saved without these keys puts the
        // cursor at 0, 0.
        cursorColumn = savedInstanceState.getInt("mCursorPosX");
        cursorRow = savedInstanceState.getInt("mCursorPosY");
        hostId = (Long)savedInstanceState.getSerializable("mPieHostId");
    }

    /**
     * Does nothing when no arguments were set, as happens when the fragment is created without
     * Builder.
     */
    private void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // hostId is overwritten only when the key is present, even if the value stored
            // under it is null.
            if (arguments.containsKey("raspberryPiHostId")) {
                hostId = (Long)arguments.getSerializable("raspberryPiHostId");
            }
        }
    }

    /**
     * Lookups search only this fragment's root view. The generic return is an unchecked cast, so a
     * mismatched target type fails with ClassCastException at the caller's assignment.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) (contentView_ == null? null : contentView_.findViewById(id));
    }

    /**
     * The previous notifier is restored at the end, so whichever one was current before onCreate
     * is current again afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);

        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(i2cAddressReceiver, i2cAddressFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Inflates the LCD layout only when the superclass supplies no view. attachToRoot is false
     * because the fragment manager adds the returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_adafruit_lcd, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity())
                .unregisterReceiver(i2cAddressReceiver);
        super.onDestroy();
    }

    /**
     * Drops the root and every widget reference once the hierarchy is gone. Until the next
     * onViewChanged, these fields are null and any code reading them must allow for that.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        messageText = null;
        switchOn = null;
        line1Input = null;
        line2Input = null;
        cursorOffRadio = null;
        cursorOnRadio = null;
        cursorBlinkRadio = null;
        lineSpinner = null;
        columnSpinner = null;
        redCheckBox = null;
        greenCheckBox = null;
        blueCheckBox = null;
        buttonCursorCheckBox = null;
        buttonPressedText = null;
        clearButton = null;
        homeButton = null;
    }

    /**
     * Must mirror onResume, receiver by receiver and manager by manager.
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver it never
     * registered, and the license receiver must leave through LocalBroadcastManager.
     */
    @Override
    public void onPause() {
        getActivity().unregisterReceiver(piErrorReceiver);
        LocalBroadcastManager.getInstance(getActivity())
                .unregisterReceiver(licenseReceiver);
        getActivity().unregisterReceiver(spiInitReceiver);
        getActivity().unregisterReceiver(piDisconnectReceiver);
        getActivity().unregisterReceiver(lcdButtonReceiver);
        getActivity().unregisterReceiver(lcdTextReceiver);
        super.onPause();
    }

    /**
     * The six receivers are active only between here and onPause, so broadcasts sent while the
     * fragment is paused never reach them.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the license receiver goes through LocalBroadcastManager.
        getActivity().registerReceiver(piErrorReceiver, piErrorFilter);
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(licenseReceiver, licenseFilter);
        getActivity().registerReceiver(spiInitReceiver, spiInitFilter);
        getActivity().registerReceiver(piDisconnectReceiver, piDisconnectFilter);
        getActivity().registerReceiver(lcdButtonReceiver, lcdButtonFilter);
        getActivity().registerReceiver(lcdTextReceiver, lcdTextFilter);
    }

    /**
     * Writes under the same keys restoreState reads. A null hostId is stored as null and comes
     * back as null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mCursorPosX", cursorColumn);
        outState.putInt("mCursorPosY", cursorRow);
        outState.putSerializable("mPieHostId", hostId);
    }

    /**
     * Runs from onViewCreated, after contentView_ is set. Each listener is attached only when its
     * view exists, so a missing widget stays unwired. initViews runs last, once every field and
     * listener is in place, and runs again whenever the view is recreated.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        messageText = hasViews.internalFindViewById(R.id.textMessage);
        switchOn = hasViews.internalFindViewById(R.id.switchOn);
        line1Input = hasViews.internalFindViewById(R.id.editTextLine1);
        line2Input = hasViews.internalFindViewById(R.id.editTextLine2);
        cursorOffRadio = hasViews.internalFindViewById(R.id.radioCursorOff);
        cursorOnRadio = hasViews.internalFindViewById(R.id.radioCursorOn);
        cursorBlinkRadio = (RadioButton) hasViews.internalFindViewById(R.id.radioCursorBlink);
        lineSpinner = hasViews.internalFindViewById(R.id.spinnerLine);
        columnSpinner = hasViews.internalFindViewById(R.id.spinnerColumn);
        redCheckBox = hasViews.internalFindViewById(R.id.checkBoxRed);
        greenCheckBox = hasViews.internalFindViewById(R.id.checkBoxGreen);
        blueCheckBox = hasViews.internalFindViewById(R.id.checkBoxBlue);
        buttonCursorCheckBox = hasViews.internalFindViewById(R.id.checkBoxButtonCursor);
        buttonPressedText = hasViews.internalFindViewById(R.id.textViewButtonPressed);
        clearButton = hasViews.internalFindViewById(R.id.buttonClear);
        homeButton = hasViews.internalFindViewById(R.id.buttonHome);

        if (switchOn != null) {
            switchOn.setOnClickListener(new LcdSwitchClickListener(this));
        }

        if (cursorOnRadio != null) {
            cursorOnRadio.setOnClickListener(new LcdHomeClickListener(this));
        }

        if (cursorOffRadio != null) {
            cursorOffRadio.setOnClickListener(new AdafruitLcdCursorOffClickListener(this));
        }

        if (cursorBlinkRadio != null) {
            cursorBlinkRadio.setOnClickListener(new ExpandClickDispatcher(this));
        }

        if (redCheckBox != null) {
            redCheckBox.setOnClickListener(new AdafruitLcdRedBacklightClickListener(this));
        }

        if (blueCheckBox != null) {
            blueCheckBox.setOnClickListener(new AdafruitLcdBlueBacklightClickListener(this));
        }

        if (greenCheckBox != null) {
            greenCheckBox.setOnClickListener(new AdafruitLcdGreenBacklightClickListener(this));
        }

        if (homeButton != null) {
            homeButton.setOnClickListener(new LcdSendClickListener(this));
        }

        if (clearButton != null) {
            clearButton.setOnClickListener(new LcdClearClickListener(this));
        }

        if (lineSpinner != null) {
            lineSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
        }

        if (columnSpinner != null) {
            columnSpinner.setOnItemSelectedListener(new AdafruitLcdColumnSpinnerListener(this));
        }

        // The text watchers get the view looked up here, not the line1Input or line2Input fields.
        TextView textView = hasViews.internalFindViewById(R.id.editTextLine1);
        if(textView != null) {
            textView.addTextChangedListener(new Line1TextWatcher(this, textView));
        }

        textView = hasViews.internalFindViewById(R.id.editTextLine2);
        if(textView != null) {
            textView.addTextChangedListener(new Line2TextWatcher(this, textView));
        }

        initViews();
    }

    /**
     * notifyViewChanged calls back onViewChanged on this fragment, the only listener registered on
     * this notifier in initialize.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * build is declared as AdafruitLcdFragment, but the instance it returns is always
     * AdafruitLcdFragment_.
     */
    public static class Builder extends FragmentBuilder<Builder, nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.AdafruitLcdFragment> {

        /**
         * Stores the id under the key readArguments checks. A null id still writes the key, so
         * readArguments then sets hostId to null.
         */
        public Builder withRaspberryPiHostId(Long raspberryPiHostId) {
            args.putSerializable("raspberryPiHostId", raspberryPiHostId);
            return this;
        }

        @Override
        public nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.AdafruitLcdFragment build() {
            // The Builder's args bundle becomes the fragment's arguments, which readArguments
            // reads back during onCreate.
            nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.AdafruitLcdFragment fragment_ = new AdafruitLcdFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
