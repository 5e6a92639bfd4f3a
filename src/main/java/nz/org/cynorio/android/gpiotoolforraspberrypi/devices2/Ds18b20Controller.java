/*
 * Drives a DS18B20 sensor bus over a host connection and also simulates the device end. Control
 * goes out through connection.send as "DS18B20 ..." commands: INIT, START, STOP, SAMPLE and LCD.
 * Incoming VALUE lines reach onMessage, which keeps one Sensor per device id in a concurrent map
 * and broadcasts each reading as an intent. On the simulated side, handleCommand records the
 * streaming state, the sample time and the LCD receivers, and poll emits jittered readings through
 * host.onMessage. Settings persist as host key/value entries in load and saveState, and init must
 * run first because start, stop, setSampleTime and addDevice return early until it has.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CommandLineUtils;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceCatalog;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.LcdConfig;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;

@EBean
public class Ds18b20Controller extends PinController implements DeviceCatalog {
    /**
     * Readings are in thousandths of a degree: poll() divides by 1000, so 20000 is shown as 20.0
     * and -14543 as -14.543.
     */
    private final int[] values = {20000, 10000, -14543, 123234};
    /**
     * Paired by index with values; poll() reports the last entry with a failed checksum.
     */
    private final String[] deviceIds = new String[]{
            "28-000003cee4ca",
            "28-000003cee4db",
            "28-000002cee4ca",
            "28-000003cfe4ca"
    };
    /**
     * Keyed by device id and filled by onMessage and load. saveState writes the sensors in
     * iteration order under indexes 0, 1, 2 and so on.
     */
    private final Map<String, Sensor> devices = new ConcurrentHashMap<>();
    /**
     * Set by init once INIT is sent and cleared by save, so the next onConnected sends INIT again.
     */
    private boolean initialized;
    /**
     * Set when START is sent and cleared by stop; stop sends nothing unless it is true.
     */
    private boolean running;
    /**
     * The sample time sent to the host and persisted, while pendingSampleTime below is the one
     * poll counts down with, set by a SAMPLE command.
     */
    private int sampleTime = 5000;
    private int pendingSampleTime = 5000;
    /**
     * Toggled by START and STOP in handleCommand; poll does nothing while it is false.
     */
    private boolean streaming = false;
    private MeasureUnit units = MeasureUnit.celsius;
    /**
     * Calls of poll left before the next batch of readings.
     */
    private long countdown = 0;

    @Override
    public boolean onMessage(String command, String[] params) {
        if (!command.equals("DS18B20")) {
            return false;
        }
        // Reads params[1] as the kind, params[2] as the id, params[3] as YES or NO and params[4]
        // as the value.
        if (params.length != 5) {
            return false;
        }
        if (params[1].equals("VALUE")) {
            String deviceId = params[2];
            boolean checksum = params[3].equals("YES");
            // A non-numeric value field makes parseInt throw NumberFormatException.
            int value = Integer.parseInt(params[4]);
            Log.d("DS18B20", "Read: " + deviceId + ", " + params[3] + ", " + value);
            // Without a host or broadcaster the reading is dropped, yet the method still returns
            // true.
            if (host != null && broadcaster != null) {
                Sensor device1;
                if (!devices.containsKey(deviceId)) {
                    // The first reading from an unknown id creates its Sensor with the current
                    // units.
                    device1 = new Sensor(deviceId, getUnits(), "#0.00");
                    devices.put(deviceId, device1);
                } else {
                    device1 = devices.get(deviceId);
                }
                device1.addReading(checksum, value);
                Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.DS18B20_VALUE");
                intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
                intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE_ID", deviceId);
                intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM", checksum);
                intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE", value);
                broadcaster.send(intent);
            }
        }
        // True for every DS18B20 message with five fields, including kinds other than VALUE.
        return true;
    }

    @Override
    public Sensor findDevice(String deviceId) {
        return devices.get(deviceId);
    }

    @Override
    public long getHostId() {
        return host.getId();
    }

    @Override
    public void onConnected() {
        // init runs first so that the setSampleTime and start calls inside load pass their
        // initialized check.
        init();
        load();
    }

    @Override
    public void updatePin(Pin pin) {

    }

    @Override
    public void onDisconnected() {
        stop();
    }

    @Override
    public void save() {
        saveState();
        // Clearing the flag makes the next connection resend INIT.
        initialized = false;
    }

    @Override
    protected void beforeSave() {

    }

    @Override
    public MeasureUnit getUnits() {
        return units;
    }

    @Override
    protected void beforeLoad() {

    }

    @Override
    public PiHost getDeviceInfo() {
        return host;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void load() {
        PiHost host = this.host;
        if (host == null) {
            return;
        }
        // Nothing is restored until some save has set this flag; even so, the broadcast and the
        // started flag below still happen.
        if (host.getInt("DS18B20_HAS_SAVED", 0) == 1) {

            // setSampleTime keeps nothing unless connected and initialized, so a saved value can
            // be ignored here.
            setSampleTime(host.getInt("DS18B20_SAMPLE_TIME", sampleTime));
            setUnits(MeasureUnit.valueOf(host.getString("DS18B20_UNITS", units.name())));

            // Cleared before the rebuild so ids absent from the saved set do not linger.
            devices.clear();

            int count = host.getInt("DS18B20_COUNT_", 0);
            for (int i = 0; i < count; i++) {
                String prefix1 = "DS18B20_DEVICE__" + i;
                String deviceId = host.getString(prefix1 + "_DEVICE_ID", "");
                // Entries with an empty id are skipped, so the map can end up smaller than count.
                if (!TextUtils.isEmpty(deviceId)) {
                    Sensor device1 = new Sensor(deviceId, getUnits(), "#0.00");
                    device1.load(this.host, prefix1);
                    devices.put(deviceId, device1);
                }
            }

            if (host.getInt("DS18B20_SAMPLE_ON", 0) == 1) {
                start();
            } else {
                stop();
            }

        }
        broadcastPinsLoaded(host.getId(), this);
        started = true;
    }

    @Override
    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void saveState() {
        PiHost host = this.host;
        if (host != null) {
            host.putSetting("DS18B20_UNITS", units.name());
            host.putInt("DS18B20_SAMPLE_ON", running ? 1 : 0);
            host.putInt("DS18B20_SAMPLE_TIME", sampleTime);

            // Index n gives the keys DS18B20_DEVICE__0, __1 and so on, which load reads back up to
            // DS18B20_COUNT_.
            int n = 0;
            for (Sensor device : devices.values()) {
                String prefix1 = "DS18B20_DEVICE__" + n;
                host.putSetting(prefix1 + "_DEVICE_ID", device.getName());
                device.save(this.host, prefix1);
                n++;
            }
            host.putInt("DS18B20_COUNT_", devices.size());

            host.putInt("DS18B20_HAS_SAVED", 1);
            broadcastPinsSaved(host.getId(), this);
        }
        // Cleared even when there is no host to save to.
        started = false;
    }

    @Override
    protected Pin getPinByNumber(Integer pinNum) {
        return null;
    }

    public Collection<Sensor> getSensors() {
        return devices.values();
    }

    void init() {
        // Sends INIT at most once until save clears the flag.
        if (connection == null || !connection.isConnected() || initialized) return;
        connection.send("DS18B20 INIT");
        initialized = true;
    }

    public synchronized void reset() {
        for (Sensor device : devices.values()) {
            device.clearReadings();
        }
    }

    public int getSampleTime() {
        return sampleTime;
    }

    public void stop() {
        if (connection == null || !running || !connection.isConnected() || !initialized) return;
        connection.send("DS18B20 STOP");
        running = false;
    }

    public void start() {
        // Does not check running, so START is sent again on each call, and each sensor's LCD
        // output is sent again.
        if (connection == null || !connection.isConnected() || !initialized) return;
        connection.send("DS18B20 START");
        running = true;
        for (Sensor device : devices.values()) {
            sendToDisplay(device.getLcdOutput());
        }
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public DeviceType getType() {
        return DeviceType.ds18b20;
    }

    @Override
    public void addDevice(String deviceId, String lcdAddress, int quadrant, String text, String text1) {

        // Does nothing unless sampling is running; deviceId must already be a key in devices.
        if (connection == null || !running || !connection.isConnected() || !initialized) return;
        if (!TextUtils.isEmpty(lcdAddress)) {
            LcdConfig lcdOutput = new LcdConfig(deviceId, lcdAddress, quadrant, text, text1);
            sendToDisplay(lcdOutput);
            devices.get(deviceId).setLcdOutput(lcdOutput);
        } else {
            // An empty LCD address tells the host to stop that sensor's LCD output and clears it
            // locally.
            connection.send("DS18B20 LCD " + deviceId + " STOP");
            devices.get(deviceId).setLcdOutput(null);
        }
    }

    // Makes sure the target LCD is set up before routing sensor output to it.
    private void sendToDisplay(LcdConfig lcdOutput) {
        // Sends nothing when no LCD model matches the address key, the host has no handler for the
        // board, or initialization fails; the display and backlight are turned on only when the
        // handler was not yet initialized.
        if (lcdOutput == null) return;
        LcdHandler.LcdModel lcdModel = LcdHandler.LcdModel.fromCode(lcdOutput.getAddressKey());
        if (lcdModel == null) return;
        LcdHandler handler = (LcdHandler) host.getDevice(lcdModel.board);
        if (handler == null) return;
        if (!handler.isInitialized()) {
            if (!handler.initializeModel()) {
                return;
            }
            handler.turnOn();
            handler.backlightOn();
        }
        String lcdCommand = lcdOutput.toCommand();
        connection.send("DS18B20 " + lcdCommand);
    }

    public void setSampleTime(int sampleTime1) {
        // The sample time stays unchanged unless connected and initialized.
        if (connection == null || !connection.isConnected() || !initialized) return;
        connection.send("DS18B20 SAMPLE " + sampleTime1);
        sampleTime = sampleTime1;
    }

    private enum Command {
        INIT, START, STOP, SAMPLE, LCD
    }

    @Override
    public void handleCommand(List<String> splitLine, Map<String, HostInfo> statusReceivers) {
        if (!splitLine.get(0).equals("DS18B20")) {
            return;
        }
        // An unknown word makes valueOf throw IllegalArgumentException.
        Command command = Command.valueOf(splitLine.get(1));
        switch (command) {
            case INIT:
                break;
            case START:
                streaming = true;
                break;
            case STOP:
                streaming = false;
                break;
            case SAMPLE:
                // Picked up by poll() only when its countdown next reloads.
                pendingSampleTime = Integer.parseInt(splitLine.get(2));
                break;
            case LCD:
                String deviceId = splitLine.get(2);
                String ipAddress = splitLine.get(3);
                // "STOP" in the address field removes the receiver. Otherwise the hostname is the
                // part before ':' in field 3, and fields 5, 6 and 7 give the port, username and
                // password; field 4 is not read.
                if (ipAddress.equals("STOP")) {
                    statusReceivers.remove(deviceId);
                } else {
                    HostInfo tabHost = new HostInfo();
                    tabHost.hostname = ipAddress.split(":")[0];
                    tabHost.port = Integer.parseInt(splitLine.get(5));
                    tabHost.username = splitLine.get(6);
                    tabHost.password = splitLine.get(7);
                    statusReceivers.put(deviceId, tabHost);
                }
                break;
        }
    }

    // Simulates sensor readings while streaming, emitting a batch every pendingSampleTime / 100 calls.
    @Override
    public void poll(Map<String, HostInfo> statusReceivers) {
        if (streaming) {
            // With pendingSampleTime 5000 the countdown reloads to 50 and then takes 50
            // decrementing calls, so a batch goes out every 51 calls while streaming.
            if (countdown == 0) {
                countdown = pendingSampleTime / 100;
                for (int i = 0; i < values.length; i++) {
                    // Each reading is passed to CommandLineUtils.jitter with bounds -55000 and 125000 and a
                    // step of 1000 before it is sent.
                    values[i] = CommandLineUtils.jitter(values[i], -55000, 125000, 1000);
                    // The last device is always reported with a failed checksum, and the others
                    // pass.
                    boolean isOk = i != values.length - 1;
                    String serialMsg = "DS18B20 VALUE "
                            + deviceIds[i]
                            + (isOk ? " YES " : " NO ")
                            + values[i];
                    // The line has the same "DS18B20 VALUE id YES|NO value" form that onMessage
                    // parses.
                    host.onMessage(serialMsg);
                    if (statusReceivers.containsKey(deviceIds[i])) {
                        HostInfo tabletStatusSender = statusReceivers.get(deviceIds[i]);
                        // Converts thousandths to degrees, so 20000 becomes 20.0.
                        float cTemp = values[i] / 1000.0F;
                        // Inside the quotes the username comes before the formatted value and the
                        // password is appended straight after it.
                        String tabletStatusMsg = "LCD TEXTSET "
                                + tabletStatusSender.hostname
                                + " "
                                + tabletStatusSender.port
                                + " \""
                                + tabletStatusSender.username
                                + " "
                                + CommandLineUtils.formatFloat(cTemp)
                                + tabletStatusSender.password
                                + "\"";
                        host.onMessage(tabletStatusMsg);
                    }
                }
            } else {
                countdown--;
            }
        }
    }

    public void setUnits(MeasureUnit units) {
        this.units = units;
        // Existing sensors get the new unit too; sensors created later take it from getUnits.
        for (Sensor sensor : devices.values()) {
            sensor.setUnit(units);
        }
    }
}
