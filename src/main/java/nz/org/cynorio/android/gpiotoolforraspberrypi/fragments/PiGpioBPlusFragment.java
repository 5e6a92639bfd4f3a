/*
 * Shows the 40-pin header of one Pi host as pin views and keeps them in step with that host's GPIO
 * device. After views are injected, setupPinViews looks the host up by hostId, accepts its GPIO
 * device only if it is a BPlusGpioPinHandler, maps each Pin to its view, binds the views to the
 * device and loads pin state if the host is ready. onPause saves the device state and onResume
 * reloads it and refreshes the views. Broadcast handlers filter events by hostname or host id and
 * route them to the matching view, while updatePinStates enables or disables inputs. The host,
 * gpioDevice and pinViews fields are the state they all share.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.BPlusGpioPinHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemBase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemLeft;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemRight;

import org.androidannotations.annotations.AfterInject;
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
 * AndroidAnnotations builds the PiGpioBPlusFragment_ subclass from these annotations; that
 * subclass does the view and bean injection, reads the fragment argument and registers the
 * receivers declared below.
 */
@EFragment(R.layout.fragment_pi_gpio_b_plus)
public class PiGpioBPlusFragment extends Fragment implements FeaturesDrawerListAdapter.title {
    /**
     * Odd-numbered pins are left-hand items and even-numbered pins right-hand items, each found by
     * the id matching its field name; a view the layout lacks stays null, which is why every use
     * below checks for null.
     */
    @ViewById
    ViewGPIOItemLeft pin1, pin3, pin5, pin7, pin9, pin11, pin13, pin15, pin17, pin19, pin21, pin23, pin25, pin27, pin29, pin31, pin33, pin35, pin37, pin39;
    @ViewById
    ViewGPIOItemRight pin2, pin4, pin6, pin8, pin10, pin12, pin14, pin16, pin18, pin20, pin22, pin24, pin26, pin28, pin30, pin32, pin34, pin36, pin38, pin40;

    @Bean PiHostManager hostRepository;
    
    /**
     * Stays null unless setupPinViews finds a BPlusGpioPinHandler on the host; every user checks
     * it first, and onDestroy clears it.
     */
    private BPlusGpioPinHandler gpioDevice = null;
    /**
     * Taken from the "raspberryPiHostId" argument and kept across re-creation; the default -1
     * means no host, so setupPinViews skips the lookup and only maps the views.
     */
    @FragmentArg("raspberryPiHostId") @InstanceState
    Long hostId = -1L;
    private PiHost host = null;

    /**
     * Filled once in setupPinViews; its values may be null, and it stays empty if setupPinViews
     * returns early.
     */
    private final Map<Pin, ViewGPIOItemBase> pinViews = new HashMap<>();

    /**
     * Runs after injection and before views; because the fragment is not retained, a re-created
     * instance rebuilds host, gpioDevice and pinViews through setupPinViews.
     */
    @AfterInject
    void disableRetainInstance(){
        this.setRetainInstance(false);
    }

    @AfterViews
    void setupPinViews(){
        Device device;

        // set up GPIO handler
        if(hostId > -1){
            host = hostRepository.getHost(hostId);
            // An unknown id stops here, before any view is mapped, so the pin handlers below find
            // no views.
            if(host == null){
                return;
            }

            device = host.getDevice(nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.GPIO);

            // A null device leaves gpioDevice null but still maps the views; a device of another
            // type returns before mapping.
            if(device != null) {
                if(!(device instanceof BPlusGpioPinHandler)) {
                    return;
                }
                gpioDevice = (BPlusGpioPinHandler) device;
            }
        }

        //map the view to the interface names
        pinViews.put(Pin.P_1, pin1);
        pinViews.put(Pin.P_2, pin2);
        pinViews.put(Pin.P_3, pin3);
        pinViews.put(Pin.P_4, pin4);
        pinViews.put(Pin.P_5, pin5);
        pinViews.put(Pin.P_6, pin6);
        pinViews.put(Pin.P_7, pin7);
        pinViews.put(Pin.P_8, pin8);
        pinViews.put(Pin.P_9, pin9);
        pinViews.put(Pin.P_10, pin10);
        pinViews.put(Pin.P_11, pin11);
        pinViews.put(Pin.P_12, pin12);
        pinViews.put(Pin.P_13, pin13);
        pinViews.put(Pin.P_14, pin14);
        pinViews.put(Pin.P_15, pin15);
        pinViews.put(Pin.P_16, pin16);
        pinViews.put(Pin.P_17, pin17);
        pinViews.put(Pin.P_18, pin18);
        pinViews.put(Pin.P_19, pin19);
        pinViews.put(Pin.P_20, pin20);
        pinViews.put(Pin.P_21, pin21);
        pinViews.put(Pin.P_22, pin22);
        pinViews.put(Pin.P_23, pin23);
        pinViews.put(Pin.P_24, pin24);
        pinViews.put(Pin.P_25, pin25);
        pinViews.put(Pin.P_26, pin26);
        // Pins 27 to 40 use the BP_ constants; onPinChange resolves incoming numbers in the range
        // P_1 to BP_40 and looks the result up here.
        pinViews.put(Pin.BP_27, pin27);
        pinViews.put(Pin.BP_28, pin28);
        pinViews.put(Pin.BP_29, pin29);
        pinViews.put(Pin.BP_30, pin30);
        pinViews.put(Pin.BP_31, pin31);
        pinViews.put(Pin.BP_32, pin32);
        pinViews.put(Pin.BP_33, pin33);
        pinViews.put(Pin.BP_34, pin34);
        pinViews.put(Pin.BP_35, pin35);
        pinViews.put(Pin.BP_36, pin36);
        pinViews.put(Pin.BP_37, pin37);
        pinViews.put(Pin.BP_38, pin38);
        pinViews.put(Pin.BP_39, pin39);
        pinViews.put(Pin.BP_40, pin40);

        //set interface handler
        if(gpioDevice!=null) {
            Pin pin;
            ViewGPIOItemBase view;
            // For each mapped pin, the view is bound to the device and the device is made to hold
            // info for that pin, even when the view is null.
            for (Map.Entry<Pin, ViewGPIOItemBase> v : pinViews.entrySet()) {
                view = v.getValue();
                pin = v.getKey();

                if(view != null){
                    //set up the handler
                    view.setDeviceHandler(getFragmentManager(), gpioDevice, pin);
                }
                gpioDevice.ensurePinInfo(pin);
            }

            // When the host is not ready yet, loading waits for onPiConnected or onResume.
            if(host != null && host.isReady()) {
                gpioDevice.load();
            }
        }
    }

    @Override
    public void onDestroy(){
        // With both fields cleared, updatePinStates and the host-filtered handlers do nothing if
        // they still fire.
        host = null;
        gpioDevice = null;
        super.onDestroy();
    }

    @Override
    public void onPause(){
        // Saves only when setupPinViews found both a host and a BPlus GPIO device.
        if(gpioDevice != null && host != null) {
            gpioDevice.saveState();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(gpioDevice != null && host != null) {
            gpioDevice.load();
            // Inputs are enabled only if the device is started and the host is ready; for example,
            // a started device on a host that is not ready leaves every input disabled.
            updatePinStates(gpioDevice.isStarted() && host.isReady());
        }
    }

    @Override
    public int getTitle() {
        return R.string.fragment_gpio;
    }

    @Override
    public int sortOrder() {
        // Fixed at 0 among the FeaturesDrawerListAdapter.title implementations.
        return 0;
    }

    /**
     * This receiver and the next three are registered only between onResume and onPause, so events
     * sent while paused are missed; the hostname match drops events for other hosts.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPinChange(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") int pin){
        if(host!=null && hostname.equals(host.getHostname())) {
            // The incoming pin number is turned into a Pin between P_1 and BP_40; the matching
            // view refreshes itself only if one is mapped.
            ViewGPIOItemBase view = pinViews.get(Pin.fromNumberInRange(pin, Pin.P_1, Pin.BP_40));
            if(view != null){
                view.update();
            }
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname){
        if(host!=null && hostname.equals(host.getHostname())) {
            // An error on this host disables every pin input until a later refresh enables them.
            updatePinStates(false);
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname){
        if(host!=null && gpioDevice!=null && hostname.equals(host.getHostname())) {
            // A reconnect reloads pin state from the device; views are not refreshed here.
            gpioDevice.load();
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname){
        if(host!=null && hostname.equals(host.getHostname())) {
            // Losing the connection disables all pin inputs.
            updatePinStates(false);
        }
    }

    /**
     * AndroidAnnotations posts the call to the UI thread, so broadcasts and runnables may call it
     * from any thread, and drops it while the fragment is detached.
     */
    @IgnoreWhen(IgnoreWhen.State.DETACHED)
    @UiThread
    void updatePinStates(boolean enable){
        if(host != null && gpioDevice != null){
            // Each view is refreshed first; the enable flag then applies only to pins the host
            // does not use.
            for (ViewGPIOItemBase view : pinViews.values()) {
                if (view == null) continue;
                view.update();

                // pins used by the host stay in ALT0 and cannot be changed
                if (host.usesPin(view.getPin())) {
                    gpioDevice.setMode(view.getPin(), PinMode.ALT0, false);
                    view.setInputEnabled(false);
                }else{
                    view.setInputEnabled(enable);
                }
            }
        }
    }

    /**
     * This receiver and the local ones below stay registered from onCreate to onDestroy, so they
     * still arrive while paused; both host id and device type must match.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType deviceType) {
        if( host != null && gpioDevice != null && host.getId() == hostId && deviceType == gpioDevice.getType()) {
            // Inputs follow the host's readiness, so a load on a host that is not ready leaves
            // them disabled.
            updatePinStates(host.isReady());
        }
    }

    /**
     * These local handlers filter on the hostId field alone, not on host, and forward the new mode
     * and display flags to the pin's view.
     */
    @Receiver(actions = "PIN_MODE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinModeChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("EXTRA_MODE") PinMode mode, @Receiver.Extra("EXTRA_LOCK_MODE") boolean lockMode, @Receiver.Extra("EXTRA_HIDDEN") boolean hidden, @Receiver.Extra("EXTRA_SHOW_NEXT") boolean showNext) {
        // The Long field is unboxed, so the ids are compared by value rather than by reference.
        if(hostId == this.hostId) {
            ViewGPIOItemBase view = pinViews.get(pin);
            if (view != null) {
                view.onPinModeChanged(mode, lockMode, hidden, showNext);
            }
        }
    }

    /**
     * Forwards the on and off times of a pin's cycle to its view, if one is mapped.
     */
    @Receiver(actions = "PIN_CYCLE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinCycleChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("EXTRA_TIME_ON") int timeOn, @Receiver.Extra("EXTRA_TIME_OFF") int timeOff) {
        if(hostId == this.hostId) {
            ViewGPIOItemBase view = pinViews.get(pin);
            if (view != null) {
                view.onPinCycleChanged(timeOn, timeOff);
            }
        }
    }

    /**
     * Forwards a new analog value to the pin's view.
     */
    @Receiver(actions = "PIN_ANALOG_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinAnalogChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") int value) {
        if(hostId == this.hostId) {
            ViewGPIOItemBase view = pinViews.get(pin);
            if (view != null) {
                view.onPinAnalogChanged(value);
            }
        }
    }

    /**
     * Passes a pin's new name to its view so the label follows the rename.
     */
    @Receiver(actions = "PIN_RENAMED", local= true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinRenamed(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") String name) {
        if(hostId == this.hostId) {
            ViewGPIOItemBase view = pinViews.get(pin);
            if (view != null) {
                view.onRenameInput(name);
            }
        }
    }

    /**
     * Forwards a new PWM value to the pin's view; unmapped pins are ignored.
     */
    @Receiver(actions = "PIN_PWM_CHANGED", local= true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinPwmChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") int value) {
        if(hostId == this.hostId) {
            ViewGPIOItemBase view = pinViews.get(pin);
            if (view != null) {
                view.onPinPWMChanged(value);
            }
        }
    }
}
