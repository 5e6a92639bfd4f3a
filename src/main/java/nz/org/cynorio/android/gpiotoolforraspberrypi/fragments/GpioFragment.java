/*
 * Shows the 26 header pins as views, odd numbers in a left column and even numbers in a right one,
 * and ties each view to the GPIO controller device of one Pi host. After view injection,
 * setupViews looks up the host and controller from the fragment's host id, fills the pin-to-view
 * map and binds each view to the controller. Broadcast receivers then keep the views in step with
 * host connection changes and per-pin edits. Host receivers match on hostname; pin receivers match
 * on host id. The lifecycle methods load controller state on resume and save it on pause.
 * onDestroy drops the host and controller, so later callbacks return early.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Rev1GpioPinHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemBase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemLeft;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemRight;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.IgnoreWhen;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * AndroidAnnotations generates a subclass from this annotation that inflates the layout and runs
 * the injections, so that subclass is the one to instantiate.
 */
@EFragment(R.layout.fragment_pi_gpio)
public class GpioFragment extends Fragment implements FeaturesDrawerListAdapter.title {

    @ViewById
    ViewGPIOItemLeft leftPin1, leftPin3, leftPin5, leftPin7, leftPin9, leftPin11, leftPin13, leftPin15, leftPin17,
            leftPin19, leftPin21, leftPin23, leftPin25;
    @ViewById
    ViewGPIOItemRight rightPin2, rightPin4, rightPin6, rightPin8, rightPin10, rightPin12, rightPin14, rightPin16,
            rightPin18, rightPin20, rightPin22, rightPin24, rightPin26;

    @Bean
    PiHostManager hostRepository;

    /**
     * Stays null when there is no host id, when the host has no GPIO device, or when the device is
     * another type; most handlers then do nothing.
     */
    private Rev1GpioPinHandler gpioController = null;
    @FragmentArg("raspberryPiHostId")
    @InstanceState
    Long hostId = -1l;

    private PiHost piHost = null;

    /**
     * Filled once in setupViews; values may be null, so every reader checks before use.
     */
    private final Map<Pin, ViewGPIOItemBase> pinViews = new HashMap<>();

    @AfterViews
    void setupViews() {

        // With no host id the lookup is skipped, but the map is still filled, so the views show
        // with no controller bound.
        if (hostId>-1){
            piHost = hostRepository.getHost(hostId);
            // An unknown host returns before the map is filled, so every per-pin receiver later
            // finds no view and does nothing.
            if (piHost==null) {
                return;
            }
            // A missing GPIO device falls through with a null controller; a device of another type
            // returns early, like a missing host.
            Device device = piHost.getDevice(DeviceType.GPIO);
            if (device!=null) {
                if (device instanceof Rev1GpioPinHandler) {
                    gpioController = (Rev1GpioPinHandler) device;
                } else {
                    // wrong controller device
                    return;
                }
            }
        }
        // Keys alternate between columns: P_1 goes to leftPin1, P_2 to rightPin2, and so on up to
        // P_26.
        pinViews.put(Pin.P_1, leftPin1);
        pinViews.put(Pin.P_2, rightPin2);
        pinViews.put(Pin.P_3, leftPin3);
        pinViews.put(Pin.P_4, rightPin4);
        pinViews.put(Pin.P_5, leftPin5);
        pinViews.put(Pin.P_6, rightPin6);
        pinViews.put(Pin.P_7, leftPin7);
        pinViews.put(Pin.P_8, rightPin8);
        pinViews.put(Pin.P_9, leftPin9);
        pinViews.put(Pin.P_10, rightPin10);
        pinViews.put(Pin.P_11, leftPin11);
        pinViews.put(Pin.P_12, rightPin12);
        pinViews.put(Pin.P_13, leftPin13);
        pinViews.put(Pin.P_14, rightPin14);
        pinViews.put(Pin.P_15, leftPin15);
        pinViews.put(Pin.P_16, rightPin16);
        pinViews.put(Pin.P_17, leftPin17);
        pinViews.put(Pin.P_18, rightPin18);
        pinViews.put(Pin.P_19, leftPin19);
        pinViews.put(Pin.P_20, rightPin20);
        pinViews.put(Pin.P_21, leftPin21);
        pinViews.put(Pin.P_22, rightPin22);
        pinViews.put(Pin.P_23, leftPin23);
        pinViews.put(Pin.P_24, rightPin24);
        pinViews.put(Pin.P_25, leftPin25);
        pinViews.put(Pin.P_26, rightPin26);

        // ensurePinInfo runs for all 26 pins, including those whose view is null, so the
        // controller holds an entry for each pin.
        if (gpioController != null) {
            for (Map.Entry<Pin, ViewGPIOItemBase> entry : pinViews.entrySet()) {
                ViewGPIOItemBase pinView = entry.getValue();
                if (pinView!=null) {
                    pinView.setDeviceHandler(getFragmentManager(), gpioController, entry.getKey());
                }
                gpioController.ensurePinInfo(entry.getKey());
            }
            // When the host is not ready yet, loading waits for onPiConnected; onResume also
            // loads.
            if ((piHost != null) && piHost.isReady()) {
                gpioController.load();
            }
        }
    }

    /**
     * Registered only while resumed; events missed while paused are covered by the refresh in
     * onResume.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (piHost == null || !hostname.equals(piHost.getHostname())) return;
        // Passing false disables input on every pin view.
        refreshPinStates(false);
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if ((piHost == null) || (gpioController==null) || !hostname.equals(piHost.getHostname())) return;
        // Reloads state once this host reconnects; the PINS_LOADED receiver then refreshes the
        // views.
        gpioController.load();
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if ((piHost == null) || !hostname.equals(piHost.getHostname())) return;
        if (gpioController!=null) {
            // Saves controller state before the views are disabled.
            gpioController.saveState();
        }
        refreshPinStates(false);
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPinChange(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") int pinNumber) {
        if ((piHost == null) || !hostname.equals(piHost.getHostname())) return;

        // The broadcast number is turned into a Pin limited to P_1..P_26; a pin with no view in
        // the map does nothing.
        Pin pin = Pin.fromNumberInRange(pinNumber, Pin.P_1, Pin.P_26);
        ViewGPIOItemBase pinView = pinViews.get(pin);
        if (pinView != null) {
            pinView.update();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gpioController != null && piHost != null) {
            gpioController.load();
            // Input is enabled only when the controller is started and the host is ready;
            // otherwise every view is disabled.
            refreshPinStates(gpioController.isStarted() && piHost.isReady());
        }
    }

    @Override
    public void onPause() {
        if (gpioController != null && piHost != null) {
            // Saves before super.onPause, while the fragment is still in its resumed state.
            gpioController.saveState();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Clearing these makes any queued refreshPinStates call and any late receiver return at
        // its null checks.
        piHost = null;
        gpioController = null;
        super.onDestroy();
    }

    @IgnoreWhen(IgnoreWhen.State.DETACHED)
    @UiThread
    void refreshPinStates(boolean piConnected) {
        if ((piHost == null) || (gpioController == null)) return;
        Collection<ViewGPIOItemBase> gpioViews = pinViews.values();
        for (ViewGPIOItemBase view : gpioViews) {
            if (view == null) continue;
            // Each view is updated first, then its input state is set by the branch below.
            view.update();
            // pins reserved by the host are switched to ALT0 and locked
            if (piHost.usesPin(view.getPin())) {
                gpioController.setMode(view.getPin(), PinMode.ALT0, false);
                view.setInputEnabled(false);
            } else {
                // For example, with piConnected true only host-reserved pins stay disabled; with
                // false every pin is disabled.
                view.setInputEnabled(piConnected);
            }
        }
    }

    /**
     * Local broadcast registered from create to destroy, so it is handled even while paused; it
     * must match both the host id and the controller's device type.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType deviceType) {
        if ((piHost != null) && (gpioController!=null)&&(piHost.getId() == hostId) && (deviceType == gpioController.getType())) {
            // Input follows host readiness only, not isStarted as in onResume.
            refreshPinStates(piHost.isReady());
        }
    }


    /**
     * Matches the fragment's hostId argument rather than piHost, so it still reaches views that
     * have no controller bound.
     */
    @Receiver(actions = "PIN_RENAMED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinRenamed(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") String newValue) {
        if (hostId != this.hostId) {
            return;
        }
        ViewGPIOItemBase view = pinViews.get(pin);
        if (view!=null){
            view.onRenameInput(newValue);
        }
    }

    /**
     * Passes the new mode, the lock flag, the hidden flag and the show-next flag on to the
     * matching view.
     */
    @Receiver(actions = "PIN_MODE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinModeChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("EXTRA_MODE") PinMode mode, @Receiver.Extra("EXTRA_LOCK_MODE") boolean modeLocked, @Receiver.Extra("EXTRA_HIDDEN") boolean isItemHidden, @Receiver.Extra("EXTRA_SHOW_NEXT") boolean leftNext) {
        if (hostId != this.hostId) {
            return;
        }
        ViewGPIOItemBase view = pinViews.get(pin);
        if (view!=null){
            view.onPinModeChanged(mode, modeLocked, isItemHidden, leftNext);
        }
    }

    /**
     * Forwards the on and off times of a pin's cycle to its view when the host id matches.
     */
    @Receiver(actions = "PIN_CYCLE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinCycleChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("EXTRA_TIME_ON") int onTime, @Receiver.Extra("EXTRA_TIME_OFF") int offTime) {
        if (hostId != this.hostId) {
            return;
        }
        ViewGPIOItemBase view = pinViews.get(pin);
        if (view!=null){
            view.onPinCycleChanged(onTime, offTime);
        }
    }

    /**
     * Same host-id and map lookup pattern as the receivers above, for an analog value.
     */
    @Receiver(actions = "PIN_ANALOG_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinAnalogChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") int value) {
        if (hostId != this.hostId) {
            return;
        }
        ViewGPIOItemBase view = pinViews.get(pin);
        if (view!=null){
            view.onPinAnalogChanged(value);
        }
    }

    /**
     * Same pattern again, for a PWM value.
     */
    @Receiver(actions = "PIN_PWM_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinPwmChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") int value) {
        if (hostId != this.hostId) {
            return;
        }
        ViewGPIOItemBase view = pinViews.get(pin);
        if (view!=null){
            view.onPinPWMChanged(value);
        }
    }


    /**
     * String resource used as this fragment's title in the features drawer.
     */
    @Override
    public int getTitle() {
        return R.string.fragment_gpio;
    }

    @Override
    public int sortOrder() {
        return 0;
    }
}
