/*
 * Subclass of PiglowFragment that wires its lifecycle. It resolves the host id from the arguments
 * or the saved state, fills five intent filters, inflates the layout, binds the views, attaches
 * click and seek bar listeners, and collects the mode buttons and LED checkboxes into six lists.
 * onCreate runs initialize, which ends with restoreHost, before the base onCreate. onViewCreated
 * then fires the notifier, and onViewChanged binds everything and calls setupViews. Only the
 * pins-loaded receiver stays registered from onCreate to onDestroy. The error, connected,
 * disconnected and license receivers are registered only between onResume and onPause.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.util.ArrayList;
import java.util.List;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PiglowFragment_ extends PiglowFragment implements HasViews, OnViewChangedListener
{
    /**
     * Looks up views in the root returned by onCreateView. It returns null before that view exists
     * and after onDestroyView clears it, so every bound field and list entry depends on a live
     * view.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        if (rootView == null) 
        {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    /**
     * Notifier owned by this instance. onCreate makes it current so the registration in initialize
     * lands here, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    
    private View rootView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // Makes this instance's notifier current during setup, and restores the previous one at
        // the end so a notifier set up elsewhere is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // initialize runs before the base onCreate, so hostId, both singletons and the filter
        // actions are ready, and restoreHost has already run, when the base class code executes.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Only the pins-loaded receiver lives for the whole fragment lifetime. The other four
        // follow onResume and onPause.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinsLoadedReceiver, pinsLoadedFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) 
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // When the base class supplies no view, the layout is inflated unattached; the container
        // only provides layout parameters.
        if (rootView == null) 
        {
            rootView = inflater.inflate(R.layout.fragment_piglow, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() 
    {
        // Pairs with the single local registration in onCreate, and happens before the base
        // onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinsLoadedReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() 
    {
        super.onDestroyView();
        // Drops view references once the hierarchy is gone. The six list fields are not cleared
        // here; they are replaced when onViewChanged runs for the next view.
        rootView = null;
        messageText = null;
        contentGroup = null;
        functionGroup = null;
        brightnessHighButton = null;
        brightnessLowButton = null;
        brightnessSeekBar = null;
    }

    @Override
    public void onPause() 
    {
        // The first three receivers were registered on the activity. licenseReceiver was
        // registered through LocalBroadcastManager, so it must be unregistered through the same
        // manager or the call fails.
        getActivity().unregisterReceiver(errorReceiver);
        getActivity().unregisterReceiver(connectedReceiver);
        getActivity().unregisterReceiver(disconnectedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(licenseReceiver);
        super.onPause();
    }

    @Override
    public void onResume() 
    {
        super.onResume();
        // Error, connected and disconnected broadcasts reach the fragment only while it is
        // resumed. Every registration here must match an unregister in onPause.
        getActivity().registerReceiver(errorReceiver, errorFilter);
        getActivity().registerReceiver(connectedReceiver, connectedFilter);
        getActivity().registerReceiver(disconnectedReceiver, disconnectedFilter);
        // The license receiver goes through the in-process broadcast manager, unlike the three
        // activity-level receivers above it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(licenseReceiver, licenseFilter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) 
    {
        super.onSaveInstanceState(outState);
        // Stored under a different key from the argument key. restoreHostId reads this key, and
        // because it runs after the argument lookup, the saved id replaces the argument on
        // recreation.
        outState.putSerializable("pieHostId", hostId);
    }

    /**
     * Reached through the notifier after onViewCreated. It binds six view fields, then finds four
     * mode buttons and twenty-seven checkboxes as locals. Each one is both added to its list and
     * wired to a handler under a single null check, so a view missing from the layout is neither
     * listed nor wired.
     */
    @Override
    public void onViewChanged(HasViews hasViews) 
    {
        messageText = (TextView) hasViews.internalFindViewById(R.id.textMessage);
        contentGroup = (ViewGroup) hasViews.internalFindViewById(R.id.content);
        functionGroup = (RadioGroup) hasViews.internalFindViewById(R.id.radioGroupFunction);
        brightnessHighButton = (ImageButton) hasViews.internalFindViewById(R.id.imageButtonBrightnessHigh);
        brightnessLowButton = (ImageButton) hasViews.internalFindViewById(R.id.imageButtonBrightnessLow);
        brightnessSeekBar = (VerticalSeekBar) hasViews.internalFindViewById(R.id.seekBarBrightness);
        // Lists hold only the views the layout has, in the order they are added below, so a view's
        // index depends on which ids exist. With all four present, functionButtons is Ring, Leg,
        // Led, Off. If radioButtonLed were missing, Off would move from index 3 to index 2.
        List<RadioButton> functionButtons = new ArrayList<RadioButton>();
        View view;
        view = hasViews.internalFindViewById(R.id.radioButtonRing);
        RadioButton radioButtonRing=(RadioButton) view;
        view = hasViews.internalFindViewById(R.id.radioButtonLeg);
        RadioButton radioButtonLeg=(RadioButton) view;
        view = hasViews.internalFindViewById(R.id.radioButtonLed);
        RadioButton radioButtonLed=(RadioButton) view;
        view = hasViews.internalFindViewById(R.id.radioButtonOff);
        RadioButton radioButtonOff=(RadioButton) view;
        // Ends with up to six entries in the order red, orange, yellow, green, blue, white.
        List<CheckBox> ringCheckBoxes = new ArrayList<CheckBox>();
        view = hasViews.internalFindViewById(R.id.checkBoxRingRed);
        CheckBox checkBoxRingRed=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxRingOrange);
        CheckBox checkBoxRingOrange=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxRingYellow);
        CheckBox checkBoxRingYellow=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxRingGreen);
        CheckBox checkBoxRingGreen=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxRingBlue);
        CheckBox checkBoxRingBlue=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxRingWhite);
        CheckBox checkBoxRingWhite=(CheckBox) view;
        // Holds up to three entries, for legs 1, 2 and 3 in that order.
        List<CheckBox> legCheckBoxes = new ArrayList<CheckBox>();
        view = hasViews.internalFindViewById(R.id.checkBoxLeg1);
        CheckBox checkBoxLeg1=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg2);
        CheckBox checkBoxLeg2=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg3);
        CheckBox checkBoxLeg3=(CheckBox) view;
        // Each of the three per-leg lists gets up to six colour checkboxes, in the same colour
        // order as the ring list. An index therefore names the same colour across these lists only
        // while every view exists.
        List<CheckBox> leg1CheckBoxes = new ArrayList<CheckBox>();
        view = hasViews.internalFindViewById(R.id.checkBoxLeg1Red);
        CheckBox checkBoxLeg1Red=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg1Orange);
        CheckBox checkBoxLeg1Orange=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg1Yellow);
        CheckBox checkBoxLeg1Yellow=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg1Green);
        CheckBox checkBoxLeg1Green=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg1Blue);
        CheckBox checkBoxLeg1Blue=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg1White);
        CheckBox checkBoxLeg1White=(CheckBox) view;
        List<CheckBox> leg2CheckBoxes = new ArrayList<CheckBox>();
        view = hasViews.internalFindViewById(R.id.checkBoxLeg2Red);
        CheckBox checkBoxLeg2Red=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg2Orange);
        CheckBox checkBoxLeg2Orange=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg2Yellow);
        CheckBox checkBoxLeg2Yellow=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg2Green);
        CheckBox checkBoxLeg2Green=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg2Blue);
        CheckBox checkBoxLeg2Blue=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg2White);
        CheckBox checkBoxLeg2White=(CheckBox) view;
        List<CheckBox> leg3CheckBoxes = new ArrayList<CheckBox>();
        view = hasViews.internalFindViewById(R.id.checkBoxLeg3Red);
        CheckBox checkBoxLeg3Red=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg3Orange);
        CheckBox checkBoxLeg3Orange=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg3Yellow);
        CheckBox checkBoxLeg3Yellow=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg3Green);
        CheckBox checkBoxLeg3Green=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg3Blue);
        CheckBox checkBoxLeg3Blue=(CheckBox) view;
        view = hasViews.internalFindViewById(R.id.checkBoxLeg3White);
        CheckBox checkBoxLeg3White=(CheckBox) view;
        
        // The four mode radio buttons call onFunctionChanged. The six ring checkboxes call
        // ringClick, the leg checkboxes legClick, and all eighteen per-leg colour checkboxes
        // ledClick.
        if (radioButtonRing != null) 
        {
            functionButtons.add(radioButtonRing);
            radioButtonRing.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    // The clicked view itself is passed, so one handler serves all four mode
                    // buttons.
                    onFunctionChanged(view);
                }
            });
        }
        if (radioButtonLeg != null) 
        {
            functionButtons.add(radioButtonLeg);
            radioButtonLeg.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    onFunctionChanged(view);
                }
            });
        }
        if (radioButtonLed != null) 
        {
            functionButtons.add(radioButtonLed);
            radioButtonLed.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    onFunctionChanged(view);
                }
            });

        }
        if (radioButtonOff != null) 
        {
            functionButtons.add(radioButtonOff);
            radioButtonOff.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    onFunctionChanged(view);
                }
            });

        }
        // The six ring blocks fill ringCheckBoxes red first and white last, matching the order
        // given at the list's creation.
        if (checkBoxRingRed != null) 
        {
            ringCheckBoxes.add(checkBoxRingRed);
            checkBoxRingRed.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    // Passes the clicked checkbox on, so ringClick receives the exact view that
                    // changed.
                    ringClick(view);
                }
            });
        }
        if (checkBoxRingOrange != null) 
        {
            ringCheckBoxes.add(checkBoxRingOrange);
            checkBoxRingOrange.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ringClick(view);
                }
            });
        }
        if (checkBoxRingYellow != null) 
        {
            ringCheckBoxes.add(checkBoxRingYellow);
            checkBoxRingYellow.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ringClick(view);
                }
            });
        }
        if (checkBoxRingGreen != null) 
        {
            ringCheckBoxes.add(checkBoxRingGreen);
            checkBoxRingGreen.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ringClick(view);
                }
            });
        }
        if (checkBoxRingBlue != null) 
        {
            ringCheckBoxes.add(checkBoxRingBlue);
            checkBoxRingBlue.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ringClick(view);
                }
            });
        }
        if (checkBoxRingWhite != null) 
        {
            ringCheckBoxes.add(checkBoxRingWhite);
            checkBoxRingWhite.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ringClick(view);
                }
            });
        }
        // The three leg selectors go into legCheckBoxes in leg order and share legClick.
        if (checkBoxLeg1 != null) 
        {
            legCheckBoxes.add(checkBoxLeg1);
            checkBoxLeg1.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    legClick(view);
                }
            });
        }
        if (checkBoxLeg2 != null) 
        {
            legCheckBoxes.add(checkBoxLeg2);
            checkBoxLeg2.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    legClick(view);
                }
            });
        }
        if (checkBoxLeg3 != null) 
        {
            legCheckBoxes.add(checkBoxLeg3);
            checkBoxLeg3.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    legClick(view);
                }
            });
        }
        // The leg 1 colour blocks fill leg1CheckBoxes; the leg 2 and leg 3 blocks below repeat the
        // pattern for their own lists.
        if (checkBoxLeg1Red != null) 
        {
            leg1CheckBoxes.add(checkBoxLeg1Red);
            checkBoxLeg1Red.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    // All eighteen per-leg colour checkboxes share ledClick and pass themselves,
                    // so the handler gets the specific LED's checkbox.
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg1Orange != null) 
        {
            leg1CheckBoxes.add(checkBoxLeg1Orange);
            checkBoxLeg1Orange.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg1Yellow != null) 
        {
            leg1CheckBoxes.add(checkBoxLeg1Yellow);
            checkBoxLeg1Yellow.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg1Green != null) 
        {
            leg1CheckBoxes.add(checkBoxLeg1Green);
            checkBoxLeg1Green.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg1Blue != null) 
        {
            leg1CheckBoxes.add(checkBoxLeg1Blue);
            checkBoxLeg1Blue.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg1White != null) 
        {
            leg1CheckBoxes.add(checkBoxLeg1White);
            checkBoxLeg1White.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        // Leg 2 colours go only into leg2CheckBoxes, not into leg1 or leg3, so the three per-leg
        // lists stay disjoint.
        if (checkBoxLeg2Red != null) 
        {
            leg2CheckBoxes.add(checkBoxLeg2Red);
            checkBoxLeg2Red.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg2Orange != null) 
        {
            leg2CheckBoxes.add(checkBoxLeg2Orange);
            checkBoxLeg2Orange.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg2Yellow != null) 
        {
            leg2CheckBoxes.add(checkBoxLeg2Yellow);
            checkBoxLeg2Yellow.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg2Green != null) 
        {
            leg2CheckBoxes.add(checkBoxLeg2Green);
            checkBoxLeg2Green.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg2Blue != null) 
        {
            leg2CheckBoxes.add(checkBoxLeg2Blue);
            checkBoxLeg2Blue.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg2White != null) 
        {
            leg2CheckBoxes.add(checkBoxLeg2White);
            checkBoxLeg2White.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        // Leg 3 colours fill leg3CheckBoxes with the same red-to-white order as the other legs.
        if (checkBoxLeg3Red != null) 
        {
            leg3CheckBoxes.add(checkBoxLeg3Red);
            checkBoxLeg3Red.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg3Orange != null) 
        {
            leg3CheckBoxes.add(checkBoxLeg3Orange);
            checkBoxLeg3Orange.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg3Yellow != null) 
        {
            leg3CheckBoxes.add(checkBoxLeg3Yellow);
            checkBoxLeg3Yellow.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg3Green != null) 
        {
            leg3CheckBoxes.add(checkBoxLeg3Green);
            checkBoxLeg3Green.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg3Blue != null) 
        {
            leg3CheckBoxes.add(checkBoxLeg3Blue);
            checkBoxLeg3Blue.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        if (checkBoxLeg3White != null) 
        {
            leg3CheckBoxes.add(checkBoxLeg3White);
            checkBoxLeg3White.setOnClickListener(new OnClickListener() 
            {
                public void onClick(View view) 
                {
                    ledClick(view);
                }
            });
        }
        // The brightness buttons take no view argument; each calls its own step method, up or
        // down.
        if (brightnessHighButton != null) 
        {
            brightnessHighButton.setOnClickListener(new OnClickListener() 
            {
                @Override
                public void onClick(View view) 
                {
                    increaseBrightness();
                }
            });
        }
        if (brightnessLowButton != null) 
        {
            brightnessLowButton.setOnClickListener(new OnClickListener() 
            {
                @Override
                public void onClick(View view) 
                {
                    decreaseBrightness();
                }
            });
        }
        // Seek bar changes go to a PiGlowSeekBarListener built with this fragment. That listener
        // is attached whenever the seek bar exists, whether or not the buttons are present.
        if (brightnessSeekBar != null) 
        {
            brightnessSeekBar.setOnSeekBarChangeListener(new PiGlowSeekBarListener(this));
        }
        
        // The lists are assigned only after every listener is attached, and right before
        // setupViews, so that method sees all six filled. Each pass builds fresh lists for the
        // current view and replaces the old ones.
        PiglowFragment_.this.functionButtons = functionButtons;
        PiglowFragment_.this.ringCheckBoxes = ringCheckBoxes;
        PiglowFragment_.this.legCheckBoxes = legCheckBoxes;
        PiglowFragment_.this.leg1CheckBoxes = leg1CheckBoxes;
        PiglowFragment_.this.leg2CheckBoxes = leg2CheckBoxes;
        PiglowFragment_.this.leg3CheckBoxes = leg3CheckBoxes;
        // Runs last, once every view field and list is set.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this instance as soon as the layout exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static Builder builder() 
    {
        return new Builder();
    }

    public static class Builder extends FragmentBuilder<Builder, PiglowFragment> 
    {
        public Builder setHostId(Long hostId) 
        {
            // Uses the key that loadHostIdFromArguments reads. A null id is stored as null and
            // leaves hostId null.
            args.putSerializable("raspberryPiHostId", hostId);
            return this;
        }

        @Override
        public PiglowFragment build() 
        {
            // Builds this subclass rather than the base class, so the wiring in this file takes
            // effect.
            PiglowFragment_ fragment_ = new PiglowFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    private void initialize(Bundle instanceState) 
    {
        // Registers on whichever notifier is current, which onCreate has just set to this
        // instance's own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadHostIdFromArguments();
        hostRegistry  = PiHostManagerSingleton.getInstance(getActivity());
        licenseManager  = SingletonUnlockManager.getInstance(getActivity());
        // Runs after the argument lookup, so a saved id replaces the argument id.
        restoreHostId(instanceState);
        // Each action must match the broadcast string exactly for its receiver to fire.
        errorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        connectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        disconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        // This action has a different prefix from the four above. It must match the license
        // broadcast string exactly, or licenseReceiver never fires.
        licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
        // Runs last, after hostId has its final value from the arguments or the saved state and
        // both singletons are set.
        restoreHost();
    }
    
    private void loadHostIdFromArguments() 
    {
        Bundle args = getArguments();
        if (args != null) 
        {
            if (args.containsKey("raspberryPiHostId")) 
            {
                hostId = (Long) args.getSerializable("raspberryPiHostId");
            }
        }
    }

    private void restoreHostId(Bundle savedInstanceState) 
    {
        // On first creation there is no saved state, so the id from the arguments is kept.
        if (savedInstanceState == null) 
        {
            return;
        }
        hostId = (Long) savedInstanceState.getSerializable("pieHostId");
    }

    // PiglowFragment
    private final IntentFilter errorFilter = new IntentFilter();
    private final BroadcastReceiver errorReceiver;

    private final IntentFilter connectedFilter = new IntentFilter();
    private final BroadcastReceiver connectedReceiver;

    private final IntentFilter disconnectedFilter = new IntentFilter();
    private final BroadcastReceiver disconnectedReceiver;
    
    private final IntentFilter pinsLoadedFilter = new IntentFilter();
    private final BroadcastReceiver pinsLoadedReceiver;

    private final IntentFilter licenseFilter = new IntentFilter();
    private final BroadcastReceiver licenseReceiver;
    
    {
        // Each receiver receives this fragment during construction, before onCreate. The filters
        // they are registered with are only filled later, in initialize.
        errorReceiver = new DeviceHostnameReceiver(this);
        connectedReceiver = new PiGlowHostnameReceiver(this);
        pinsLoadedReceiver = new PinDeviceReceiver(this);
        licenseReceiver = new PiglowLicenseCheckedReceiver(this);
        disconnectedReceiver = new PiGlowHostnameUpdatedReceiver(this);
    }
}
