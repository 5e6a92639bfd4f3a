/*
 * Drives a BMP280 sensor on a remote Pi host over a text connection, and also emulates that sensor
 * for a simulator. onI2cDetected sends INIT and sets addressChanged, which gates every later
 * START, STOP and SAMPLE command. It then runs loadState, which restores the BMP280_* settings
 * that saveState wrote on the host. Incoming readings reach onMessage, are added to the two Sensor
 * objects and are rebroadcast as an intent. On the simulator side, handleCommand records SAMPLE,
 * START, STOP and LCD commands, and poll turns them into reading and LCD TEXTSET lines fed back to
 * host.onMessage.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CommandLineUtils;
import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceCatalog;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.I2cDevice;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.LcdConfig;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Controller for a BMP280 pressure and temperature sensor on a remote host. Commands go out as
 * "BMP280 ..." text lines, and readings come back through onMessage. handleCommand and poll
 * emulate the sensor end of the same protocol.
 */
@EBean
public class Bmp280Controller extends I2cDevice implements DeviceCatalog {

    private Sensor pressureValue = null;

    private Sensor temperatureValue = null;

    /**
     * Becomes true only when a START has actually been sent; saveState stores it as
     * BMP280_SAMPLE_ON, and addDevice needs it.
     */
    private boolean sampling = false;

    @RootContext
    Context context;

    /**
     * Simulator value, starting at 0; each sample passes it as the first argument of
     * CommandLineUtils.jitter.
     */
    private int temperature;

    private int pressure;

    /**
     * Value sent in the SAMPLE command: 5*1000 = 5000 by default, and changed only when
     * setSampleTime can actually send.
     */
    private int sampleTime = 5*1000;

    private MeasureUnit units = MeasureUnit.celsius;

    /** Simulator stuff */
    private boolean started4;

    /**
     * Counts poll calls between simulated samples. It starts at 0, so the first call after
     * START samples at once.
     */
    private long sampleCountdown;

    /**
     * Set only by a SAMPLE command; while it stays 0, poll resets the countdown to 0 and samples
     * on every call.
     */
    private long samplePeriod;


    @Override
    public DeviceType getType() {
        return DeviceType.bmp280;
    }



    @Override
    public void stop() {
        // Clearing addressChanged lets the next onI2cDetected send INIT again, and blocks START,
        // STOP and SAMPLE until then.
        addressChanged = false;
        saveState();
    }

    @Override
    public MeasureUnit getUnits() {
        return units;
    }

    @Override
    public PiHost getDeviceInfo() {
        return host;
    }


    @AfterInject
    void initValues() {
        // Each sensor is created only once, and context must already be injected because the
        // temperature format comes from resources.
        if (pressureValue == null) {
            pressureValue = new Sensor("Pressure", MeasureUnit.mbar, "#0.00");
        }
        if (temperatureValue == null) {
            temperatureValue = new Sensor("Temperature", MeasureUnit.celsius, context.getString(R.string.dht_temperature_format));
        }
    }


    public int getSampleTime() {
        return sampleTime;
    }

    public void stopSampling() {
        if (connection != null && connection.isConnected() && addressChanged) {
            connection.send("BMP280 STOP");
            sampling = false;
        }
    }

    public void startSampling() {
        if (connection != null && connection.isConnected() && addressChanged) {
            connection.send("BMP280 START");
            sampling = true;
        }
    }

    public boolean isSampling() {
        return sampling;
    }

    @Override
    public Sensor findDevice(String name) {
        // Only these two exact names match; any other name returns null.
        if (name.equals("Pressure")) {
            return pressureValue;
        } else if (name.equals("Temperature")) {
            return temperatureValue;
        } else {
            return null;
        }
    }

    @Override
    @Background
    public void onI2cDetected() {
        // A repeat call, or a call made before an address is set, does nothing.
        if (addressChanged || TextUtils.isEmpty(address)) return;

        addressChanged = true;
        if (connection != null) {
            // INIT goes out before loadState runs, with addressChanged already true, so the
            // restored sample time and START or STOP can be sent.
            connection.send("BMP280 INIT " + address);
        }
        loadState();
    }

    @Background (serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void loadState() {
        if (host == null) return;

        // Nothing is restored until saveState has written BMP280_HAS_SAVED; the sample time is
        // sent before START or STOP.
        if (host.getInt("BMP280_HAS_SAVED", 0) == 1) {
            setSampleTime(host.getInt("BMP280_SAMPLE_TIME", sampleTime));
            // MeasureUnit.valueOf throws IllegalArgumentException if the stored name matches no
            // constant.
            setUnits(MeasureUnit.valueOf(host.getString("BMP280_UNITS", units.name())));
            pressureValue.load(host, "BMP280_PRESSURE");
            temperatureValue.load(host, "BMP280_TEMPERATURE");
            if (host.getInt("BMP280_SAMPLE_ON", 0) == 1) {
                startSampling();
            } else {
                stopSampling();
            }
        }
        // Listeners are told the load finished even when nothing was saved, and started marks the
        // device active.
        broadcastPinsLoaded(host.getId(), this);
        started = true;
    }

    @Override
    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void saveState() {
        if (host != null) {
            host.putSetting("BMP280_UNITS", units.name());
            host.putInt("BMP280_SAMPLE_ON", sampling ? 1 : 0);
            host.putInt("BMP280_SAMPLE_TIME", sampleTime);
            if (pressureValue != null) {
                pressureValue.save(host, "BMP280_PRESSURE" );
            }
            if (temperatureValue != null) {
                temperatureValue.save(host, "BMP280_TEMPERATURE");
            }
            // The flag is written last, after every value it marks as present.
            host.putInt("BMP280_HAS_SAVED", 1);
            // Pairs with broadcastPinsLoaded in loadState.
            broadcastPinsSaved(host.getId(), this);
        }
        // started is cleared even when there is no host.
        started = false;
    }

    public void setSampleTime(int sampleTime) {
        if (connection != null && connection.isConnected() && addressChanged) {
            connection.send("BMP280 SAMPLE " + sampleTime);
            this.sampleTime = sampleTime;
        }
    }

    public void setUnits(MeasureUnit units) {
        this.units = units;
    }

    @Override
    public void addDevice(String name, String address, int comboItem, String txt1, String txt2) {
        // LCD output changes only while sampling on a live connection; an empty address turns off
        // that sensor's LCD output instead of setting it.
        if (connection != null && sampling && connection.isConnected()) {
            if (!TextUtils.isEmpty(address)) {
                LcdConfig lcdText = new LcdConfig(name, address, comboItem, txt1, txt2);
                sendLcdText(lcdText);
                Sensor sensor = findDevice(name);
                sensor.setLcdOutput(lcdText);
            } else {
                connection.send("BMP280 LCD " + name + " STOP");
                Sensor bmpValue = findDevice(name);
                bmpValue.setLcdOutput((LcdConfig) null);
            }
        }
    }

    private void sendLcdText(LcdConfig lcdText) {
        if (lcdText != null) {
            // The address key selects the LCD model, and an unknown key sends nothing. An
            // uninitialized handler is first initialized, turned on and backlit, and a failed
            // initialization also sends nothing; a missing handler does not stop the command.
            LcdHandler.LcdModel model = LcdHandler.LcdModel.fromCode(lcdText.getAddressKey());
            if (model != null) {
                LcdHandler handler = (LcdHandler) host.getDevice(model.board);
                if (handler != null && !handler.isInitialized()) {
                    if (!handler.initializeModel()) {
                        return;
                    }
                    handler.turnOn();
                    handler.backlightOn();
                }
                connection.send("BMP280 " + lcdText.toCommand());
            }
        }
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    /** Handles a "BMP280 pressure temperature" reading from the host. */
    @Override
    public boolean onMessage(String pref, String[] params) {
        if (pref.equals("BMP280")) {
            // Pressure is scaled by 10 and temperature by 100: params[1] "1013" and params[2] "21"
            // give pressure 10130 and temperature 2100. A missing temperature counts as 0.
            String pressTxt = params.length > 1 ? params[1] : "";
            int temperature = 100 * Integer.parseInt(params.length > 2 ? params[2] : "0");
            int pressure = 10 * Integer.parseInt(pressTxt);
            // Both sensors must exist for the reading to be stored, but the broadcast below goes
            // out either way.
            if (pressureValue != null && temperatureValue != null) {
                temperatureValue.addReading(true, temperature);
                pressureValue.addReading(true, pressure);
            }
            //update the current status, send a broadcast intent to any listeners
            Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.BMP280_VALUE");
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
            // The checksum extra is always true here.
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM", true);
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE", temperature);
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PRESSURE", pressure);
            broadcaster.send(intent);
            return true;
        }
        // Any other prefix is left unhandled.
        return false;
    }

    /** Simulator: parses a command sent to the emulated sensor. */
    @Override
    public void handleCommand(List<String> words, Map<String, HostInfo> lcdTextMap) {
        Bmp280Controller.Command cmd;
        if (words.get(0).equals("BMP280")) {
            // valueOf throws IllegalArgumentException for a word that is not a Command name; INIT
            // is parsed but has no case, so it changes nothing.
            cmd = Bmp280Controller.Command.valueOf(words.get(1));
            switch (cmd) {
                case SAMPLE:
                    samplePeriod = Integer.parseInt(words.get(2));
                    break;
                case START:
                    started4 = true;
                    break;
                case STOP:
                    started4 = false;
                    break;
                case LCD:
                    // Word 2 is the sensor name. Word 3 is either STOP or a colon-separated field
                    // whose first part becomes hostname. Word 5 is the port, and words 6 and 7
                    // fill username and password, which poll later puts around the value.
                    String name = words.get(2);
                    if (words.get(3).equals("STOP")) {
                        lcdTextMap.remove(name);
                    } else {
                        HostInfo lcdText = new HostInfo();
                        String[] d = words.get(3).split(":");
                        lcdText.hostname = d[0];
                        lcdText.port = Integer.parseInt(words.get(5));
                        lcdText.username = words.get(6);
                        lcdText.password = words.get(7);
                        lcdTextMap.put(name, lcdText);
                    }
                    break;
            }
        }

    }

    /** Simulator: produces jittered readings and LCD output at the sample period. */
    @Override
    public void poll(Map<String, HostInfo> lcdTextMap) {
        if (started4) {
            if (sampleCountdown == 0) {
                // Worked example: SAMPLE 5000 gives 5000 / 100 = 50, so after one sample the next
                // 50 calls only count down and the 51st samples again.
                sampleCountdown = samplePeriod / 100;
                temperature = CommandLineUtils.jitter(temperature, 0, 65, 10);
                pressure = CommandLineUtils.jitter(this.pressure, 970, 1200, 10);
                // The line goes to host.onMessage in the prefix, pressure, temperature order that
                // onMessage reads.
                String txt = "BMP280 " + (long) (100 * pressure) + " " + (long) (10 * temperature);
                host.onMessage(txt);

                if (lcdTextMap.containsKey("Temperature")){
                    HostInfo lcdText4 = lcdTextMap.get("Temperature");
                    // The quoted text is username, a space, the formatted value and then password,
                    // sent to the hostname and port stored by the LCD command.
                    txt = "LCD TEXTSET " + lcdText4.hostname + " " + lcdText4.port + " \"" + lcdText4.username + " " + CommandLineUtils.formatFloat(temperature) + lcdText4.password + "\"";
                    host.onMessage(txt);
                }
                if (lcdTextMap.containsKey("Pressure")) {
                    HostInfo lcdText4 = lcdTextMap.get("Pressure");
                    txt = "LCD TEXTSET " + lcdText4.hostname + " " + lcdText4.port + " \"" + lcdText4.username + " " + CommandLineUtils.formatFloat(pressure) + lcdText4.password + "\"";
                    host.onMessage(txt);
                }

            } else {
                sampleCountdown--;
            }

        }
    }

    /**
     * Command words the simulator accepts; the word after BMP280 must match one of them exactly.
     */
    private enum Command {
        INIT, START, STOP, SAMPLE, LCD;
    }


}
