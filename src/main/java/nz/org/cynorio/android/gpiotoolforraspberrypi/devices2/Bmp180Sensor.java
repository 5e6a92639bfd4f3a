/*
 * Drives a BMP180 pressure and temperature sensor on a Pi host over I2C. Once the address is
 * detected it sends BMP180 commands over the connection. Incoming "BMP180" messages become
 * readings on two Sensor channels and a broadcast intent. Settings are kept on the host under
 * BMP180_ keys: saveState writes them and load restores them only when BMP180_HAS_SAVED is 1.
 * handleCommand and poll form a separate simulated path, where commands set flags and LCD targets
 * and each poll may send a jittered reading back through host.onMessage.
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

@EBean
public class Bmp180Sensor extends I2cDevice implements DeviceCatalog {

    /**
     * Last values made by poll; each new value is jittered from the previous one.
     */
    private int temperature;
    private int pressure;
    private Sensor pressureChannel=null;
    private Sensor temperatureChannel=null;
    /**
     * Changes only together with a START or STOP that was actually sent; addDevice needs it to be
     * true.
     */
    private boolean running = false;

    /**
     * countdown, started3 and sampleCount are read only by the simulated path in handleCommand and
     * poll.
     */
    private long countdown;
    private boolean started3;
    private long sampleCount;
    private int sampleTime=5000;
    private MeasureUnit units=MeasureUnit.celsius;
    /**
     * Set and cleared alongside running, but saveState also clears it after writing
     * BMP180_SAMPLE_ON.
     */
    private boolean sampling;
    /**
     * Must be set before init runs, because init reads the temperature format string from it.
     */
    @RootContext
    Context context;


    @Override
    public boolean onMessage(final String prefix, final String[] args) {
        // args[1] becomes pressure times 10 and args[2] temperature times 100, with "" and "0" as
        // the defaults for missing entries. For example, args[1]="1013" and args[2]="21" give
        // y=10130 and x=2100.
        if(prefix.equals("BMP180")) {
            String checksum = args.length > 1 ? args[1] : "";
            String t =args.length > 2 ? args[2] : "0";
            int x = Integer.parseInt(t)*100;
            int y = Integer.parseInt(checksum)*10;

            // Readings are stored only when both channels exist, but the intent below is broadcast
            // either way.
            if(pressureChannel!=null && temperatureChannel!=null) {
                temperatureChannel.addReading(true, x);
                pressureChannel.addReading(true, y);


            }

            Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.BMP180_VALUE");

            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
            // The checksum extra is always true, whatever the parsed values.
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM", true);
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE", x);
            intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PRESSURE", y);


            broadcaster.send(intent);
            return true;
        }
        return false;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public DeviceType getType() {
        return DeviceType.bmp;
    }

    @Override
    public void stop() {
        // Clearing addressChanged lets the next onI2cDetected send INIT and load again. Until then
        // it blocks start, stop and sample-time commands.
        addressChanged=false;
        save();
    }

    @Override
    public MeasureUnit getUnits() {
        return this.units;
    }

    @Override
    public PiHost getDeviceInfo() {
        return host;
    }

    @Override
    public void onI2cDetected() {
        // The guard makes detection act once per address until stop resets it; an empty address
        // does nothing.
        if(!addressChanged && !TextUtils.isEmpty(address)) {
            addressChanged=true;
            if(connection!=null) {
                connection.send("BMP180 INIT " + address);
            }
            // INIT is sent first and addressChanged is already true, so load's startSampling and
            // setSampleTime calls pass that check, though they still need a live connection.
            load();
        }
    }

    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void load() {
        if(host!=null) {
            // Saved values apply only after saveState has written this flag. Otherwise the current
            // values stay, yet the loaded broadcast and started=true still happen.
            if(host.getInt("BMP180_HAS_SAVED",0)==1) {
                // setSampleTime keeps the value only when it can send it, so a load while
                // disconnected leaves sampleTime unchanged.
                setSampleTime(host.getInt("BMP180_SAMPLE_TIME", sampleTime));
                setUnits(MeasureUnit.valueOf(host.getString("BMP180_UNITS", units.name())));
                pressureChannel.load(host,"BMP180_PRESSURE");
                temperatureChannel.load(host,"BMP180_TEMPERATURE");
                if(host.getInt("BMP180_SAMPLE_ON", 0) == 1) {
                    startSampling();
                }
                else {
                    stopSampling();
                }

            }
            broadcastPinsLoaded(host.getId(), this);
            started=true;
        }
    }

    @AfterInject
    void init() {
        // The null checks keep existing channels and their readings if init runs more than once.
        if (pressureChannel==null) {
            pressureChannel = new Sensor("Pressure",MeasureUnit.mbar, "#0.00");

        }
        if (temperatureChannel==null) {
            temperatureChannel = new Sensor("Temperature",MeasureUnit.celsius, context.getString(R.string.dht_temperature_format));

        }
    }


    public int getSampleTime() {
        return sampleTime;
    }

    public void stopSampling() {
        // Without a live connection and a detected address the call does nothing and the flags
        // stay as they were.
        if(connection!=null && connection.isConnected() && addressChanged) {
            connection.send("BMP180 STOP");
            running=false;
            sampling=false;
        }
    }

    public void startSampling() {
        if(connection!=null && connection.isConnected() && addressChanged) {
            connection.send("BMP180 START");
            running=true;
            sampling=true;
        }
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public Sensor findDevice(String name) {
        // Names must exactly match the labels given to the Sensor constructors in init; any other
        // name returns null.
        if(name.equals("Pressure")) {
            return pressureChannel;
        }
        else if(name.equals("Temperature")) {
            return temperatureChannel;
        }
        return null;
    }

    @Override
    @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
    public void saveState() {
        if(host!=null) {
            // The sampling flag is saved and then cleared, so SAMPLE_ON records whether
            // startSampling ran since the last save without a later stopSampling.
            host.putSetting("BMP180_UNITS",units.name());
            host.putInt("BMP180_SAMPLE_ON", sampling ? 1 : 0);
            host.putInt("BMP180_SAMPLE_TIME", sampleTime);
            sampling=false;
            if(pressureChannel!=null) {
                pressureChannel.save(host,"BMP180_PRESSURE");
            }
            if(temperatureChannel!=null) {
                temperatureChannel.save(host, "BMP180_TEMPERATURE");
            }

            host.putInt("BMP180_HAS_SAVED", 1);
            broadcastPinsSaved(host.getId(), this);
        }
        started=false;
    }

    @Override
    public void handleCommand(List<String> split, Map<String, HostInfo> lcd) {
        // The expected form is "BMP180 <COMMAND> ...". valueOf throws IllegalArgumentException for
        // a word outside Bmp180Command, and INIT matches no case, so it changes nothing.
        if(split.get(0).equals("BMP180")) {
            Bmp180Command command = Bmp180Command.valueOf(split.get(1));
            switch(command) {

                case START:
                    started3=true;
                    break;
                case STOP:
                    started3=false;
                    break;
                case SAMPLE:
                    // poll divides this by 100 to get the number of polls between readings.
                    sampleCount=Integer.parseInt(split.get(2));
                    break;
                case LCD:
                    // Token 2 is the channel key. Token 3 is the host, with text after a colon
                    // dropped, or STOP to remove the entry. Tokens 5, 6 and 7 become port,
                    // username and password; token 4 is not read.
                    String chip=split.get(2);
                    String hostname = split.get(3);
                    if(hostname.equals("STOP")) {
                        lcd.remove(chip);
                    }
                    else {
                        HostInfo info = new HostInfo();
                        info.hostname=hostname.split(":")[0];
                        info.port= Integer.parseInt(split.get(5));
                        info.username=split.get(6);
                        info.password=split.get(7);
                        lcd.put(chip,info);
                    }
                    break;
            }
        }
    }

    @Override
    public void poll(Map<String, HostInfo> lcd) {
        if(started3) {
            // Emit a new reading once the countdown runs out
            if (countdown == 0) {
                // With sampleCount 500, countdown resets to 5, so the next five polls only count
                // down and the sixth sends again. A sampleCount below 100 sends on every poll.
                countdown = sampleCount / 100;
                temperature = CommandLineUtils.jitter(temperature, 0, 65, 10);
                pressure = CommandLineUtils.jitter(pressure, 970, 1200, 10);
                // Pressure is scaled by 100 and temperature by 10, and the text goes to
                // host.onMessage as if it had been received.
                String basicCommand = "BMP180 " +(pressure*100) + " " + (temperature*10);
                host.onMessage(basicCommand);

                String output = "LCD TEXTSET ";
                HostInfo hostport;
                if(lcd.containsKey("Temperature")) {
                    hostport = lcd.get("Temperature");
                    // Inside the quotes, the stored username comes before the formatted value and
                    // the stored password after it.
                    String command = output +hostport.hostname+" " +hostport.port+" \""+ hostport.username+" ";
                    command=command+CommandLineUtils.formatFloat(temperature)+hostport.password+"\"";
                    host.onMessage(command);
                }
                if(lcd.containsKey("Pressure")) {
                    hostport = lcd.get("Pressure");

                    String command = output +hostport.hostname+" " +hostport.port+" \""+ hostport.username+" ";
                    command=command+CommandLineUtils.formatFloat(pressure)+hostport.password+"\"";
                    host.onMessage(command);
                }
            }
            else {
                countdown--;
            }
        }
    }

    public void setSampleTime(int sampleTime) {
        if(connection!=null && connection.isConnected() && addressChanged) {
            connection.send("BMP180 SAMPLE " + sampleTime);
            // sampleTime changes only when the SAMPLE command is actually sent.
            this.sampleTime=sampleTime;
        }
    }

    public void setUnits(MeasureUnit units) {
        this.units=units;
    }

    @Override
    public void addDevice(final String channelName, final String lcdAddress, final int lcdAddressKey, final String units1, final String units2) {
        // Ignored unless sampling is running on a live connection.
        if(connection!=null && this.running && connection.isConnected()) {
            if(!TextUtils.isEmpty(lcdAddress)) {
                final LcdConfig lcdConfig = new LcdConfig(channelName, lcdAddress,lcdAddressKey,units1,units2);
                sendLcd(lcdConfig);

                final Sensor sensor = this.findDevice(channelName);
                sensor.setLcdOutput(lcdConfig);
            } else {

                // An empty LCD address detaches the channel: the device is told to stop LCD output
                // for it and the sensor's config is cleared.
                connection.send("BMP180 LCD " + channelName + " STOP");

                Sensor sensor = this.findDevice(channelName);
                sensor.setLcdOutput((LcdConfig) null);
            }
        }
    }

    private void sendLcd(LcdConfig config) {
        if(config!=null) {
            // If the key maps to no model, nothing is sent. An uninitialised handler is
            // initialised, switched on and backlit first, and a failed init stops the send. A
            // missing handler does not stop the command.
            final LcdHandler.LcdModel lcdAddress = LcdHandler.LcdModel.fromCode(config.getAddressKey());
            if (lcdAddress != null) {
                final LcdHandler handler = (LcdHandler) host.getDevice(lcdAddress.board);
                if (handler != null && !handler.isInitialized()) {
                    boolean init = handler.initializeModel();
                    if (!init) return;
                    handler.turnOn();
                    handler.backlightOn();
                }
                connection.send("BMP180 " + config.toCommand());
            }
        }
    }

    /**
     * handleCommand looks these up with valueOf, so the second token must match a name exactly.
     */
    private enum Bmp180Command {
        INIT, START, STOP, SAMPLE, LCD
    }
}
