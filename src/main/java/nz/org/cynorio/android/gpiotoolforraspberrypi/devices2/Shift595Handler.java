/*
 * Controls eight bit pins, SH595_B_0 to SH595_B_7, which the host drives through three of its own
 * pins for data, clock and latch. sendInit sends the bit count and those pin numbers and sets
 * initSent, and sendSetBit stays silent until then. The pins and bit count live in host settings:
 * they are reloaded when a host is set and saved when a setter changes a pin. SHIFT595 SETBIT
 * commands become BITSET host messages, which onMessage turns into PIN_CHANGE broadcasts.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinValue;

@EBean
public class Shift595Handler extends PinController {

    /**
     * These are defaults, replaced by loadSettings when the host has stored values.
     */
    private Pin dataPin    = Pin.P_11;
    private Pin clockPin   = Pin.P_12;
    private Pin latchPin   = Pin.P_13;

    private int numBits = 8;
    /**
     * sendInit sets this and nothing here clears it. Until it is true, sendSetBit drops every
     * command.
     */
    private boolean initSent;

    @RootContext
    Context context12;

    @Override
    public void setHost(PiHost host) {
        // super.setHost runs first so that loadSettings sees the new host.
        super.setHost(host);
        loadSettings();
    }

    @Override
    public DeviceType getType() {
        return DeviceType.sh595;
    }

    public void sendSetBit(Pin pin, boolean high) {
        if (connection != null && connection.isConnected()) {
            if (initSent) {
                // The bit index is the pin's offset from SH595_B_0, so a pin numbered two above
                // it, set high, sends "SHIFT595 SETBIT 2 1".
                String cmd = "SHIFT595 SETBIT " + (pin.pinNumber  - Pin.SH595_B_0.pinNumber) + " " + (high ? "1" : "0");
                Log.i("COMMAND", cmd);
                connection.send(cmd);
            }
        }
    }

    @Override
    public void sendValue(Pin pin) {
        if (connection != null && connection.isConnected()) {
            // Only vHIGH counts as high; any other value sends 0.
            sendSetBit(pin, getValue(pin)  == PinValue.vHIGH);
        }
    }

    /**
     * Only pins that support OUTPUT are accepted, and the setting is saved only on a real change.
     * The device gets the new pin only with the next sendInit. setDataPin and setLatchPin follow
     * the same rules.
     */
    public void setClockPin(Pin pin) {
        if (pin.supportsMode(PinMode.OUTPUT)) {
            if (pin != clockPin) {
                clockPin = pin;
                saveSettings();
            }
        }
    }

    public void setDataPin(Pin pin) {
        if (pin.supportsMode(PinMode.OUTPUT)) {
            if (pin != dataPin) {
                dataPin = pin;
                saveSettings();
            }
        }
    }
    public Pin getClockPin() { return clockPin; }
    public Pin getDataPin() { return dataPin; }
    public Pin getLatchPin() { return latchPin; }

    public void setLatchPin(Pin pin) {
        if (pin.supportsMode(PinMode.OUTPUT)) {
            if (pin != latchPin) {
                latchPin = pin;
                saveSettings();
            }
        }
    }

    /**
     * Sets one bit per bit pin reading vHIGH. For example, only SH595_B_0 and SH595_B_3 high gives
     * 1 + 8 = 9. numBits is ignored, so only bits 0 to 7 can be set.
     */
    public BigInteger  getBitmask() {
        BigInteger b = BigInteger.ZERO;
        if ( getValue(Pin.SH595_B_0) == PinValue.vHIGH) {
            b = b.setBit(0);
        }
        if ( getValue(Pin.SH595_B_1) == PinValue.vHIGH) {
            b = b.setBit(1);
        }
        if ( getValue(Pin.SH595_B_2) == PinValue.vHIGH) {
            b = b.setBit(2);
        }
        if ( getValue(Pin.SH595_B_3) == PinValue.vHIGH) {
            b = b.setBit(3);
        }

        if ( getValue(Pin.SH595_B_4) == PinValue.vHIGH) {
            b = b.setBit(4);
        }
        if ( getValue(Pin.SH595_B_5) == PinValue.vHIGH) {
            b = b.setBit(5);
        }
        if ( getValue(Pin.SH595_B_6) == PinValue.vHIGH) {
            b = b.setBit(6);
        }
        if ( getValue(Pin.SH595_B_7) == PinValue.vHIGH) {
            b = b.setBit(7);
        }

        return b;
    }
    public void sendInit() {
        if (connection != null && connection.isConnected()) {
            // With the defaults this sends "SHIFT595 INIT 8", then the pinNumber of P_11, P_12 and
            // P_13, in the order data, clock, latch.
            String msg = "SHIFT595 INIT " + numBits + " " + dataPin.pinNumber + " " + clockPin.pinNumber + " " + latchPin.pinNumber;
            Log.i("COMMAND", msg);
            connection.send(msg);
            initSent = true;
        }
    }

    @Override
    public String toString() {
        return "Shift595 [mConnected=" + isConnected() + "]";
    }

    protected void loadSettings() {
        if (host != null) {
            // Missing keys keep the current values. Pins are stored by enum name and read back
            // through Pin.fromName.
            numBits = host.getInt("SHIFT595_NUM_BITS", numBits);
            clockPin = Pin.fromName(host.getString("SHIFT595_PIN_CLOCK",  clockPin.name()));
            dataPin= Pin.fromName(host.getString("SHIFT595_PIN_DATA",  dataPin.name()));
            latchPin= Pin.fromName(host.getString("SHIFT595_PIN_LATCH",  latchPin.name()));
        }
    }

    /**
     * Shift595ContextHandler also calls this directly. Only the eight bit pins are registered; the
     * data, clock and latch pins are kept in their own fields.
     */
    @AfterInject
    void registerPins() {
        keyPrefix = "SHIFT595";
        context = context12;

        ensurePinInfo(Pin.SH595_B_0);
        ensurePinInfo(Pin.SH595_B_1);
        ensurePinInfo(Pin.SH595_B_2);
        ensurePinInfo(Pin.SH595_B_3);
        ensurePinInfo(Pin.SH595_B_4);
        ensurePinInfo(Pin.SH595_B_5);
        ensurePinInfo(Pin.SH595_B_6);
        ensurePinInfo(Pin.SH595_B_7);
    }

    protected void saveSettings() {
        if (host != null) {
            // Pins are written as enum names, the form that loadSettings reads back with
            // Pin.fromName.
            host.putInt("SHIFT595_NUM_BITS", numBits);
            host.putSetting("SHIFT595_PIN_CLOCK", clockPin.name());
            host.putSetting("SHIFT595_PIN_DATA",  dataPin.name());
            host.putSetting("SHIFT595_PIN_LATCH",  latchPin.name());
        }
    }

    @Override
    protected void beforeLoad() {
    }

    @Override
    protected void beforeSave() {
    }

    /**
     * Get a pin by its number, within this device's pins.
     *
     * @param pin    number of the pin
     * @return the matching pin
     */
    @Override
    protected Pin getPinByNumber(Integer pin) {
        return Pin.fromNumberInRange(pin, Pin.SH595_B_0, Pin.SH595_B_7);
    }

    @Override
    public boolean onMessage(String command, String[] args) {
        // BITSET is always consumed, even when incomplete. args[1] is the bit index and args[2]
        // the value, and both must be non-empty. The value is checked but not broadcast, and the
        // intent carries the host name and the pin number; for example, bit "2" becomes
        // SH595_B_0's number plus 2. A non-numeric index makes parseInt throw
        // NumberFormatException.
        if (command.equals("BITSET")) {
            String b = "";
            String v = "";
            if (args.length > 1) {
                b = args[1];
            }
            if (args.length > 2) {
                v = args[2];
            }

            if (!TextUtils.isEmpty(b) && !TextUtils.isEmpty(v)) {
                int pin = Integer.parseInt(b) + Pin.SH595_B_0.pinNumber;
                if (host != null) {
                    Intent pc = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE");
                    pc.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
                    pc.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN", pin);
                    broadcaster.send(pc);
                }
            }
            return true;
        }
        return super.onMessage(command, args);
    }

    /**
     * Apply a command.
     *
     * @param cmd      A string based command
     * @param hostInfo Information about the hosts
     */
    @Override
    public void handleCommand(List<String> cmd, Map<String, HostInfo> hostInfo) {
        // The list needs at least four elements, or List.get throws. For example, [SHIFT595,
        // SETBIT, 2, 1] reaches host.onMessage as "BITSET 2 1".
        if (cmd.get(0).equals("SHIFT595") && cmd.get(1).equals("SETBIT")) {
            host.onMessage("BITSET " + cmd.get(2) + " " + cmd.get(3));
        }
    }

    @Override
    public void poll(Map<String, HostInfo> hostInfo) {
    }

    @Override
    public void updatePin(Pin pin) {
    }
}
