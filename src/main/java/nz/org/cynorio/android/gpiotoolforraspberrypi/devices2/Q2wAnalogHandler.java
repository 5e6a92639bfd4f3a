/*
 * Drives a Q2W analog board over a text connection and also plays the device side for it. Outgoing
 * commands are "Q2WA ..." strings sent through connection, and incoming "Q2WA" messages update
 * stored pin values and broadcast a pin-change intent. onI2cDetected sends INIT once per address
 * and then calls loadState, which restores pin values, sample time and the sampling flag from the
 * host; saveState writes them back. handleCommand and poll answer READ and WRITE and, while
 * streaming, emit ramping values for the four inputs. Sample and start/stop commands go out only
 * while addressChanged is set.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.I2cDevice;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Dimensions;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class Q2wAnalogHandler extends I2cDevice {

    /**
     * Two decimals plus a V suffix; for example, 1.6564 is shown as 1.66V.
     */
    private final DecimalFormat voltageFormat = new DecimalFormat("0.00V");

    /**
     * Number of polls left before the next simulated sample round; it is reloaded from sampleRate
     * / 100.
     */
    private long sampleCountdown;
    @RootContext
    Context context;
    /**
     * Simulated levels for the four inputs, kept between 0 and 255 by poll; analogDirections
     * records whether each level is rising.
     */
    private final int[] analogValues = { 2, 200, 59, 100 };
    private final boolean[] analogDirections = { true, false, true, false };
    private final Random random = new Random();
    /**
     * Set by startSampling and cleared by stopSampling, but only when the command is sent. It is
     * saved as Q2WANALOG_SAMPLE_ON and required by sendStart and sendStop.
     */
    private boolean running = false;
    private int sampleTime = 1000;
    private int sampleRate = 1000;
    /**
     * Set by START and cleared by STOP in handleCommand; it gates the simulated stream in poll.
     */
    private boolean streaming = false;

    /**
     * handleCommand parses the second token with valueOf, so an unknown word throws
     * IllegalArgumentException. INIT has no case there and does nothing.
     */
    private enum AnalogCommand {
        INIT,
        START,
        STOP,
        SAMPLE,
        WRITE,
        READ,
    }

    @Override
    public DeviceType getType() {
        return DeviceType.q2wanalog;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void setCycle(Pin pin, int pinPosition, int mode) {

    }

    @Override
    public synchronized void setPwm(Pin pin, int value, boolean sendValueToDevice) {
        // Negative values are clamped to 0 before storing, and the pin must already have a PinInfo
        // entry.
        if (value < 0) {
            value = 0;
        }
        pinInfos.get(pin).pwmValue = value;
        // onMessage passes false, so a reported value is stored without being written back to the
        // device.
        if(sendValueToDevice) {
            sendWriteCommand(pin);
        }
    }

    @Override
    public Dimensions getCycle(Pin pin) {
        return null;
    }

    @Override
    public synchronized PinMode getMode(Pin pin) {
        // Pins that are not listed keep the OUTPUT default.
        PinMode result = PinMode.OUTPUT;
        switch (pin) {
            case P_6:
            case Q2W_ALG_R:
            case Q2W_ALG_G:
                result = PinMode.OUTPUT;
                break;
            case Q2W_ALG_0:
            case Q2W_ALG_1:
            case Q2W_ALG_2:
            case Q2W_ALG_3:
                result = PinMode.INPUTANALOG;
                break;
            case Q2W_ALG_O:
                result = PinMode.OUTPUTANALOG;
                break;
        }

        return result;
    }

    @Override
    public void stop() {
        // Clearing addressChanged makes the next onI2cDetected send INIT and load state again.
        addressChanged = false;
        saveState();
    }

    @Override
    public void poll(Map<String, HostInfo> hosts) {

        // While streaming, the four analog inputs ramp up and down between 0 and 255.
        if(streaming) {
            // With sampleRate 1000 the countdown reloads to 10 and counts down over ten polls. One
            // round of four values therefore goes out every eleventh poll.
            if (sampleCountdown == 0) {
                sampleCountdown = sampleRate / 100;
                for (int i = 0; i < 4; i++) {
                    if (analogDirections[i]) {
                        // A level that reaches 255 turns downward and one that reaches 0 turns
                        // upward. Input 0 starts at 2, so it reads 3, 4 and so on over successive
                        // rounds.
                        analogValues[i]++;
                        if (analogValues[i] == 255) {
                            analogDirections[i] = false;
                        }
                    } else {
                        analogValues[i]--;
                        if (analogValues[i] == 0) {
                            analogDirections[i] = true;
                        }
                    }

                    // The four inputs are reported as pins 120 to 123.
                    String message = "Q2WA VALUE " + (120 + i) +
                            " " + analogValues[i];
                    host.onMessage(message);
                }
            } else {
                sampleCountdown--;
            }
        }
    }

    @Override
    public synchronized int getPinStatus(boolean reset, Pin pin) {
        int result = 0;

        // Returns 1 only when reset is requested and the pin is registered; otherwise it returns
        // 0.
        if(reset && (pinInfos.containsKey(pin))) {
            result = 1;
        }

        return result;
    }

    @Override
    public void toggleValue(Pin pin) {

    }

    @Override
    public void handleCommand(List<String> command, Map<String, HostInfo> hosts) {
        // When the first token is Q2WA, command.get(1) must exist.
        if (command.get(0).equals("Q2WA")) {
            String commandString = command.get(1);

            switch (AnalogCommand.valueOf(commandString)) {
                case READ:
                    // READ answers with a random level from 0 to 254 for the requested pin, in the
                    // VALUE form that onMessage parses.
                    String message = "Q2WA VALUE " + command.get(2) +
                            " " + random.nextInt(255);
                    host.onMessage(message);
                    break;
                case START:
                    streaming = true;
                    break;
                case STOP:
                    streaming = false;
                    break;
                case SAMPLE:
                    sampleRate = Integer.parseInt(command.get(2));
                    break;
                case WRITE:
                    // WRITE echoes the written value as if it came from pin 125.
                    message = "Q2WA VALUE 125 " + command.get(2);
                    host.onMessage(message);
                    break;
            }
        }
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void updatePin(Pin pin) {
        // Sends nothing while there is no live connection.
        if (connection != null && connection.isConnected()){

            String command = "Q2WA READ " + pin.pinNumber;

            Log.i("COMMAND", command);

            connection.send(command );
        }

    }

    @Override
    public int getPwmValue(Pin pin) {
        return pinInfos.get(pin).pwmValue;
    }

    @Background(serial="BACKGROUND_SAVE_LOAD_SERIAL")
    public void loadState() {
        // Without a host nothing happens, and started is left unchanged.
        if(host != null) {
            for (PinInfo pinInfo : pinInfos.values()) {
                pinInfo.load(host, "Q2WANALOG");
            }

            // The analog output is pushed to the device only if a save has happened before.
            if(host.getInt("Q2WANALOG_HAS_SAVED", 0) == 1) {
                setPwm(Pin.Q2W_ALG_O, pinInfos.get(Pin.Q2W_ALG_O).pwmValue, true);
            }

            // The current sampleTime is the fallback, and setSampleTime keeps the new value only
            // if it manages to send it.
            setSampleTime(host.getInt("Q2WANALOG_SAMPLE_TIME", sampleTime));

            if(host.getInt("Q2WANALOG_SAMPLE_ON", 0) == 1) {
                startSampling();
            } else {
                stopSampling();
            }

            // started becomes true only after the load broadcast is sent.
            broadcastPinsLoaded(host.getId(),  this);
            started = true;
        }

    }

    @Override
    @Background(serial="BACKGROUND_SAVE_LOAD_SERIAL")
    public void saveState() {
        if(host != null) {
            for(PinInfo pin : pinInfos.values()) {
                pin.save(host, "Q2WANALOG");
            }

            // The saved flag comes from running, not from streaming.
            host.putInt("Q2WANALOG_SAMPLE_ON", (running)? 1 : 0);
            host.putInt("Q2WANALOG_SAMPLE_TIME", sampleTime);

            broadcastPinsSaved(host.getId(),  this);

            // HAS_SAVED is written last, after the pin values and the save broadcast.
            host.putInt("Q2WANALOG_HAS_SAVED", 1);
        }
        // started is cleared even when there is no host.
        started = false;
    }

    @Override
    public boolean onMessage(String command, String[] args) {
        boolean result = false;

        if(command.equals("Q2WA")) {
            String commandString = "";
            String pinNumberString = "";
            String valueString = "";

            // args[1] is the command word, args[2] the pin number and args[3] the value; any
            // missing entries stay empty.
            if(args.length > 1) {
                commandString = args[1];
            }

            if(args.length > 2) {
                pinNumberString = args[2];
            }

            if(args.length > 3) {
                valueString = args[3];
            }

            // The pin number must be present and numeric, or parseInt throws
            // NumberFormatException. The number is then resolved within the Q2W_ALG_R to Q2W_ALG_3
            // range.
            Integer pinNumber = Integer.parseInt(pinNumberString);
            Pin pin = Pin.fromNumberInRange(pinNumber.intValue(), Pin.Q2W_ALG_R, Pin.Q2W_ALG_3);

            // Only VALUE changes stored state. Every Q2WA message still broadcasts a pin change
            // when a host is set and is reported as handled.
            if(commandString.equals("VALUE")) {
                int value = Integer.parseInt(valueString);
                setPwm(pin, value, false);
            }

            if(host != null) {
                Intent broadcast = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE");

                broadcast.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
                broadcast.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN", pinNumber);
                broadcaster.send(broadcast);
            }
            result = true;
        }
        return result;
    }

    @Override
    public String toString() {
        return "Q2WAnalogHandler [mI2CAddress=" + address +
                ", mSampleTime=" + sampleTime + "]";
    }

    public boolean isRunning() {
        return running;
    }

    public int getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(int sampleTime) {

        // sampleTime is updated only when SAMPLE is actually sent, so a call made while
        // disconnected or before detection keeps the old value.
        if( (connection != null)&&(connection.isConnected())&&(addressChanged)) {
            connection.send("Q2WA SAMPLE " + sampleTime);
            this.sampleTime = sampleTime;
        }
    }

    public void sendStop() {

        // This resends STOP only when sampling is already marked running, and it never changes
        // running.
        if( (connection != null)&&(running)&&(connection.isConnected())&&(addressChanged)) {
            connection.send("Q2WA STOP");
        }
    }

    public void sendStart() {

        // This resends START only when sampling is already marked running, and it never changes
        // running.
        if( (connection != null)&&(running)&&(connection.isConnected())&&(addressChanged)) {
            connection.send("Q2WA START");
        }
    }

    private void sendWriteCommand(Pin pin) {

        if( (connection != null)&&(connection.isConnected())) {
            // The command carries the stored value but no pin number.
            String command = "Q2WA WRITE " + getPwmValue(pin);

            Log.i("COMMAND", command);

            connection.send( command );
        }
    }

    public void stopSampling() {

        // running changes only when the command goes out.
        if( (connection != null)&&(connection.isConnected())&&(addressChanged)) {
            connection.send("Q2WA STOP");
            running = false;
        }
    }

    public void startSampling() {

        if( (connection != null)&&(connection.isConnected())&&(addressChanged)) {
            connection.send("Q2WA START");
            running = true;
        }
    }

    @AfterInject
    void initPins() {
        // setPwm and getPwmValue look up entries without checking, so every pin they are used with
        // needs an entry registered here.
        ensurePinInfo(Pin.P_6);
        ensurePinInfo(Pin.Q2W_ALG_R);
        ensurePinInfo(Pin.Q2W_ALG_O);
        ensurePinInfo(Pin.Q2W_ALG_G);
        ensurePinInfo(Pin.Q2W_ALG_3);
        ensurePinInfo(Pin.Q2W_ALG_2);
        ensurePinInfo(Pin.Q2W_ALG_1);
        ensurePinInfo(Pin.Q2W_ALG_0);
    }

    @Override
    public void onI2cDetected() {
        // Runs once per address: an empty address or an earlier call without stop does
        // nothing. INIT goes out before state is loaded.
        if (!addressChanged && (!TextUtils.isEmpty(address))) {
            addressChanged = true;
            if (connection != null) {
                connection.send("Q2WA INIT " + address);
            }
            loadState();
        }
    }

    @Override
    public synchronized String getStateText(boolean reset, Pin pin) {
        String result = "";

        // Text is produced only on reset and only for analog pins; all other cases get an empty
        // string.
        if (reset) {
            int value = getPwmValue(pin);
            PinMode pinMode = getMode(pin);

            if (pinMode == PinMode.OUTPUTANALOG || pinMode == PinMode.INPUTANALOG) {
                if (value > -1) {
                    // Maps 0 to 255 onto 0 to 3.3 volts: 255 gives 3.30V and 128 gives 1.66V.
                    double voltageFloat = value * 3.3 / 255;
                    result = voltageFormat.format(voltageFloat);
                } else {
                    // A negative value is shown as the not-available string.
                    result = context.getString(R.string.n_a);
                }
            }
        }

        return result;
    }
}
