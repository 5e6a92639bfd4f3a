/*
 * Drives a DHT11 or DHT22 temperature and humidity sensor on a host pin, and also simulates one.
 * On the app side, startSampling, stopSampling and setSampleTime send "DHT ..." commands, and
 * onMessage turns each "DHT" reply into readings on two Sensor objects plus a broadcast Intent.
 * load and saveState keep pin, type, units, sample time and sampling state in the host's settings.
 * On the simulated side, handleCommand records incoming commands and poll, called repeatedly,
 * feeds generated replies back to the host. Readings are integers in thousandths of a unit.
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
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.LcdConfig;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class DhtController extends PinController implements DeviceCatalog {

    /**
     * Seed values for the simulated readings, overwritten by each poll: a DHT11 reply sends
     * humidityRange as whole numbers, a DHT22 reply sends temperatureRange divided by 1000, so
     * 20000 goes out as 20.0.
     */
    private final int[] humidityRange = {20, 50};
    private final int[] temperatureRange = {20000, 50000};
    @RootContext
    Context context;
    private Sensor humidity = null;
    private Sensor temperature = null;
    /**
     * Set by startSampling and cleared by stopSampling, but only when a connection is open, since
     * those methods send nothing otherwise.
     */
    private boolean sampling = false;
    private int sampleTime = 5000;
    /**
     * Set once load has run with a host and cleared by every saveState call; isStarted reports
     * this flag.
     */
    private boolean loaded = false;
    private Pin dataPin = Pin.P_13;
    private SensorType sensorType = SensorType.DHT11;
    private MeasureUnit units = MeasureUnit.celsius;
    /**
     * Polls left before the next simulated reply; zero means reply on this poll.
     */
    private long sampleCounter = 0;
    private int pendingSampleTime = 5000;
    /**
     * Simulated sensor type and run state from handleCommand, kept apart from the app-side
     * sensorType and sampling.
     */
    private SensorType startedSensorType;
    private boolean started = false;

    @Override
    public boolean onMessage(String instruction, String[] data) {
        // Expects data as "DHT", status, temperature, humidity; missing fields default to an empty
        // status and zero values, and any status other than "OK" leaves both readings at zero.
        boolean success = false;
        if (instruction.equals("DHT")) {
            String status = data.length > 1 ? data[1] : "";
            String temperatureString = data.length > 2 ? data[2] : "0";
            String humidityString = data.length > 3 ? data[3] : "0";

            int temperature = 0;
            int humidity = 0;
            if (status.equals("OK")) {
                // A DHT11 reports whole numbers and a DHT22 decimals; both end up in thousandths,
                // so "23" becomes 23000 and "23.5" becomes 23500.
                if (this.sensorType == SensorType.DHT11) {
                    temperature = Integer.parseInt(temperatureString) * 1000;
                    humidity = Integer.parseInt(humidityString) * 1000;
                } else {
                    float tempF = Float.parseFloat(temperatureString);
                    float humF = Float.parseFloat(humidityString);
                    temperature = (int) (tempF * 1000);
                    humidity = (int) (humF * 1000);
                }
            }
            // Readings, marked failed unless the status is OK, are recorded only once both sensors
            // exist; the broadcast below goes out either way.
            if (this.humidity != null && this.temperature != null) {
                this.temperature.addReading(status.equals("OK"), temperature);
                this.humidity.addReading(status.equals("OK"), humidity);
            }
            double dewPoint = CommandLineUtils.dewPoint(((float) temperature) / 1000F, ((float) humidity) / 1000F);

            Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.DHT_VALUE");
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM", status.equals("OK"));
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE", temperature);
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HUMIDITY", humidity);
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEWPOINT", dewPoint);
            broadcaster.send(intent);
            success = true;
        }
        return success;
    }

    @Override
    protected void beforeSave() {

    }

    @Override
    protected void beforeLoad() {

    }

    @Override
    public DeviceType getType() {
        return DeviceType.dht;
    }

    /**
     * Reloads saved settings once connected, so the sample time and start or stop are applied.
     */
    @Override
    public void onConnected() {
        load();
    }

    @Override
    public void save() {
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

    @Override
    public boolean isStarted() {
        return loaded;
    }

    @Override
    public void updatePin(Pin pin) {

    }

    /**
     * Only records the pin; it takes effect at the next startSampling.
     */
    public void sendMode(Pin dataPin) {
        this.dataPin = dataPin;
    }

    @Override
    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void load() {
        // Without a host nothing runs and loaded stays false. Saved values are applied only after
        // a saveState has written DHT_HAS_SAVED; otherwise the fields stay as they are but the
        // loaded broadcast still goes out.
        if (host != null) {
            if (host.getInt("DHT_HAS_SAVED", 0) == 1) {
                dataPin = Pin.fromName(host.getString("DHT_DATA_PIN_", dataPin.name()));
                // setSampleTime keeps the old value unless connected, since it must send DHT
                // SAMPLE first.
                setSampleTime(host.getInt("DHT_SAMPLE_TIME", sampleTime));
                setUnits(MeasureUnit.valueOf(host.getString("DHT_UNITS", units.name())));
                // Both sensors are dereferenced here, so initSensors must already have run.
                humidity.load(host, "DHT_HUMIDITY");
                temperature.load(host, "DHT_TEMPERATURE");
                // Type and pin are read before startSampling, so the START command carries the
                // saved values.
                sensorType = SensorType.valueOf(host.getString("DHT_DEVICE_", sensorType.name()));
                if (host.getInt("DHT_SAMPLE_ON", 0) == 1) {
                    startSampling();
                } else {
                    stopSampling();
                }
            }
            broadcastPinsLoaded(host.getId(), this);
            loaded = true;
        }
    }

    public SensorType getSensorType() {
        return sensorType;
    }

    public Pin getDataPin() {
        return dataPin;
    }

    /**
     * Called after injection and by BackgroundDhtController; the null checks keep existing sensors
     * on a second call.
     */
    @AfterInject
    void initSensors() {
        if (humidity == null) {
            humidity = new Sensor("Humidity", MeasureUnit.percent, context.getString(R.string.dht_percent_format));
        }
        if (temperature == null) {
            temperature = new Sensor("Temperature", MeasureUnit.celsius, context.getString(R.string.dht_temperature_format));
        }
    }

    public int getSampleTime() {
        return sampleTime;
    }

    public void stopSampling() {
        if (connection != null && connection.isConnected()) {
            connection.send("DHT STOP");
            sampling = false;
        }
    }

    /**
     * Sends, for example, "DHT START <pin> 22" for a DHT22.
     */
    public void startSampling() {
        if (connection != null && connection.isConnected()) {
            connection.send("DHT START " + dataPin.pinNumber + " " + sensorType.code);
            sampling = true;
        }
    }

    public boolean isSampling() {
        return sampling;
    }

    @Override
    public Sensor findDevice(String name) {
        if (name.equals("Humidity")) {
            return humidity;
        } else if (name.equals("Temperature")) {
            return temperature;
        } else {
            return null;
        }
    }

    /**
     * DHT_SAMPLE_ON stores whether sampling is currently running.
     */
    @Override
    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void saveState() {
        // Writes every setting load reads and sets DHT_HAS_SAVED, which load checks before
        // applying any of them. loaded is cleared even without a host.
        if (host != null) {
            host.putSetting("DHT_UNITS", units.name());
            host.putInt("DHT_SAMPLE_ON", sampling ? 1 : 0);
            host.putInt("DHT_SAMPLE_TIME", sampleTime);
            host.putSetting("DHT_DEVICE_", sensorType.name());
            host.putSetting("DHT_DATA_PIN_", dataPin.name());
            if (this.humidity != null) {
                humidity.save(this.host, "DHT_HUMIDITY");
            }
            if (temperature != null) {
                temperature.save(this.host, "DHT_TEMPERATURE");
            }
            host.putInt("DHT_HAS_SAVED", 1);
            broadcastPinsSaved(host.getId(), this);
        }
        loaded = false;
    }

    @Override
    public void handleCommand(List<String> parts, Map<String, HostInfo> lcds) {
        // Handles token lists such as "DHT SAMPLE 5000" or "DHT START 13 22"; an unknown name in
        // parts[1] makes valueOf throw IllegalArgumentException, and INIT matches no case.
        String instruction = parts.get(0);
        if (instruction.equals("DHT")) {
            DhtCommand dhtCommand = DhtCommand.valueOf(parts.get(1));
            switch (dhtCommand) {
                case SAMPLE:
                    pendingSampleTime = Integer.parseInt(parts.get(2));
                    break;
                case START:
                    // parts[3] holds the type code; fromCode maps an unknown code to DHT11.
                    startedSensorType = SensorType.fromCode(Integer.parseInt(parts.get(3)));
                    started = true;
                    break;
                case STOP:
                    started = false;
                    break;
                case LCD:
                    String deviceName = parts.get(2);
                    String command = parts.get(3);
                    // The caller's map keeps one HostInfo per device name and STOP removes it;
                    // otherwise hostname is parts[3] up to any colon, and parts[5] to parts[7]
                    // give port, username and password, with parts[4] unread.
                    if (command.equals("STOP")) {
                        lcds.remove(deviceName);
                    } else {
                        HostInfo info = new HostInfo();
                        String[] addressParts = command.split(":");
                        info.hostname = addressParts[0];
                        info.port = Integer.parseInt(parts.get(5));
                        info.username = parts.get(6);
                        info.password = parts.get(7);
                        lcds.put(deviceName, info);
                    }
            }
        }
    }

    // Simulates the sensor: once per sample period replies with jittered readings and the LCD text lines.
    @Override
    public void poll(Map<String, HostInfo> lcds) {
        // Idle until a START has been handled. The counter reloads with pendingSampleTime / 100,
        // so 5000 ms gives 50: the next 50 polls count it down and the 51st replies again.
        if (started) {
            if (sampleCounter == 0) {
                String response;
                sampleCounter = pendingSampleTime / 100;
                float humidityValue, temperatureValue;
                // Each value goes through jitter and is stored back, so the next sample starts
                // from this one rather than from the seed.
                humidityRange[0] = CommandLineUtils.jitter(humidityRange[0], 0, 100, 10);
                humidityRange[1] = CommandLineUtils.jitter(humidityRange[1], 20, 90, 10);
                temperatureRange[0] = CommandLineUtils.jitter(temperatureRange[0], -40000, 80000, 10000);
                temperatureRange[1] = CommandLineUtils.jitter(temperatureRange[1], 0, 100000, 10000);
                // DHT11 replies carry whole numbers and DHT22 replies decimals, matching what
                // onMessage parses for each type.
                if (startedSensorType == SensorType.DHT11) {
                    response = "DHT OK " + humidityRange[0] + " " + humidityRange[1];
                    humidityValue = humidityRange[0];
                    temperatureValue = humidityRange[1];
                } else {
                    response = "DHT OK " + (temperatureRange[0] / 1000.0F) + " " + (temperatureRange[1] / 1000.0F);
                    humidityValue = (float) temperatureRange[0] / 1000;
                    temperatureValue = (float) temperatureRange[1] / 1000;
                }
                host.onMessage(response);

                // A text line is also sent for each of the names "Temperature" and "Humidity" that
                // handleCommand has registered, built from its stored HostInfo fields.
                if (lcds.containsKey("Temperature")) {
                    HostInfo temperatureHost = lcds.get("Temperature");
                    response = "LCD TEXTSET " + temperatureHost.hostname + " " + temperatureHost.port + " " +
                            "\"" + temperatureHost.username + " " + CommandLineUtils.formatFloat(humidityValue) + temperatureHost.password + "\"";
                    host.onMessage(response);
                }

                if (lcds.containsKey("Humidity")) {
                    HostInfo humidityHost = lcds.get("Humidity");
                    response = "LCD TEXTSET " + humidityHost.hostname + " " + humidityHost.port + " " +
                            "\"" + humidityHost.username + " " + CommandLineUtils.formatFloat(temperatureValue) + humidityHost.password + "\"";
                    host.onMessage(response);
                }
            } else {
                sampleCounter--;
            }
        }
    }

    public void setSampleTime(int sampleTime) {
        // The stored time changes only when the command could be sent, so a call made offline is
        // dropped.
        if (connection != null && connection.isConnected()) {
            connection.send("DHT SAMPLE " + sampleTime);
            this.sampleTime = sampleTime;
        }
    }

    public void setSensorType(SensorType sensorType) {
        this.sensorType = sensorType;
    }

    public void setUnits(MeasureUnit units) {
        this.units = units;
    }

    @Override
    public void addDevice(String deviceName, String host, int address, String username, String password) {
        // Acts only while connected and sampling, and deviceName must be "Humidity" or
        // "Temperature", the names findDevice resolves. A non-empty host sets an LCD output on
        // that sensor; an empty one sends STOP and clears it.
        if (connection != null && sampling && connection.isConnected()) {
            if (!TextUtils.isEmpty(host)) {
                LcdConfig config = new LcdConfig(deviceName, host, address, username, password);
                sendLcdMessage(config);
                Sensor sensor = findDevice(deviceName);
                sensor.setLcdOutput(config);
            } else {
                connection.send("DHT LCD " + deviceName + " STOP");
                Sensor sensor = findDevice(deviceName);
                sensor.setLcdOutput((LcdConfig) null);
            }
        }
    }

    private void sendLcdMessage(LcdConfig config) {
        if (config != null) {
            // The model from the config's address key names the LCD device on the host; an unknown
            // model or missing device sends nothing, and a failed initialization aborts before the
            // command.
            LcdHandler.LcdModel model = LcdHandler.LcdModel.fromCode(config.getAddressKey());
            if (model != null) {
                LcdHandler lcdHandler = (LcdHandler) host.getDevice(model.board);
                if (lcdHandler != null) {
                    if (!lcdHandler.isInitialized()) {
                        if (!lcdHandler.initializeModel()) {
                            return;
                        }
                        lcdHandler.turnOn();
                        lcdHandler.backlightOn();
                    }
                    connection.send("DHT " + config.toCommand());
                }
            }
        }
    }

    public enum SensorType {
        DHT11(11), DHT22(22);

        final int code;

        SensorType(int code) {
            this.code = code;
        }

        /**
         * Unknown codes fall back to DHT11, so fromCode(22) gives DHT22 but fromCode(21) gives
         * DHT11.
         */
        public static SensorType fromCode(int code) {
            for (SensorType type : SensorType.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return DHT11;
        }
    }

    private enum DhtCommand {
        INIT, START, STOP, SAMPLE, LCD
    }
}
