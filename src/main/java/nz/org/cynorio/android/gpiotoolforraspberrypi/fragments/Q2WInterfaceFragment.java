/*
 * Shows the pins of a host's Q2W interface device as rows of pin views, and lets the user edit
 * them only when the feature is unlocked or the host is a simulator. The data path runs in order:
 * loadHost resolves the host and its Q2WInterfaceHandler after injection, then setupPins maps each
 * Pin to its view and wires the views to that handler. On every resume, refreshState decides the
 * licensed state and calls refreshPins. Broadcast receivers then route per-pin updates to the
 * matching view through the shared pinItems map. Hostname-based receivers are active only while
 * resumed, and host-id-based ones are active from create to destroy.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.HashMap;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Q2WInterfaceHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemBase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemCenter;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_q2w_interface)
public class Q2WInterfaceFragment extends androidx.fragment.app.Fragment implements FeaturesDrawerListAdapter.title {

    @ViewById ViewGPIOItemCenter pin3v3Item;
    @ViewById ViewGPIOItemCenter pin0Item;
    @ViewById ViewGPIOItemCenter pin1Item;
    @ViewById ViewGPIOItemCenter pin2Item;
    @ViewById ViewGPIOItemCenter pin3Item;
    @ViewById ViewGPIOItemCenter pin4Item;
    @ViewById ViewGPIOItemCenter pin5Item;
    @ViewById ViewGPIOItemCenter pin6Item;
    @ViewById ViewGPIOItemCenter pin7Item;
    @ViewById ViewGPIOItemCenter gndItem;

    @ViewById(R.id.checkBoxLEDEnable) SwitchCompat ledEnable;
    @ViewById(R.id.checkBoxPBEnable) SwitchCompat pbEnable;
    @ViewById(R.id.textMessage) TextView messageText;

    @Bean PiHostManager hostRepository;
    @Bean UnlockManager licenseManager;

    /**
     * Written only by refreshState and read by onPinsLoaded; it stays false until the first
     * refreshState that sees a host.
     */
    private boolean licensed;

    /**
     * Stays null when the host is missing or its device is not a Q2WInterfaceHandler; most
     * handlers then do nothing.
     */
    private Q2WInterfaceHandler interfaceConfig = null;

    /**
     * A value of -1 means no host; 0 and above are looked up. The value is restored from saved
     * state when the fragment is recreated.
     */
    @FragmentArg("raspberryPiHostId")
    @InstanceState Long hostId = -1L;
    private PiHost host = null;

    /**
     * Filled in setupPins. A lookup for a pin that is not on this interface returns null, and
     * every handler skips a null result.
     */
    private final Map<Pin, ViewGPIOItemBase> pinItems = new HashMap<>();

    /**
     * Does nothing when there is no host, which leaves licensed at its previous value. Pins become
     * editable only when the handler is started and the host is ready.
     */
    private void refreshState(){
        if (host != null){
            // simulator hosts are usable without an unlock
            if (licenseManager.isUnlockedCached() || host.isSimulator()){
                licensed = true;
                messageText.setVisibility(View.GONE);
                refreshPins(interfaceConfig != null && interfaceConfig.isStarted() && host != null && host.isReady());
                messageText.setVisibility(View.GONE);
            } else {
                licensed = false;
                messageText.setText(R.string.not_paid_feature);
                messageText.setVisibility(View.VISIBLE);
                refreshPins(false);
            }
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPinChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname,
                      @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") int pinNumber){
        if (host != null && hostname.equals(host.getHostname())){
            // Converts the raw number into a Pin bounded by the interface's 3V3 and GND entries,
            // so the lookup below can find its row.
            final Pin pin = Pin.fromNumberInRange(pinNumber, Pin.Q2W_IF_3V3, Pin.Q2W_IF_GND);
            ViewGPIOItemBase item = pinItems.get(pin);
            if (item != null){
                item.update();
            }
        }
    }

    /**
     * Runs before the views exist, so interfaceConfig is already set when setupPins wires the
     * views. With retain-instance off, a recreated fragment repeats this lookup from the restored
     * hostId.
     */
    @AfterInject
    void loadHost() {
        setRetainInstance(false);
        if (hostId > -1){
            host = hostRepository.getHost(hostId);
            if (host != null){
                // This is the devices3 DeviceType, which is distinct from the imported
                // devices.DeviceType that onPinsLoaded compares against.
                final Device device = host.getDevice(nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.Q2WInterface);
                if (device != null && device instanceof Q2WInterfaceHandler){
                    interfaceConfig = (Q2WInterfaceHandler) device;
                }
            }
        }
    }

    /**
     * Fills the map even when there is no handler, so the click and refresh code can rely on the
     * keys. A view missing from the layout is stored as null and skipped for wiring, but
     * ensurePinInfo still runs for its pin. Device state is loaded here only if the host is
     * already ready; otherwise onPiConnected loads it later.
     */
    @AfterViews
    void setupPins(){
        pinItems.put(Pin.Q2W_IF_3V3, pin3v3Item);
        pinItems.put(Pin.Q2W_IF_P7, pin7Item);
        pinItems.put(Pin.Q2W_IF_P6, pin6Item);
        pinItems.put(Pin.Q2W_IF_P5, pin5Item);
        pinItems.put(Pin.Q2W_IF_P4, pin4Item);
        pinItems.put(Pin.Q2W_IF_P3, pin3Item);
        pinItems.put(Pin.Q2W_IF_P2, pin2Item);
        pinItems.put(Pin.Q2W_IF_P1, pin1Item);
        pinItems.put(Pin.Q2W_IF_P0, pin0Item);
        pinItems.put(Pin.Q2W_IF_GND, gndItem);

        if (interfaceConfig != null){
            for (Map.Entry<Pin, ViewGPIOItemBase> entry : pinItems.entrySet()){
                if (entry.getValue() != null ){
                    entry.getValue().setDeviceHandler(getFragmentManager(), interfaceConfig, entry.getKey());
                }
                interfaceConfig.ensurePinInfo(entry.getKey());
            }
            if (host != null && host.isReady()){
                interfaceConfig.load();
            }
        }
    }


    /**
     * Any error on this host disables every pin input and both switches.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname){
        if (host != null && hostname.equals(host.getHostname())){
            refreshPins(false);
        }
    }

    /**
     * Pushes the switch state to the handler, then locks mode changes on P0 while the button is
     * on. For example, checked gives getButtonOn true, so enableModeChange(false) is applied. The
     * lookup assumes setupPins has already run.
     */
    @Click(R.id.checkBoxPBEnable) void onPbEnableClick(){
        if (interfaceConfig != null){
            interfaceConfig.setButtonOn(pbEnable.isChecked());
            pinItems.get(Pin.Q2W_IF_P0).enableModeChange(!interfaceConfig.getButtonOn());
        }
    }

    /**
     * Clearing these makes the host and handler null checks elsewhere treat the fragment as having
     * no host.
     */
    @Override
    public void onDestroy() {
        host = null;
        interfaceConfig = null;
        super.onDestroy();
    }

    /**
     * Persists the handler state only when both the host and the handler were resolved.
     */
    @Override
    public void onPause() {
        if (interfaceConfig != null && host != null){
            interfaceConfig.saveState();
        }
        super.onPause();
    }

    /**
     * Re-evaluates the unlock and readiness state each time the fragment comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshState();
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname){
        if (host != null && hostname.equals(host.getHostname())){
            refreshPins(false);
        }
    }

    /**
     * Works like the push-button switch, but for the LED: when the LED is on, mode changes on P1
     * are locked.
     */
    @Click(R.id.checkBoxLEDEnable) void onLedEnableClick(){
        if (interfaceConfig != null){
            interfaceConfig.setLedOn(ledEnable.isChecked());
            pinItems.get(Pin.Q2W_IF_P1).enableModeChange(!interfaceConfig.getLedOn());
        }
    }

    /**
     * A finished license check can change licensed, so the pins are re-enabled or disabled to
     * match.
     */
    @Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED", local = true, registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLicenseChecked(){
        refreshState();
    }

    /**
     * Marked to run on the UI thread, so calls from the receivers may come from any thread. Each
     * view is refreshed first. Pins the host itself uses are forced to ALT0 and stay disabled
     * whatever enable says. The switches mirror the handler's LED and button state. Only when
     * enabling are the click handlers replayed, which writes the same values back and reapplies
     * the P0 and P1 mode locks. For example, enable true with getLedOn true checks the switch,
     * calls setLedOn(true) and locks P1.
     */
    @UiThread
    void refreshPins(boolean enable){
        if (interfaceConfig != null){
            for (ViewGPIOItemBase view : pinItems.values()){
                view.update();
                // pins reserved by the host are forced to ALT0 and locked
                if (host != null && host.usesPin(view.getPin())){
                    interfaceConfig.setMode(view.getPin(), PinMode.ALT0, false);
                    view.setInputEnabled(false);
                } else {
                    view.setInputEnabled(enable);
                }
            }
            ledEnable.setEnabled(enable);
            pbEnable.setEnabled(enable);

            ledEnable.setChecked(interfaceConfig.getLedOn());
            pbEnable.setChecked(interfaceConfig.getButtonOn());
            if (enable){
                onLedEnableClick();
                onPbEnableClick();
            }
        }
    }

    /**
     * Reloads the device state when this host reconnects; this completes the load that setupPins
     * skips when the host is not ready.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname){
        if (host != null && interfaceConfig != null && hostname.equals(host.getHostname())){
            interfaceConfig.load();
        }
    }

    /**
     * Matches on the numeric host id instead of the hostname. Like the handlers below it, it stays
     * registered from create to destroy, so it also updates while the fragment is paused.
     */
    @Receiver(actions = "PIN_PWM_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinPwmChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN")Pin pin,
                                @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") int value){
        if (hostId == this.hostId){
            ViewGPIOItemBase item = pinItems.get(pin);
            if (item != null){
                item.onPinPWMChanged(value);
            }
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                             @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType deviceType){
        // The device-type check ignores loads for other devices on the same host. The enable flag
        // uses the cached licensed value rather than re-checking the unlock.
        if (host != null && interfaceConfig != null && host.getId() == hostId && deviceType == interfaceConfig.getType()){
            refreshPins(licensed && host.isReady());
        }
    }

    /**
     * Passes the new pin name to the matching view, if there is one, when the host id matches.
     */
    @Receiver(actions = "PIN_RENAMED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinRenamed(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                             @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin,
                             @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") String value){
        if (hostId == this.hostId){
            ViewGPIOItemBase item = pinItems.get(pin);
            if (item != null ){
                item.onRenameInput(value);
            }
        }
    }

    /**
     * Passes the new mode to the matching view, along with the lock, hidden and show-next flags.
     */
    @Receiver(actions = "PIN_MODE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinModeChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                                 @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin,
                                 @Receiver.Extra("EXTRA_MODE") PinMode newMode,
                                 @Receiver.Extra("EXTRA_LOCK_MODE") boolean modeLocked,
                                 @Receiver.Extra("EXTRA_HIDDEN") boolean hidePin,
                                 @Receiver.Extra("EXTRA_SHOW_NEXT") boolean showNext){
        if (hostId == this.hostId){
            ViewGPIOItemBase item = pinItems.get(pin);
            if (item != null ){
                item.onPinModeChanged(newMode, modeLocked, hidePin, showNext);
            }
        }
    }

    /**
     * Passes the new on and off cycle times to the matching view.
     */
    @Receiver(actions = "PIN_CYCLE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinCycleChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin,
                                  @Receiver.Extra("EXTRA_TIME_ON") int timeOn,
                                  @Receiver.Extra("EXTRA_TIME_OFF") int timeOff){
        if (hostId == this.hostId){
            ViewGPIOItemBase item = pinItems.get(pin);
            if (item != null ){
                item.onPinCycleChanged(timeOn, timeOff);
            }
        }
    }

    /**
     * Passes the new analog reading to the matching view.
     */
    @Receiver(actions = "PIN_ANALOG_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinAnalogChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin,
                                   @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") int newValue){
        if (hostId == this.hostId){
            ViewGPIOItemBase item = pinItems.get(pin);
            if (item != null ){
                item.onPinAnalogChanged(newValue);
            }
        }
    }

    /**
     * Supplies the drawer's title for this fragment, as the FeaturesDrawerListAdapter.title
     * interface requires.
     */
    @Override
    public int getTitle() {
        return R.string.fragment_q2w_interface;
    }

    @Override
    public int sortOrder() {
        return 1;
    }

}
