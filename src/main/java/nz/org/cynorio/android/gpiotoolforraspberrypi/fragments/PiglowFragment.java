/*
 * Drives a PiGlow LED board on one Raspberry Pi host through checkboxes for rings, legs and single
 * LEDs, a mode radio group and a brightness seek bar. restoreHost resolves the host and its
 * PiglowDevice. setupViews fills the leg-to-checkbox map, disables the controls and asks the
 * device to load if the host is ready. A PINS_LOADED broadcast for this host and device copies the
 * device state into the widgets and enables them. After that, each click turns a checkbox index
 * into an enum value and calls the matching device setter, and each brightness change re-sends the
 * selected mode. Controls stay disabled unless the feature is unlocked or the host is a simulator,
 * and the host is ready; a disconnect or error for the host turns the device off and disables them
 * again.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.PiglowDevice;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.SeekBarProgressChange;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.ViewsById;

import static org.androidannotations.annotations.Receiver.RegisterAt.OnCreateOnDestroy;
import static org.androidannotations.annotations.Receiver.RegisterAt.OnResumeOnPause;

@EFragment(R.layout.fragment_piglow)
public class PiglowFragment extends androidx.fragment.app.Fragment implements FeaturesDrawerListAdapter.title {

    @ViewById(R.id.textMessage)
    TextView messageText;
    @ViewById(R.id.content)
    ViewGroup contentGroup;
    @ViewById(R.id.radioGroupFunction)
    RadioGroup functionGroup;
    /**
     * onPinsLoaded checks the button at index getMode().ordinal(), so this list must follow
     * PiglowMode's declared order.
     */
    @ViewsById({R.id.radioButtonRing, R.id.radioButtonLeg, R.id.radioButtonLed, R.id.radioButtonOff})
    List<RadioButton> functionButtons;
    /**
     * Indexed by PiglowRing ordinal in both directions: onPinsLoaded reads it by ordinal and
     * ringClick maps an index back to a ring.
     */
    @ViewsById({R.id.checkBoxRingRed, R.id.checkBoxRingOrange, R.id.checkBoxRingYellow, R.id.checkBoxRingGreen, R.id.checkBoxRingBlue, R.id.checkBoxRingWhite})
    List<CheckBox> ringCheckBoxes;
    /**
     * Indexed by PiglowLeg ordinal; legClick turns an index back into a leg.
     */
    @ViewsById({R.id.checkBoxLeg1, R.id.checkBoxLeg2, R.id.checkBoxLeg3})
    List<CheckBox> legCheckBoxes;
    /**
     * In each per-leg list the index is the PiglowRing ordinal, so the six colours must follow the
     * enum order.
     */
    @ViewsById({R.id.checkBoxLeg1Red, R.id.checkBoxLeg1Orange, R.id.checkBoxLeg1Yellow, R.id.checkBoxLeg1Green, R.id.checkBoxLeg1Blue, R.id.checkBoxLeg1White})
    List<CheckBox> leg1CheckBoxes;
    @ViewsById({R.id.checkBoxLeg2Red, R.id.checkBoxLeg2Orange, R.id.checkBoxLeg2Yellow, R.id.checkBoxLeg2Green, R.id.checkBoxLeg2Blue, R.id.checkBoxLeg2White})
    List<CheckBox> leg2CheckBoxes;
    @ViewsById({R.id.checkBoxLeg3Red, R.id.checkBoxLeg3Orange, R.id.checkBoxLeg3Yellow, R.id.checkBoxLeg3Green, R.id.checkBoxLeg3Blue, R.id.checkBoxLeg3White})
    List<CheckBox> leg3CheckBoxes;
    @ViewById(R.id.imageButtonBrightnessHigh)
    ImageButton brightnessHighButton;
    @ViewById(R.id.imageButtonBrightnessLow)
    ImageButton brightnessLowButton;
    @ViewById(R.id.seekBarBrightness)
    VerticalSeekBar brightnessSeekBar;
    /**
     * Empty until setupViews fills it; onPinsLoaded looks up each leg's LED checkboxes here.
     */
    Map<PiglowDevice.PiglowLeg, List<CheckBox>> ledCheckBoxesByLeg = new EnumMap<PiglowDevice.PiglowLeg, List<CheckBox>>(PiglowDevice.PiglowLeg.class);
    private PiHost piHost;
    /**
     * Set only by restoreHost, and left null when the host has no PiGlow device or returns some
     * other Device type; most handlers then do nothing.
     */
    private PiglowDevice piglowDevice;
    @FragmentArg("raspberryPiHostId")
    @InstanceState
    Long hostId = -1L;
    @Bean
    PiHostManager hostRegistry;
    /**
     * Set by refreshState; onPinsLoaded enables the controls only while this is true.
     */
    private boolean featuresEnabled = false;
    @Bean
    UnlockManager licenseManager;

    /**
     * Does nothing until both host and device exist. When unlocked, the controls also need the
     * device started and the host ready. For example, on a simulator host whose device has not
     * started, the message is hidden but the controls stay disabled.
     */
    private void refreshState() {
        if (piHost != null && piglowDevice != null) {
            if (licenseManager.isUnlockedCached() || piHost.isSimulator()) {
                featuresEnabled = true;
                messageText.setVisibility(View.GONE);
                setControlsEnabled(piglowDevice.isStarted() && piHost.isReady());
                messageText.setVisibility(View.GONE);
            } else {
                featuresEnabled = false;
                messageText.setText(R.string.not_paid_feature);
                messageText.setVisibility(View.VISIBLE);
                setControlsEnabled(false);
            }
        }
    }

    private void disconnectDevice() {
        if (piglowDevice != null) {
            piglowDevice.turnOff();
        }
    }

    @AfterViews
    void setupViews() {
        ledCheckBoxesByLeg.put(PiglowDevice.PiglowLeg.ONE, leg1CheckBoxes);
        ledCheckBoxesByLeg.put(PiglowDevice.PiglowLeg.TWO, leg2CheckBoxes);
        ledCheckBoxesByLeg.put(PiglowDevice.PiglowLeg.THREE, leg3CheckBoxes);
        messageText.setVisibility(View.GONE);
        // Intensity is shown on a 0–100 scale, and the brightness buttons move it in steps of 5.
        brightnessSeekBar.setMax(100);
        setControlsEnabled(false);
        if (piglowDevice != null) {
            if (piHost != null && piHost.isReady()) {
                // If the host is not yet ready, onPiConnected asks the device to load later
                // instead.
                piglowDevice.load();
            }
            brightnessSeekBar.setProgress(piglowDevice.getIntensity());
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (piHost != null && hostname.equals(piHost.getHostname())) {
            disconnectDevice();
            setControlsEnabled(false);
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED", local = true, registerAt = OnResumeOnPause)
    void onLicenseChecked() {
        // The result of a license check can change the unlocked state, so the enabled state is
        // worked out again.
        refreshState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlock state or host readiness may have changed while the receivers were off during
        // pause.
        refreshState();
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (piHost != null && piglowDevice != null && hostname.equals(piHost.getHostname())) {
            piglowDevice.load();
        }
    }

    /**
     * Unlike the other receivers this one stays registered from create to destroy, so it can
     * arrive while no views exist; the device is enabled even then, and only the widget updates
     * are skipped.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", registerAt = OnCreateOnDestroy, local = true)
    public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType deviceType) {
        // The broadcast carries a host id and device type, and only this host's PiGlow is handled.
        if (piHost != null && piglowDevice != null && piHost.getId() == hostId && deviceType == piglowDevice.getType()) {
            piglowDevice.enable();
            if (contentGroup == null || ringCheckBoxes == null) {
                return;
            }
            Set<PiglowDevice.PiglowRing> rings = piglowDevice.getRings();
            for (PiglowDevice.PiglowRing ring : PiglowDevice.PiglowRing.values()) {
                ringCheckBoxes.get(ring.ordinal()).setChecked(rings.contains(ring));
            }
            Set<PiglowDevice.PiglowLeg> legs = piglowDevice.getLegs();
            for (PiglowDevice.PiglowLeg leg : PiglowDevice.PiglowLeg.values()) {
                legCheckBoxes.get(leg.ordinal()).setChecked(legs.contains(leg));
            }
            Map<PiglowDevice.PiglowLeg, Set<PiglowDevice.PiglowRing>> ledMap = piglowDevice.getLedMap();
            for (PiglowDevice.PiglowLeg leg : PiglowDevice.PiglowLeg.values()) {
                for (PiglowDevice.PiglowRing ring : PiglowDevice.PiglowRing.values()) {
                    // A leg with no entry in the LED map leaves all its LED boxes unchecked.
                    ledCheckBoxesByLeg.get(leg).get(ring.ordinal()).setChecked(ledMap.containsKey(leg) && ledMap.get(leg).contains(ring));
                }
            }
            if (brightnessSeekBar != null) {
                brightnessSeekBar.setProgress(piglowDevice.getIntensity());
                functionButtons.get(piglowDevice.getMode().ordinal()).setChecked(true);
            }
            // Unlike refreshState, this does not check isStarted; it needs only host readiness and
            // the unlock result.
            setControlsEnabled(piHost.isReady() && featuresEnabled);
            // Pushes the loaded radio selection into the now enabled device.
            onFunctionChanged((View) null);
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        // Same handling as a host error: the board is turned off and the controls are locked.
        if (piHost != null && piglowDevice != null && hostname.equals(piHost.getHostname())) {
            disconnectDevice();
            setControlsEnabled(false);
        }
    }

    @AfterInject
    void restoreHost() {
        setRetainInstance(false);
        if (hostId > -1) {
            piHost = hostRegistry.getHost(hostId);
            if (piHost != null) {
                Device device = piHost.getDevice(DeviceType.PIGLOW);
                if (device != null) {
                    if (device instanceof PiglowDevice) {
                        piglowDevice = (PiglowDevice) device;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Click({R.id.radioButtonRing, R.id.radioButtonLeg, R.id.radioButtonLed, R.id.radioButtonOff})
    void onFunctionChanged(View view) {
        if (piglowDevice != null) {
            switch (functionGroup.getCheckedRadioButtonId()) {
                case R.id.radioButtonLed:
                    piglowDevice.setMode(PiglowDevice.PiglowMode.LED);
                    break;
                case R.id.radioButtonLeg:
                    piglowDevice.setMode(PiglowDevice.PiglowMode.LEG);
                    break;
                case R.id.radioButtonRing:
                    piglowDevice.setMode(PiglowDevice.PiglowMode.RING);
                    break;
                default:
                    piglowDevice.setMode(PiglowDevice.PiglowMode.OFF);
                    break;
            }
        }
    }

    @Click({R.id.checkBoxLeg1, R.id.checkBoxLeg2, R.id.checkBoxLeg3})
    void legClick(View view) {
        CheckBox checkBox = (CheckBox) view;
        // indexOf is -1 for a box not in this list, and the guard below then skips it.
        int id = legCheckBoxes.indexOf(checkBox);
        if (id > -1 && piglowDevice != null) {
            PiglowDevice.PiglowLeg leg = PiglowDevice.PiglowLeg.values()[id];
            piglowDevice.setLeg(leg, checkBox.isChecked());
        }
    }

    @Click({R.id.checkBoxRingRed, R.id.checkBoxRingOrange, R.id.checkBoxRingYellow, R.id.checkBoxRingGreen, R.id.checkBoxRingBlue, R.id.checkBoxRingWhite})
    void ringClick(View view) {
        CheckBox checkBox = (CheckBox) view;
        int id = ringCheckBoxes.indexOf(checkBox);
        if (id > -1 && piglowDevice != null) {
            PiglowDevice.PiglowRing ring = PiglowDevice.PiglowRing.values()[id];
            piglowDevice.setRing(ring, checkBox.isChecked());
        }
    }

    /**
     * Walks the whole view tree recursively, so nested layouts are switched along with their
     * children.
     */
    private void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) child, enabled);
            }
        }
    }

    private void setControlsEnabled(boolean enabled) {
        // The group itself is switched as well as every descendant.
        contentGroup.setEnabled(enabled);
        setChildrenEnabled(contentGroup, enabled);
    }

    @Click({R.id.checkBoxLeg1Red, R.id.checkBoxLeg1Orange, R.id.checkBoxLeg1Yellow, R.id.checkBoxLeg1Green, R.id.checkBoxLeg1Blue, R.id.checkBoxLeg1White,
            R.id.checkBoxLeg2Red, R.id.checkBoxLeg2Orange, R.id.checkBoxLeg2Yellow, R.id.checkBoxLeg2Green, R.id.checkBoxLeg2Blue, R.id.checkBoxLeg2White,
            R.id.checkBoxLeg3Red, R.id.checkBoxLeg3Orange, R.id.checkBoxLeg3Yellow, R.id.checkBoxLeg3Green, R.id.checkBoxLeg3Blue, R.id.checkBoxLeg3White})
    void ledClick(View view) {
        CheckBox checkBox = (CheckBox) view;
        PiglowDevice.PiglowLeg leg;
        // Find which leg's list holds the clicked box; the index is the ring colour
        int id = leg1CheckBoxes.indexOf(checkBox);
        if (id >= 0) {
            leg = PiglowDevice.PiglowLeg.ONE;
        } else {
            id = leg2CheckBoxes.indexOf(checkBox);
            leg = PiglowDevice.PiglowLeg.TWO;
        }
        // Reached only when the box is in neither leg 1's nor leg 2's list.
        if (id < 0) {
            id = leg3CheckBoxes.indexOf(checkBox);
            leg = PiglowDevice.PiglowLeg.THREE;
        }
        if (id > -1 && piglowDevice != null) {
            PiglowDevice.PiglowRing ring = PiglowDevice.PiglowRing.values()[id];
            piglowDevice.setLed(leg, ring, checkBox.isChecked());
        }
    }

    @Click(R.id.imageButtonBrightnessHigh)
    void increaseBrightness() {
        // SeekBar clamps progress to 0..max, so at 98 a step gives 100, and the device then gets
        // the clamped value read back from the bar.
        brightnessSeekBar.setProgress(brightnessSeekBar.getProgress() + 5);
        if (piglowDevice != null) {
            piglowDevice.setIntensity(brightnessSeekBar.getProgress());
        }
        // Re-sends the selected mode so the device applies the new intensity.
        onFunctionChanged(null);
    }

    @Click(R.id.imageButtonBrightnessLow)
    void decreaseBrightness() {
        // At 3 this gives -2, which the bar clamps to 0 before it is read back.
        brightnessSeekBar.setProgress(brightnessSeekBar.getProgress() - 5);
        if (piglowDevice != null) {
            piglowDevice.setIntensity(brightnessSeekBar.getProgress());
        }
        onFunctionChanged(null);
    }

    @SeekBarProgressChange(R.id.seekBarBrightness)
    void onBrightnessChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from code (the buttons, setupViews, onPinsLoaded) also reach this
        // listener with fromUser false; filtering them out stops the device being written twice or
        // being given back the value it just loaded.
        if (fromUser && piglowDevice != null) {
            piglowDevice.setIntensity(progress);
            onFunctionChanged(null);
        }
    }

    @Override
    public int getTitle() {
        // String resource used as this fragment's title in the features drawer.
        return R.string.fragment_piglow;
    }

    @Override
    public int sortOrder() {
        // Position of this fragment among the drawer's features.
        return 8;
    }
}
