/*
 * Drives an HTU21D humidity and temperature sensor over the host connection, and can also act as
 * an emulated one. onI2cDetected sends INIT and loads saved settings; after that, setSampleTime,
 * startSampling and stopSampling send commands only while connected and latched by addressChanged.
 * onMessage parses reply lines into the two Sensor objects and rebroadcasts them as an Intent.
 * saveState and loadSettings keep settings under HTU21D_ keys. handleCommand records START, STOP,
 * SAMPLE and LCD requests, and poll turns them into generated reply lines and LCD text.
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
 * Humidity/temperature sensor on I2C. It talks to the board with "HTU21D ..." lines and can also
 * emulate readings itself in poll.
 */
@EBean
public class Htu21dDevice extends I2cDevice implements DeviceCatalog {

  /**
   * Command words accepted after HTU21D in handleCommand; INIT has no case there, so it is
   * ignored.
   */
  private enum Htu21dCommand {
    INIT,
    START,
    STOP,
    SAMPLE,
    LCD
  }
  /**
   * Both sensors are created by initLogs; onMessage drops readings until they exist.
   */
  private Sensor humidity = null;
  private Sensor temperature = null;
  /**
   * True once START has been sent; addDevice does nothing while it is false.
   */
  private boolean running = false;
  /**
   * Interval last sent with SAMPLE, saved and restored by saveState and loadSettings; it changes
   * only when the command is actually sent.
   */
  private int sampleTime = 5000;
  private MeasureUnit units = MeasureUnit.celsius;
  /**
   * Emulated temperature and humidity in whole units, nudged by poll on every sample.
   */
  private final int[] levels = {10, 20};
  private long sampleCounter = 0;
  /**
   * Interval from a SAMPLE command, used by poll to reload sampleCounter.
   */
  private int pendingSampleTime = 5000;
  /**
   * Emulation switch, set by START and cleared by STOP in handleCommand.
   */
  private boolean started2 = false;
  @RootContext
  Context rootContext;
  private boolean sampleOn;

  @Override
  public boolean onMessage(String prefix, String[] tokens) {
    if (prefix.equals("HTU21D")) {
      // Missing tokens count as 0 and CRCERROR as an invalid reading worth 0; any other
      // non-numeric token makes parseInt throw. Example: "HTU21D 215 CRCERROR" gives a valid
      // temperature reading of 2150, an invalid humidity reading of 0, and checksum false in the
      // Intent.
      String temp = "0";
      if (tokens.length > 1) {
        temp = tokens[1];
      }
      String hum = "0";
      if (tokens.length > 2) {
        hum = tokens[2];
      }
      int newTemperature = 0;
      if (!temp.equals("CRCERROR")) {
        newTemperature = Integer.parseInt(temp);
      }
      int newHumidity = 0;
      if (!hum.equals("CRCERROR")) {
        newHumidity = Integer.parseInt(hum);
      }
      if (humidity != null && temperature != null) {
        // Sensor readings are stored at ten times the reported value; the Intent extras carry the
        // raw values.
        temperature.addReading(!temp.equals("CRCERROR"), newTemperature*10);
        humidity.addReading(!hum.equals("CRCERROR"), newHumidity*10);
      }
      Intent req = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.HTU21D_VALUE");
      req.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
      req.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM", !temp.equals("CRCERROR") && !hum.equals("CRCERROR"));
      req.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE", newTemperature);
      req.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HUMIDITY", newHumidity);
      broadcaster.send(req);
      return true;
    }
    return false;

  }
  @Override
  public DeviceType getType() {
    return DeviceType.htu21d;
  }
  @Override
  public void stop() {
    // Clearing the latch also blocks setSampleTime, startSampling and stopSampling until
    // onI2cDetected runs again.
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

  @Override
  public void onI2cDetected() {
    // Latch so INIT is sent once per address. stop() clears it so the next call sends INIT
    // again and reloads settings.
    if (!addressChanged && !TextUtils.isEmpty(address)) {
      addressChanged = true;
      if (connection!= null) {
        connection.send("HTU21D INIT " + address);
      }
      loadSettings();
    }
  }

  @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
  public void loadSettings() {
    if (host != null) {
      // Saved settings apply only after a first save. setSampleTime needs addressChanged, which
      // onI2cDetected() sets before calling this.
      if (host.getInt("HTU21D_HAS_SAVED", 0) == 1) {
        setSampleTime(host.getInt("HTU21D_SAMPLE_TIME", sampleTime));
        // valueOf throws if the saved name is not a MeasureUnit; the humidity and temperature load
        // calls below need initLogs to have run first.
        setUnits(MeasureUnit.valueOf(host.getString("HTU21D_UNITS", units.name())));
        humidity.load(host, "HTU21D_HUMIDITY");
        temperature.load(host, "HTU21D_TEMPERATURE");
        if (host.getInt("HTU21D_SAMPLE_ON", 0)==1) {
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
   * Creates each sensor only if absent, so a repeat call keeps existing readings; rootContext must
   * be set first for the temperature format.
   */
  @AfterInject
  void initLogs() {
    if (humidity == null) {
      humidity = new Sensor("Humidity", MeasureUnit.percent, "#0.00");
    }
    if (temperature == null) {
      temperature = new Sensor("Temperature", MeasureUnit.celsius, rootContext.getString(R.string.dht_temperature_format));
    }

  }
  public int getSampleTime() {
    return sampleTime;
  }

  public void stopSampling() {
    // The flags change only when STOP is actually sent; if not connected or not latched, running
    // and sampleOn keep their values.
    if (connection!=null && connection.isConnected() && addressChanged) {
      connection.send("HTU21D STOP");
      running = false;
      sampleOn = false;
    }
  }
  public void startSampling() {
    if (connection!=null && connection.isConnected() && addressChanged) {
      connection.send("HTU21D START");
      running = true;
      // Remembered for the next save, so sampling restarts on load. stopSampling clears
      // it.
      sampleOn = true;
    }
  }

  public boolean isRunning() {
    return running;
  }
  @Override
  public Sensor findDevice(String pin) {
    // Only "Humidity" and "Temperature" match; any other name gives null.
    if (pin.equals("Humidity")) {
      return humidity;
    } else if (pin.equals("Temperature")) {
      return temperature;
    }
    return null;
  }

  @Override
  @Background(serial = "BACKGROUND_SAVE_LOAD_SERIAL")
  public void saveState() {
    if (host != null) {
      host.putSetting("HTU21D_UNITS", units.name());
      // sampleOn is written and then cleared, so a later save records 0 unless startSampling runs
      // again in between.
      host.putInt("HTU21D_SAMPLE_ON", sampleOn ? 1:0);
      host.putInt("HTU21D_SAMPLE_TIME", sampleTime);
      sampleOn = false;
      if (humidity!= null) {
        humidity.save(host, "HTU21D_HUMIDITY");
      }
      if (temperature !=null) {
        temperature.save(host, "HTU21D_TEMPERATURE");
      }
      host.putInt("HTU21D_HAS_SAVED", 1);
      broadcastPinsSaved(host.getId(), this);
    }
    started = false;
  }

  @Override
  public void onDisconnected() {}

  @Override
  public void onConnected() {}

  @Override
  public void handleCommand(List<String> tokens, Map<String, HostInfo> circulatorVideo) {
    if (tokens.get(0).equals("HTU21D")) {
      // Needs at least two tokens; valueOf throws IllegalArgumentException for an unknown command
      // word.
      Htu21dCommand command = Htu21dCommand.valueOf(tokens.get(1));
      switch (command) {
        // Reads tokens up to index 7: index 2 is the LCD name, 3 the host (text from the first
        // colon on is dropped) or STOP, 5 the port, and 6 and 7 the text poll puts before and
        // after the value; index 4 is not read.
        case LCD:
          String lcdName = tokens.get(2);
          String portInfo = tokens.get(3);
          if (portInfo.equals("STOP")) {
            circulatorVideo.remove(lcdName);
          } else {
            HostInfo dev = new HostInfo();
            dev.hostname = portInfo.split(":")[0];
            dev.port = Integer.parseInt(tokens.get(5));
            dev.username = tokens.get(6);
            dev.password = tokens.get(7);
            circulatorVideo.put(lcdName, dev);
          }
          break;
        case SAMPLE:
          // Takes effect at the next reload of sampleCounter, not during the current countdown.
          pendingSampleTime = Integer.parseInt(tokens.get(2));
          break;
        case START:
          started2 = true;
          break;
        case STOP:
          started2 = false;
          break;
      }
    }
  }

  @Override
  public void poll(Map<String, HostInfo> deviceLcd) {
    // Emulated sensor: drift the values and feed them back as readings.
    if (started2) {
      // The counter is reloaded with pendingSampleTime / 100 and then counted down once per call,
      // so a sample comes every (pendingSampleTime / 100) + 1 calls: 51 calls for 5000.
      if (sampleCounter == 0) {
        sampleCounter = pendingSampleTime / 100;
        levels[0] = CommandLineUtils.jitter(levels[0], 0, 100, 10);
        levels[1] = CommandLineUtils.jitter(levels[1], 20, 90, 10);
        // Levels are sent times 100; levels 21 and 45 give "HTU21D 2100 4500".
        String messageText = "HTU21D " + levels[0] * 100 + " " + levels[1] * 100;
        float tempValue;
        float humidityValue;
        tempValue = levels[0];
        humidityValue = levels[1];
        host.onMessage(messageText);
        String LCDMessageText;
        // Each LCD target registered by an LCD command gets a TEXTSET line holding, in quotes, the
        // prefix, a space, the formatted value and the suffix.
        if (deviceLcd.containsKey("Temperature")) {
          HostInfo client = deviceLcd.get("Temperature");
          LCDMessageText = "LCD TEXTSET " + client.hostname + " " + client.port + " \"" + client.username + " " + CommandLineUtils.formatFloat(tempValue) + client.password + "\"";
          host.onMessage(LCDMessageText);
        }
        if (deviceLcd.containsKey("Humidity")) {
          HostInfo client = deviceLcd.get("Humidity");
          LCDMessageText = "LCD TEXTSET " + client.hostname + " " + client.port + " \"" + client.username + " " + CommandLineUtils.formatFloat(humidityValue) + client.password + "\"";
          host.onMessage(LCDMessageText);
        }
      } else {
        sampleCounter--;
      }
    }
  }
  public void setSampleTime(int sampleTime) {
    // Ignored, with sampleTime kept, unless connected and latched by onI2cDetected.
    if (connection!=null && connection.isConnected() && addressChanged) {
      connection.send("HTU21D SAMPLE " + sampleTime);
      this.sampleTime = sampleTime;
    }
  }

  public void setUnits(MeasureUnit units) {
    this.units = units;
  }

  @Override
  public void addDevice(String deviceName, String gpio, int lcdIndex, String lcdPrefix, String lcdSuffix) {
    // Acts only after startSampling. A non-empty gpio sets up LCD output, an empty one sends STOP
    // for that name; deviceName must be Humidity or Temperature for findDevice to return a sensor.
    if (connection!= null && running && connection.isConnected()) {
      if (!TextUtils.isEmpty(gpio)) {
        LcdConfig config = new LcdConfig(deviceName, gpio, lcdIndex, lcdPrefix, lcdSuffix);
        updateLcd(config);
        Sensor device = findDevice(deviceName);
        device.setLcdOutput(config);
      } else {
        connection.send("HTU21D LCD " + deviceName +" STOP");
        Sensor device = findDevice(deviceName);
        device.setLcdOutput((LcdConfig)null);
      }
    }
  }

  private void updateLcd(LcdConfig config) {
    if (config != null) {
      // No command is sent when the address key matches no LCD model, or when an uninitialized
      // handler fails initializeModel; an already initialized handler is used as it is.
      LcdHandler.LcdModel model = LcdHandler.LcdModel.fromCode(config.getAddressKey());
      if (model != null) {
        LcdHandler handler = (LcdHandler) host.getDevice(model.board);
        if (handler != null && !handler.isInitialized()) {
          if (handler.initializeModel()) {
            handler.turnOn();
            handler.backlightOn();
          } else {
            return;
          }
        }
        connection.send("HTU21D " + config.toCommand());
      }
    }
  }


}
