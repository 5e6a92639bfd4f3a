package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.data.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceKind;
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
 * Shows the 26-pin header as one view per physical pin, odd pins in the left column and even pins
 * in the right, bound to the GPIO device of one host.
 */
@EFragment(R.layout.fragment_pi_gpio)
public class GpioFragment extends Fragment implements FeaturesDrawerListAdapter.title {

    @ViewById
    ViewGPIOItemLeft pin1Left, pin3Left, pin5Left, pin7Left, pin9Left, pin11Left, pin13Left, pin15Left, pin17Left,
            pin19Left, pin21Left, pin23Left, pin25Left;
    @ViewById
    ViewGPIOItemRight pin2Right, pin4Right, pin6Right, pin8Right, pin10Right, pin12Right, pin14Right, pin16Right,
            pin18Right, pin20Right, pin22Right, pin24Right, pin26Right;

    @Bean
    PiHostManager hostRepository;

    private Rev1GpioPinHandler gpioController = null;
    /**
     * -1 means no host was given, so no controller is bound. The value is kept across recreation
     * by the instance state.
     */
    @FragmentArg("raspberryPiHostId")
    @InstanceState
    Long hostId = -1l;

    private PiHost piHost = null;

    /**
     * Filled once in setupViews. Stays empty if the host is missing or its GPIO device has the
     * wrong type, so every pin broadcast then finds no view and is ignored.
     */
    private final Map<Pin, ViewGPIOItemBase> pinViews = new HashMap<>();

    /**
     * Runs after the views are injected, so the pin fields can be read here.
     */
    @AfterViews
    void setupViews() {

        if (hostId>-1){
            piHost = hostRepository.getHost(hostId);
            if (piHost==null) {
                return;
            }
            Device device = piHost.getDevice(DeviceType.GPIO);
            if (device!=null) {
                // Any other device type leaves the fragment with no controller and no pin map.
                if (device instanceof Rev1GpioPinHandler) {
                    gpioController = (Rev1GpioPinHandler) device;
                } else {
                    // wrong controller device
                    return;
                }
            }
        }
        // The map is filled even when the host has no GPIO device, so rename and mode broadcasts
        // still reach the views.
        pinViews.put(Pin.P_1, pin1Left);
        pinViews.put(Pin.P_2, pin2Right);
        pinViews.put(Pin.P_3, pin3Left);
        pinViews.put(Pin.P_4, pin4Right);
        pinViews.put(Pin.P_5, pin5Left);
        pinViews.put(Pin.P_6, pin6Right);
        pinViews.put(Pin.P_7, pin7Left);
        pinViews.put(Pin.P_8, pin8Right);
        pinViews.put(Pin.P_9, pin9Left);
        pinViews.put(Pin.P_10, pin10Right);
        pinViews.put(Pin.P_11, pin11Left);
        pinViews.put(Pin.P_12, pin12Right);
        pinViews.put(Pin.P_13, pin13Left);
        pinViews.put(Pin.P_14, pin14Right);
        pinViews.put(Pin.P_15, pin15Left);
        pinViews.put(Pin.P_16, pin16Right);
        pinViews.put(Pin.P_17, pin17Left);
        pinViews.put(Pin.P_18, pin18Right);
        pinViews.put(Pin.P_19, pin19Left);
        pinViews.put(Pin.P_20, pin20Right);
        pinViews.put(Pin.P_21, pin21Left);
        pinViews.put(Pin.P_22, pin22Right);
        pinViews.put(Pin.P_23, pin23Left);
        pinViews.put(Pin.P_24, pin24Right);
        pinViews.put(Pin.P_25, pin25Left);
        pinViews.put(Pin.P_26, pin26Right);

        // Every header pin is initialised, even one whose view is absent from the layout.
        if (gpioController != null) {
            for (Map.Entry<Pin, ViewGPIOItemBase> entry : pinViews.entrySet()) {
                ViewGPIOItemBase pinView = entry.getValue();
                if (pinView!=null) {
                    pinView.setDeviceHandler(getFragmentManager(), gpioController, entry.getKey());
                }
                gpioController.initPin(entry.getKey());
            }
            // Polling starts only with a live connection; otherwise onPiConnected starts it later.
            if ((piHost != null) && piHost.isConnected()) {
                gpioController.start();
            }
        }
    }

    /**
     * Remote status broadcasts are heard only between resume and pause. Each handler ignores hosts
     * other than the one shown here.
     */
    @Receiver(actions = "example.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (piHost == null || !hostname.equals(piHost.getHostname())) return;
        // An error is handled like a disconnect: pin inputs are disabled until the next refresh.
        refreshPinStates(false);
    }

    @Receiver(actions = "example.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if ((piHost == null) || (gpioController==null) || !hostname.equals(piHost.getHostname())) return;
        gpioController.start();
    }

    @Receiver(actions = "example.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if ((piHost == null) || !hostname.equals(piHost.getHostname())) return;
        if (gpioController!=null) {
            gpioController.stop();
        }
        refreshPinStates(false);
    }

    @Receiver(actions = "example.android.gpiotoolforraspberrypi.PIN_CHANGE", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPinChange(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_PIN") int pinNumber) {
        if ((piHost == null) || !hostname.equals(piHost.getHostname())) return;

        // The number is resolved within the P_1 to P_26 range. A pin with no view is skipped.
        Pin pin = Pin.fromNumber(pinNumber, Pin.P_1, Pin.P_26);
        ViewGPIOItemBase pinView = pinViews.get(pin);
        if (pinView != null) {
            pinView.update();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the polling that onPause stopped. Inputs are enabled only if the controller is
        // running and the host is connected.
        if (gpioController != null && piHost != null) {
            gpioController.start();
            refreshPinStates(gpioController.isRunning() && piHost.isConnected());
        }
    }

    @Override
    public void onPause() {
        // Polling stops while the fragment is hidden, because status broadcasts are not received
        // then.
        if (gpioController != null && piHost != null) {
            gpioController.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Dropping these makes the null checks in the receivers that are still registered turn
        // into no-ops.
        piHost = null;
        gpioController = null;
        super.onDestroy();
    }

    /**
     * Receivers may call this at any time. It runs on the UI thread and is skipped once the
     * fragment is detached.
     */
    @IgnoreWhen(IgnoreWhen.State.DETACHED)
    @UiThread
    void refreshPinStates(boolean piConnected) {
        if ((piHost == null) || (gpioController == null)) return;
        Collection<ViewGPIOItemBase> gpioViews = pinViews.values();
        for (ViewGPIOItemBase view : gpioViews) {
            view.update();
            // pins reserved by the host are switched to ALT0 and locked
            if (piHost.isPinReserved(view.getPin())) {
                gpioController.setPinMode(view.getPin(), PinMode.ALT0, false);
                view.setInputEnabled(false);
            } else {
                // Unreserved pins are editable only while the host is connected.
                view.setInputEnabled(piConnected);
            }
        }
    }

    /**
     * Local broadcast, registered for the whole fragment lifetime. It only applies when both the
     * host id and the device kind match this controller.
     */
    @Receiver(actions = "example.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinsLoaded(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceKind deviceType) {
        if ((piHost != null) && (gpioController!=null)&&(piHost.getId() == hostId) && (deviceType == gpioController.getDeviceKind())) {
            refreshPinStates(piHost.isConnected());
        }
    }


    @Receiver(actions = "PIN_RENAMED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinRenamed(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_VALUE") String newValue) {
        // Matches on the stored host id, not on piHost, so updates apply even when no controller
        // is bound.
        if (hostId != this.hostId) {
            return;
        }
        ViewGPIOItemBase view = pinViews.get(pin);
        if (view!=null){
            view.onRenameInput(newValue);
        }
    }

    @Receiver(actions = "PIN_MODE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinModeChanged(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("EXTRA_MODE") PinMode mode, @Receiver.Extra("EXTRA_LOCK_MODE") boolean modeLocked, @Receiver.Extra("EXTRA_HIDDEN") boolean isItemHidden, @Receiver.Extra("EXTRA_SHOW_NEXT") boolean leftNext) {
        if (hostId != this.hostId) {
            return;
        }
        ViewGPIOItemBase view = pinViews.get(pin);
        if (view!=null){
            view.onPinModeChanged(mode, modeLocked, isItemHidden, leftNext);
        }
    }

    @Receiver(actions = "PIN_CYCLE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinCycleChanged(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("EXTRA_TIME_ON") int onTime, @Receiver.Extra("EXTRA_TIME_OFF") int offTime) {
        if (hostId != this.hostId) {
            return;
        }
        ViewGPIOItemBase view = pinViews.get(pin);
        if (view!=null){
            view.onPinCycleChanged(onTime, offTime);
        }
    }

    @Receiver(actions = "PIN_ANALOG_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinAnalogChanged(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_VALUE") int value) {
        if (hostId != this.hostId) {
            return;
        }
        ViewGPIOItemBase view = pinViews.get(pin);
        if (view!=null){
            view.onPinAnalogChanged(value);
        }
    }

    @Receiver(actions = "PIN_PWM_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinPwmChanged(@Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("example.android.gpiotoolforraspberrypi.EXTRA_VALUE") int value) {
        if (hostId != this.hostId) {
            return;
        }
        ViewGPIOItemBase view = pinViews.get(pin);
        if (view!=null){
            view.onPinPWMChanged(value);
        }
    }


    /**
     * String resource shown for this entry in the features drawer.
     */
    @Override
    public int getTitle() {
        return R.string.fragment_gpio;
    }

    /**
     * Position of this entry among the drawer features.
     */
    @Override
    public int sortOrder() {
        return 0;
    }
}
