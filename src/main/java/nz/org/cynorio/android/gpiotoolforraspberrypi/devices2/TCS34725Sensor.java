/*
 * Drives a TCS34725 colour sensor over the host's line-based connection and rebroadcasts its
 * readings. onI2cDetected sends INIT once and calls loadState, which restores sample time,
 * integration time, gain, power and LED state and then starts or stops sampling; stop clears the
 * detection flag and calls saveState. The setters send TCS34725 commands only after detection and
 * while connected, and INTEGRATION, GAIN, LED and START also need the power flag. Replies reach
 * onMessage and become TCS34725_VALUE intents.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.I2cDevice;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;

@EBean
public class TCS34725Sensor extends I2cDevice {

    /**
     * Each label is the word sent after TCS34725 GAIN.
     */
    public enum Gain {
        gain1x("1X"),
        gain4x("4X"),
        gain16x("16X"),
        gain60x("60X");

        private final String label;

        Gain(String label) {
            this.label = label;
        }

        /**
         * Labels come back in declaration order, so position i matches values()[i].
         */
        public static List<String> getLabels() {
            List<String> items = new ArrayList<>();
            for (Gain item : values()) {
                items.add(item.label);
            }
            return items;
        }

        String getLabel() {
            return label;
        }
    }

    /**
     * Each label is the word sent after TCS34725 INTEGRATION.
     */
    public enum IntegrationTime {
        integrationTime2_4ms("2.4MS"),
        integrationTime24ms("24MS"),
        integrationTime50ms("50MS"),
        integrationTime101ms("101MS"),
        integrationTime154ms("154MS"),
        integrationTime700ms("700MS");

        private final String label;

        IntegrationTime(String label) {
            this.label = label;
        }

        public static List<String> getLabels() {
            List<String> items = new ArrayList<>();
            for (IntegrationTime item : values()) {
                items.add(item.label);
            }
            return items;
        }

        String getLabel() {
            return label;
        }
    }

    @RootContext
    Context context;

    /**
     * Changed only when a START or STOP was actually sent.
     */
    private boolean running = false;
    private int sampleTime = 5000;
    private boolean sampleOn;
    private Gain gain = Gain.gain1x;
    private IntegrationTime integrationTime = IntegrationTime.integrationTime2_4ms;
    /**
     * Gate for the LED, gain, integration and START commands; setPower sets it even when nothing
     * is sent.
     */
    private boolean powerOn;
    private boolean ledOn;

    @Override
    public DeviceType getType() {
        return DeviceType.TCS34725;
    }

    @Override
    public void stop() {
        // Clearing the flag lets the next onI2cDetected send INIT again and reload the saved
        // state.
        addressChanged = false;
        saveState();
    }

    public Gain getGain() {
        return gain;
    }

    public IntegrationTime getIntegrationTime() {
        return integrationTime;
    }

    public boolean isLedOn() {
        return ledOn;
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    @Override
    public void onI2cDetected() {
        // Runs once until stop clears addressChanged. An empty address is skipped.
        if (!addressChanged && !TextUtils.isEmpty(address)) {
            addressChanged = true;
            if (connection != null) {
                connection.send("TCS34725 INIT " + address);
            }
            loadState();
        }
    }

    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void loadState() {

        if (host != null) {
            boolean hasSaved = host.getInt("TCS34725_HAS_SAVED", 0) == 1 ? true : false;
            if (hasSaved) {
                setSampleTime(host.getInt("TCS34725_SAMPLE_TIME", sampleTime));
                // An unknown stored name makes valueOf throw IllegalArgumentException.
                integrationTime = IntegrationTime.valueOf(host.getString("TCS34725_INTEGRATION_TIME", IntegrationTime.integrationTime2_4ms.name()));
                // With no stored gain the default is gain4x, not the field's starting gain1x.
                gain = Gain.valueOf(host.getString("TCS34725_GAIN", Gain.gain4x.name()));
                powerOn = host.getBoolean("TCS34725_POWER_ON", false);
                ledOn = host.getBoolean("TCS34725_LED_ON", true);
                // Power goes first because setLed and startSampling send nothing while powerOn is
                // false.
                setPower(powerOn);
                setLed(ledOn);
                if (host.getInt("TCS34725_SAMPLE_ON", 0) == 1) {
                    startSampling();
                } else {
                    stopSampling();
                }
            }

            broadcastPinsLoaded(host.getId(), this);
            // started is set only when a host exists.
            started = true;
        }
    }

    public int getSampleTime() {
        return sampleTime;
    }

    public void stopSampling() {
        if (connection != null && connection.isConnected() && addressChanged) {
            connection.send("TCS34725 STOP");
            running = false;
            this.sampleOn = false;
        }
    }

    public void startSampling() {
        // The current integration time and gain are pushed before START so the device runs with
        // them.
        if (connection != null && connection.isConnected() && addressChanged && powerOn) {
            setIntegrationTime(integrationTime);
            setGain(gain);
            connection.send("TCS34725 START");
            running = true;
            this.sampleOn = true;
        }
    }

    public void setLed(boolean ledOn) {
        if (connection != null && connection.isConnected() && addressChanged && powerOn) {
            connection.send("TCS34725 LED " + (ledOn ? "ON" : "OFF"));
        }
        // The flag is kept even when nothing was sent, so saveState still stores it.
        this.ledOn = ledOn;
    }

    @Override
    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void saveState() {
        if (host != null) {
            host.putInt("TCS34725_SAMPLE_ON", sampleOn ? 1 : 0);
            host.putInt("TCS34725_SAMPLE_TIME", sampleTime);
            host.putSetting("TCS34725_INTEGRATION_TIME", integrationTime.name());
            host.putSetting("TCS34725_GAIN", gain.name());
            host.putBoolean("TCS34725_POWER_ON", powerOn);
            host.putBoolean("TCS34725_LED_ON", ledOn);

            // sampleOn is cleared after it is stored, so a second save with no new start writes 0.
            sampleOn = false;

            host.putInt("TCS34725_HAS_SAVED", 1);

            broadcastPinsSaved(host.getId(), this);
        }
        this.started = false;
    }

    @Override
    public boolean onMessage(String device, String[] message) {
        if (device.equals("TCS34725")) {
            String command = message.length > 1 ? message[1] : "";
            if (!TextUtils.isEmpty(command)) {
                // Only VALUE lines with exactly eight tokens (device, VALUE, red, green, blue,
                // clear, colour temperature, lux) are broadcast; other TCS34725 lines are still
                // consumed, and a non-numeric field makes parseInt throw.
                if (command.equals("VALUE") && message.length == 8) {
                    int red = Integer.parseInt(message[2]);
                    int green = Integer.parseInt(message[3]);
                    int blue = Integer.parseInt(message[4]);
                    int clear = Integer.parseInt(message[5]);
                    int colorTemperature = Integer.parseInt(message[6]);
                    int lux = Integer.parseInt(message[7]);

                    Intent intent = new Intent("TCS34725_VALUE");
                    intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
                    // No validity test is made for this sensor, so the checksum extra is always
                    // true.
                    intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM", true);
                    intent.putExtra("EXTRA_RED", red);
                    intent.putExtra("EXTRA_GREEN", green);
                    intent.putExtra("EXTRA_BLUE", blue);
                    intent.putExtra("EXTRA_CLEAR", clear);
                    intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE", colorTemperature);
                    intent.putExtra("EXTRA_LUX", lux);
                    broadcaster.send(intent);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void handleCommand(List<String> tokens, Map<String, HostInfo> directedMessages) {

    }

    @Override
    public void poll(Map<String, HostInfo> directedMessages) {

    }

    public void setPower(boolean powerOn) {
        if (connection != null && connection.isConnected() && addressChanged) {
            connection.send("TCS34725" + (powerOn ? " ENABLE" : " DISABLE"));
        }
        // powerOn is updated whether or not the command went out.
        this.powerOn = powerOn;
    }

    public void setIntegrationTime(IntegrationTime integrationTime) {
        // The value is stored before the send check, so startSampling can push it later.
        this.integrationTime = integrationTime;
        if (connection != null && connection.isConnected() && addressChanged && powerOn) {
            connection.send("TCS34725 INTEGRATION " + integrationTime.getLabel());
        }
    }

    public void setGain(Gain gain) {
        this.gain = gain;
        if (connection != null && connection.isConnected() && addressChanged && powerOn) {
            connection.send("TCS34725 GAIN " + gain.getLabel());
        }
    }

    public void setSampleTime(int sampleTime) {
        // sampleTime changes only when the SAMPLE command is sent.
        if (connection != null && connection.isConnected() && addressChanged) {
            connection.send("TCS34725 SAMPLE " + sampleTime);
            this.sampleTime = sampleTime;
        }
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnected() {

    }
}
