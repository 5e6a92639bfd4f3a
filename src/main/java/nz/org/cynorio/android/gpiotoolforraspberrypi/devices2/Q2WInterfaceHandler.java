/*
 * Drives ten interface pins through PinController and keeps two flags: one switches P1 between PWM
 * and plain output, the other switches P0 between pulled-low input and output. The flags persist
 * in host settings as 0/1 integers. beforeSave writes them, and beforeLoad reads them back and
 * reapplies them. Command handling, polling and pin updates do nothing here.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;

@EBean
public class Q2WInterfaceHandler extends PinController {

    private boolean ledOn = false;
    private boolean buttonOn = false;

    @RootContext
    Context context10;

    /**
     * Changes P1's mode before recording the flag, so getLedOn reports the last requested state.
     */
    public void setLedOn(boolean on) {
        setMode(Pin.Q2W_IF_P1, on ? PinMode.OUTPUTPWM : PinMode.OUTPUT, true);
        ledOn = on;
    }

    public void setButtonOn(boolean on) {
        // When on, P0 becomes an input pulled low; when off, it goes back to plain output.
        setMode(Pin.Q2W_IF_P0, on ? PinMode.INPUTPULLLOW : PinMode.OUTPUT, true);
        buttonOn = on;
    }

    @Override
    protected void beforeLoad() {
        // Acts only once P1 is registered. Missing keys default to 0, so both flags start off. The
        // setters then reapply the matching modes; for example, a stored Q2WIF_LED_ON of 1 puts P1
        // into OUTPUTPWM.
        if (pinInfos.containsKey(Pin.Q2W_IF_P1)) {
            ledOn  = host.getInt("Q2WIF_LED_ON", 0) == 1;
            buttonOn  = host.getInt("Q2WIF_PB_ON", 0) == 1;
            setLedOn(ledOn);
            setButtonOn(buttonOn);
        }
    }

    @Override
    protected void beforeSave() {
        if (pinInfos.containsKey(Pin.Q2W_IF_P1)) {
            host.putInt("Q2WIF_LED_ON", ledOn ? 1 : 0);
            host.putInt("Q2WIF_PB_ON", buttonOn ? 1 : 0);
        }
    }

    public boolean getLedOn() {
        return ledOn;
    }
    public boolean getButtonOn() {
        return buttonOn;
    }

    /**
     * Q2WInterfaceContextHandler also calls this directly. keyPrefix and context are set before
     * the ten pins, from 3V3 to GND, are registered.
     */
    @AfterInject
    void registerPins() {
        keyPrefix = "Q2WIF";
        context = context10;
        ensurePinInfo(Pin.Q2W_IF_3V3);
        ensurePinInfo(Pin.Q2W_IF_P7);
        ensurePinInfo(Pin.Q2W_IF_P6);
        ensurePinInfo(Pin.Q2W_IF_P5);
        ensurePinInfo(Pin.Q2W_IF_P4);
        ensurePinInfo(Pin.Q2W_IF_P3);
        ensurePinInfo(Pin.Q2W_IF_P2);
        ensurePinInfo(Pin.Q2W_IF_P1);
        ensurePinInfo(Pin.Q2W_IF_P0);
        ensurePinInfo(Pin.Q2W_IF_GND);
    }

    @Override
    public String toString() {
        return "Q2WInterfaceHandler [mConnected=" + isConnected() + "]";
    }

    /**
     * Get a pin by its number, within this device's pins.
     *
     * @param pin    number of the pin
     * @return the matching pin
     */
    @Override
    protected Pin getPinByNumber(Integer pin) {
        return Pin.fromNumberInRange(pin, Pin.Q2W_IF_3V3, Pin.Q2W_IF_GND);
    }

    @Override
    public DeviceType getType() {
        return DeviceType.q2winterface;
    }
    /**
     * Apply a command.
     *
     * @param cmd      A string based command
     * @param hostInfo Information about the hosts
     */
    @Override
    public void handleCommand(List<String> cmd, Map<String, HostInfo> hostInfo) {
    }

    @Override
    public void poll(Map<String, HostInfo> hostInfo) {
    }

    @Override
    public void updatePin(Pin pin) {
    }
}
