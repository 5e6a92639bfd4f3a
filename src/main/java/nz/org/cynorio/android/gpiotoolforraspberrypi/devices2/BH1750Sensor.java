/*
 * Drives a BH1750 light sensor over the host's line-based connection and turns its replies into
 * lux readings and broadcasts. onI2cDetected sends INIT once and calls loadState, which restores
 * the sample time, the lux sensor data and the sampling flag. stop clears the detection flag and
 * calls saveState, so the cycle can run again. Replies reach onMessage, are added to the single
 * Lux sensor and are rebroadcast as BH1750_VALUE intents. While a START from handleCommand is in
 * effect, poll feeds jittered values back to the host as BH1750 lines, sometimes with an LCD line.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CommandLineUtils;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceCatalog;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.I2cDevice;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.LcdConfig;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;

/**
 * Light sensor on an I2C address. Commands go out over the shared connection as "BH1750 ..."
 * lines, and readings come back through onMessage. Most commands are sent only after onI2cDetected
 * has set addressChanged.
 */
@EBean
public class BH1750Sensor extends I2cDevice implements DeviceCatalog {

    @RootContext
    Context context;

    private Sensor lux = null;
    /**
     * True only after a START was actually sent; addDevice requires it.
     */
    private boolean running = false;
    private int sampleTime = 5000;
    /**
     * Poll calls left before the next simulated value; reloaded from sampleInterval divided by
     * 100.
     */
    private long sampleCountdown;
    /**
     * Set by a SAMPLE command in handleCommand; while it is 0 the countdown stays 0 and poll emits
     * on every call.
     */
    private long sampleInterval;
    /**
     * Starting value for the simulated readings in poll. Each new value is derived from
     * the previous one.
     */
    private int displayValue = 0x22B;
    /**
     * Sampling state written by saveState and read back by loadState.
     */
    private boolean sampleOn;
    /**
     * Switched by START and STOP in handleCommand; poll does nothing while false.
     */
    private boolean enabled = false;

    private enum Command {
        INIT, START, STOP, SAMPLE, LCD;
    }

    @Override
    public DeviceType getType() {
        return DeviceType.BH1750;
    }

    @Override
    public void stop() {
        // Clearing the flag lets the next onI2cDetected send INIT again and reload the saved state.
        addressChanged = false;
        saveState();
    }

    @Override
    public MeasureUnit getUnits() {
        return MeasureUnit.lux;
    }

    @Override
    public PiHost getDeviceInfo() {
        return host;
    }

    @Override
    public void onI2cDetected() {
        // Runs at most once until stop, because the flag blocks a repeat INIT. An empty address
        // is skipped.
        if (!addressChanged && !TextUtils.isEmpty(address)) {
            addressChanged = true;
            if (connection != null) {
                connection.send("BH1750 INIT " + address);
            }
            loadState();
        }
    }

    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void loadState() {
        if (host != null) {
            boolean hasSaved = host.getInt("BH1750_HAS_SAVED", 0) == 1 ? true : false;
            // Without a prior save the stored values are skipped, but listeners are still told the
            // pins loaded and the device is marked started.
            if (hasSaved) {
                // setSampleTime keeps the value only when it can send it, so while disconnected
                // sampleTime keeps its old value.
                setSampleTime(host.getInt("BH1750_SAMPLE_TIME", sampleTime));
                lux.load(host, "BH1750_LUX");
                if (host.getInt("BH1750_SAMPLE_ON", 0) == 1) {
                    startSampling();
                } else {
                    stopSampling();
                }
            }

            broadcastPinsLoaded(host.getId(), this);
            started = true;
        }
    }

    /**
     * Runs after injection and from the generated bean's constructor, so lux exists before
     * loadState or onMessage use it; the null check stops a second call from replacing it.
     */
    @AfterInject
    void initLux() {
        if (lux == null) {
            lux = new Sensor("Lux", MeasureUnit.lux, "#0");
        }
    }

    public int getSampleTime() {
        return sampleTime;
    }

    public void stopSampling() {
        // Nothing is sent and the flags stay unchanged unless connected and detected.
        if (connection != null && connection.isConnected() && addressChanged) {
            connection.send("BH1750 STOP");
            running = false;
            this.sampleOn = false;
        }
    }

    public void startSampling() {
        if (connection != null && connection.isConnected() && addressChanged) {
            connection.send("BH1750 START");
            running = true;
            this.sampleOn = true;
        }
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public Sensor findDevice(String device) {
        // Only the title Lux resolves; any other name gives null.
        if (device.equals("Lux")) {
            return lux;
        }
        return null;
    }

    @Override
    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void saveState() {
        if (host != null) {
            host.putInt("BH1750_SAMPLE_ON", sampleOn ? 1 : 0);
            host.putInt("BH1750_SAMPLE_TIME", sampleTime);
            // sampleOn is cleared after it is stored, so a second save with no new start writes 0.
            sampleOn = false;
            if (lux != null) {
                lux.save(host, "BH1750_LUX");
            }
            host.putInt("BH1750_HAS_SAVED", 1);

            broadcastPinsSaved(host.getId(), this);
        }
        // started is cleared even when there is no host to write to.
        this.started = false;
    }

    @Override
    public boolean onMessage(String device, String[] message) {
        if (device.equals("BH1750")) {
            // The reading is the second token; a line with only the device name is consumed
            // without effect.
            String command = message.length > 1 ? message[1] : "";
            if (!TextUtils.isEmpty(command)) {
                // A non-numeric token makes parseInt throw NumberFormatException.
                int luxValue = Integer.parseInt(command);
                // 0xFFFF is reported for an invalid reading
                if (lux != null) {
                    lux.addReading(luxValue != 0xFFFF, luxValue);
                }
                Intent intent = new Intent("BH1750_VALUE");
                intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
                // The same validity test as the sensor reading is sent as the checksum extra.
                intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM", luxValue != 0xFFFF);
                intent.putExtra("EXTRA_LUX", luxValue);
                broadcaster.send(intent);
            }
            return true;
        }
        return false;
    }

    @Override
    public void handleCommand(final List<String> tokens, Map<String, HostInfo> directedMessages) {
        if (tokens.get(0).equals("BH1750")) {
            // valueOf throws IllegalArgumentException for a word that is not a Command constant;
            // INIT matches no case and changes nothing.
            Command cmd = Command.valueOf(tokens.get(1));

            switch (cmd) {
                case START:
                    enabled = true;
                    break;
                case STOP:
                    enabled = false;
                    break;
                case SAMPLE:
                    // poll divides this by 100 to get its countdown; for example 5000 gives 50.
                    sampleInterval = Integer.parseInt(tokens.get(2));
                    break;
                case LCD:
                    // Token 2 is the directed-message key, token 3 is host:port or STOP, 5 is the
                    // port, 6 and 7 fill the last two fields; token 4 is not read.
                    final String lcdAddress = tokens.get(2);
                    final String text = tokens.get(3);
                    if (text.equals("STOP")) {
                        directedMessages.remove(lcdAddress);
                    } else {
                        HostInfo hostInfo = new HostInfo();
                        // there was a start, the host:port
                        hostInfo.hostname = text.split(":")[0];
                        hostInfo.port = Integer.parseInt(tokens.get(5));
                        hostInfo.username = tokens.get(6);
                        hostInfo.password = tokens.get(7);
                        directedMessages.put(lcdAddress, hostInfo);
                    }
                    break;
            }
        }
    }

    @Override
    public void poll(Map<String, HostInfo> directedMessages) {

        if (enabled) {
            // With sampleInterval 5000 the countdown resets to 50, so a value goes out on one call
            // and again after 50 decrements, on every 51st call.
            if (sampleCountdown == 0) {
                sampleCountdown = sampleInterval / 100L;
                displayValue = CommandLineUtils.jitter(displayValue, 0, 0xFFFFFF, 10);
                String command = "BH1750 " + displayValue;
                // The value goes back through host.onMessage in the same "BH1750 <value>" form
                // that onMessage parses.
                host.onMessage(command);
                // LCD text is sent only when directedMessages has an entry keyed Lux.
                if (directedMessages.containsKey("Lux")) {
                    HostInfo hostInfo = directedMessages.get("Lux");
                    command = "LCD TEXTSET " + hostInfo.hostname + " " + hostInfo.port + " \"" + hostInfo.username + " " + Integer.toString(displayValue) + hostInfo.password + "\"";
                    host.onMessage(command);
                }
            } else {
                sampleCountdown--;
            }
        }
    }

    public void setSampleTime(int sampleTime) {
        // The new value is kept only if it was sent.
        if (connection != null && connection.isConnected() && addressChanged) {
            connection.send("BH1750 SAMPLE " + sampleTime);
            this.sampleTime = sampleTime;
        }
    }

    @Override
    public void addDevice(String deviceTitle, String modelCode, int inputPin, String topText,
                          String bottomText) {
        // Requires sampling to be running; otherwise the call changes nothing.
        if (connection != null && running && connection.isConnected()) {
            // A model code selects an LCD to drive; an empty one sends an LCD STOP and clears the
            // sensor's LCD output.
            if (!TextUtils.isEmpty(modelCode)) {
                LcdConfig config = new LcdConfig(deviceTitle, modelCode, inputPin, topText, bottomText);
                applyLcdText(config);
                findDevice(deviceTitle).setLcdOutput(config);
            } else {
                connection.send("BH1750 LCD " + deviceTitle + " STOP");
                findDevice(deviceTitle).setLcdOutput(null);
            }
        }
    }

    private void applyLcdText(LcdConfig config) {
        if (config != null) {
            // send it
            LcdHandler.LcdModel model = LcdHandler.LcdModel.fromCode(config.getAddressKey());
            if (model != null) {
                LcdHandler lcdHandler = (LcdHandler) host.getDevice(model.board);
                // An uninitialized LCD is set up, switched on and lit before any text is sent; if
                // setup fails the method returns without sending.
                if (lcdHandler != null && !lcdHandler.isInitialized()) {
                    if (!lcdHandler.initializeModel()) {
                        return;
                    }
                    lcdHandler.turnOn();
                    lcdHandler.backlightOn();
                }
                // If the host has no handler for the board, the command is still sent.
                connection.send("BH1750 " + config.toCommand());
            }
        }
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnected() {

    }
}
