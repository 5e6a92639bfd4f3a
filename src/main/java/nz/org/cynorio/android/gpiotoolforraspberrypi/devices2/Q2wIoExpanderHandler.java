/*
 * Q2W I/O expander handler built on I2cDeviceBase. It only supplies its sixteen pins, a key prefix
 * and the pin-number range used to resolve incoming numbers. initPins must run after the root
 * context is available, because it copies that context into the base class's context field before
 * registering the pins. The command, poll, update and load/save hook methods here are all empty.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

import java.util.List;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.I2cDeviceBase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class Q2wIoExpanderHandler extends I2cDeviceBase {

    @RootContext
    Context context8;

    @Override
    protected Pin getPinByNumber(Integer pinNumber) {
        // Incoming pin numbers are resolved only within the Q2W_EPA_0 to Q2W_EPB_7 range.
        return Pin.fromNumberInRange(pinNumber.intValue(), Pin.Q2W_EPA_0, Pin.Q2W_EPB_7);
    }

    @Override
    public DeviceType getType() {
        return DeviceType.q2wioexpander;
    }

    @Override
    public void handleCommand(List<String> command, Map<String, HostInfo> hosts) {

    }

    @Override
    public void poll(Map<String, HostInfo> hosts) {

    }

    @Override
    public void updatePin(Pin pin) {

    }

    @Override
    protected void beforeLoad() {

    }

    @Override
    protected void beforeSave() {

    }

    @AfterInject
    void initPins() {
        // The key prefix and the context are both set before any pin is registered.
        keyPrefix = "Q2WDIGITAL";

        context = context8;

        // Registers port A pins 0 to 7 and then port B pins 0 to 7.
        ensurePinInfo(Pin.Q2W_EPA_0);
        ensurePinInfo(Pin.Q2W_EPA_1);
        ensurePinInfo(Pin.Q2W_EPA_2);
        ensurePinInfo(Pin.Q2W_EPA_3);
        ensurePinInfo(Pin.Q2W_EPA_4);
        ensurePinInfo(Pin.Q2W_EPA_5);
        ensurePinInfo(Pin.Q2W_EPA_6);
        ensurePinInfo(Pin.Q2W_EPA_7);
        ensurePinInfo(Pin.Q2W_EPB_0);
        ensurePinInfo(Pin.Q2W_EPB_1);
        ensurePinInfo(Pin.Q2W_EPB_2);
        ensurePinInfo(Pin.Q2W_EPB_3);
        ensurePinInfo(Pin.Q2W_EPB_4);
        ensurePinInfo(Pin.Q2W_EPB_5);
        ensurePinInfo(Pin.Q2W_EPB_6);
        ensurePinInfo(Pin.Q2W_EPB_7);
    }

    @Override
    public String toString() {
        // Reports the connection state instead of an address.
        return "Q2WIOExpanderHandler [mConnected=" + isConnected() +"]";
    }
}
