/*
 * Manages GPIO pins as a PinController covering a 40-pin layout. Once its context is injected, it
 * registers pins P_1 to P_26 and BP_27 to BP_40 under the "GPIO" key prefix. It maps pin numbers
 * into that same span and reports the gpio device type. On load it checks the host for a saved
 * flag: it either hands off to the inherited load or sends STATUS over the connection and
 * broadcasts that the pins are loaded. Load and save share one serial background queue, so they
 * run one at a time.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

@EBean
public class BPlusGpioPinHandler extends PinController {

    @RootContext
    Context context2;

    @Override
    protected Pin getPinByNumber(Integer pinNumber) {
        // Limits lookup to the P_1 to BP_40 span, which is the same 40 pins that initPins
        // registers.
        return Pin.fromNumberInRange(pinNumber, Pin.P_1, Pin.BP_40);
    }

    @Override
    public DeviceType getType() {
        return DeviceType.gpio;
    }

    @Override
    public long getHostId() {
        // Requires host to be set: with host null this throws NullPointerException, whereas load
        // checks for null first.
        return host.getId();
    }

    @Override
    protected void beforeLoad() {
    }

    @Override
    protected void beforeSave() {
    }

    /**
     * Shares its serial name with saveState, so a load and a save queued together run one after
     * the other, never at once.
     */
    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    @Override
    public void load() {
        if (host != null) {
            // A host with no stored flag gives 0 and takes the STATUS path below; only a value of
            // exactly 1 leads to the inherited load.
            int hasLoaded = host.getInt("GPIO_HAS_SAVED",
                                        0);
            if (hasLoaded == 1) {
                super.load();
            } else {
                // Nothing saved yet: ask the device for its current pin status instead.
                if (connection != null) {
                    connection.send("STATUS");
                    broadcastPinsLoaded(host.getId(),
                                        this);
                    // Set only after STATUS is sent and the broadcast made; with a null connection
                    // none of this runs and started keeps its earlier value.
                    started = true;
                }
            }
        }
    }

    @Override
    public void updatePin (Pin pin){
    }

    @AfterInject
    void initPins() {
        // context has to be filled from context2 before any pin is registered, which is why the
        // wrapper sets context2 before calling this.
        this.context = context2;
        keyPrefix = "GPIO";
        ensurePinInfo(Pin.P_1);

        ensurePinInfo(Pin.P_2);
        ensurePinInfo(Pin.P_3);
        ensurePinInfo(Pin.P_4);
        ensurePinInfo(Pin.P_5);

        ensurePinInfo(Pin.P_6);
        ensurePinInfo(Pin.P_7);
        ensurePinInfo(Pin.P_8);
        ensurePinInfo(Pin.P_9);
        ensurePinInfo(Pin.P_10);
        ensurePinInfo(Pin.P_11);
        ensurePinInfo(Pin.P_12);
        ensurePinInfo(Pin.P_13);
        ensurePinInfo(Pin.P_14);
        ensurePinInfo(Pin.P_15);
        ensurePinInfo(Pin.P_16);
        ensurePinInfo(Pin.P_17);
        ensurePinInfo(Pin.P_18);
        ensurePinInfo(Pin.P_19);
        ensurePinInfo(Pin.P_20);
        ensurePinInfo(Pin.P_21);
        ensurePinInfo(Pin.P_22);
        ensurePinInfo(Pin.P_23);
        ensurePinInfo(Pin.P_24);
        ensurePinInfo(Pin.P_25);
        ensurePinInfo(Pin.P_26);
        // The BP_ constants extend the first 26 pins to the full 40.
        ensurePinInfo(Pin.BP_27);
        ensurePinInfo(Pin.BP_28);
        ensurePinInfo(Pin.BP_29);
        ensurePinInfo(Pin.BP_30);
        ensurePinInfo(Pin.BP_31);
        ensurePinInfo(Pin.BP_32);
        ensurePinInfo(Pin.BP_33);
        ensurePinInfo(Pin.BP_34);
        ensurePinInfo(Pin.BP_35);
        ensurePinInfo(Pin.BP_36);
        ensurePinInfo(Pin.BP_37);
        ensurePinInfo(Pin.BP_38);
        ensurePinInfo(Pin.BP_39);
        ensurePinInfo(Pin.BP_40);
    }

    @Override
    public String toString() {
        // Reports the same GPIOPinHandler label as the Rev1 handler, showing only the connection
        // state.
        return "GPIOPinHandler [mConnected=" + isConnected() + "]";
    }

    /**
     * Uses the same serial as load, so saves stay ordered with loads.
     */
    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    @Override
    public void saveState() {
        super.saveState();
    }

    @Override
    public void poll(Map<String, HostInfo> readings) {
    }

    @Override
    public void handleCommand(List<String> pinNames, Map<String, HostInfo> pinStates) {

    }

}
