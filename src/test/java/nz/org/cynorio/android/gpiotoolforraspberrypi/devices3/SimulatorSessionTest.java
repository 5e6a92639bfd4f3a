/*
 * Runs full sessions against the app's own simulator, which is reached through the hostname
 * simulator.simulator. connect saves a host, reload starts it, and each test waits for the first
 * I2C_INITALIZED before it drives any devices. Replies arrive on session threads, so each check
 * after a command polls through await or waitFor. stopSession stops a ready host, waits until the
 * simulator singleton reports it is no longer running, then deletes the saved Pis.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import static nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.SentIntents.PREFIX;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.SentIntents.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CommandLineUtils;
import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.BH1750Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Bmp180Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Bmp280Controller;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.DhtController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Ds18b20Controller;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Htu21dDevice;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Q2wAnalogHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Shift595Handler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sessions with the app's own Simulator (host simulator.simulator), as the drawer's Pi starts them. */
@RunWith(RobolectricTestRunner.class)
public class SimulatorSessionTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SentIntents sent = new SentIntents();
    private PiHost host;

    private PiHost connect(DeviceType... types) throws InterruptedException {
        host = sent.newHost(app, "Simulator", "simulator.simulator", 22, "joe", types);
        // Awaiting I2C_INITALIZED means the first bus scan has been handled, so
        // getFeaturesByAddress is filled before any test reads it.
        host.reload();
        sent.await("I2C_INITALIZED");
        return host;
    }

    @After
    public void stopSession() throws InterruptedException {
        // A host that never became ready is not stopped, but the wait below still requires the
        // simulator to stop within the limit.
        if (host != null && host.isReady()) {
            host.stop();
        }
        waitFor(() -> !SimulatorSingleton.getInstance(app).isRunning());
        sent.forgetHosts();
    }

    private static int extra(Intent intent, String name) {
        // Uses the prefixed key with MIN_VALUE as the default, so a missing extra fails the range
        // checks.
        return intent.getIntExtra(PREFIX + name, Integer.MIN_VALUE);
    }

    /**
     * Checks a scaled reading: it must be a whole multiple of step, as 23000 is of 1000, and lie
     * within min..max inclusive.
     */
    private static void assertScaled(int value, int step, int min, int max) {
        assertEquals(0, value % step);
        assertTrue(value + " in " + min + ".." + max, value >= min && value <= max);
    }

    @Test
    public void sessionReportsVersionDrivesPinsDetectsI2cAndStops() throws InterruptedException {
        connect(DeviceType.GPIO, DeviceType.BMP180);
        // The VERSION reply carries the command version the app expects and a Pi label that
        // PiModel maps to Model B.
        Intent version = sent.await("VERSION");
        assertEquals(app.getString(R.string.cmdversion), version.getStringExtra(PREFIX + "EXTRA_CMDVERSION"));
        assertEquals(PiModel.PI_MODEL_B, PiModel.fromLabel(version.getStringExtra(PREFIX + "EXTRA_PIVERSION")));
        assertEquals("simulator.simulator", sent.await("PI_CONNECTED").getStringExtra(PREFIX + "EXTRA_HOSTNAME"));
        // The simulated bus answers on these seven addresses after the first scan.
        assertEquals(new HashSet<>(Arrays.asList("0x20", "0x21", "0x23", "0x29", "0x40", "0x48", "0x77")),
                host.getFeaturesByAddress().keySet());
        assertTrue(host.isReady());

        PinController gpio = (PinController) host.getDevice(DeviceType.GPIO);
        // With send false the value is only set locally; setMode with true sends the change, and
        // one PIN_CHANGE for pin 11 comes back.
        gpio.setValue(Pin.P_11, PinValue.vHIGH, false);
        gpio.setMode(Pin.P_11, PinMode.OUTPUT, true);
        waitFor(() -> sent.pinChanges(11).size() == 1);
        // The STATE reply carries no value, so the pin reads LOW again.
        assertEquals(PinValue.vLOW, gpio.getValue(Pin.P_11));
        // Sending HIGH now brings a second PIN_CHANGE, and the value and the OUTPUT mode both
        // hold.
        gpio.setValue(Pin.P_11, PinValue.vHIGH, true);
        waitFor(() -> sent.pinChanges(11).size() == 2);
        assertEquals(PinValue.vHIGH, gpio.getValue(Pin.P_11));
        assertEquals(PinMode.OUTPUT, gpio.getMode(Pin.P_11));

        // A clean stop sends PI_DISCONNECTED and no PI_ERROR.
        host.stop();
        sent.await("PI_DISCONNECTED");
        assertFalse(host.isReady());
        assertTrue(sent.appWide("PI_ERROR").isEmpty());
    }

    @Test
    public void sensorHandlersTurnSimulatedReadingsIntoValueBroadcasts() throws InterruptedException {
        connect(DeviceType.DHT, DeviceType.BMP180, DeviceType.BMP280, DeviceType.HTU21D, DeviceType.BH1750,
                DeviceType.DS18B20);
        // Each I2C sensor is bound to its bus address before sampling starts.
        host.bindFeatureAddress("0x77", DeviceType.BMP180);
        host.bindFeatureAddress("0x40", DeviceType.HTU21D);
        host.bindFeatureAddress("0x23", DeviceType.BH1750);
        ((DhtController) host.getDevice(DeviceType.DHT)).startSampling();
        ((Bmp180Sensor) host.getDevice(DeviceType.BMP180)).startSampling();
        ((Htu21dDevice) host.getDevice(DeviceType.HTU21D)).startSampling();
        ((BH1750Sensor) host.getDevice(DeviceType.BH1750)).startSampling();
        ((Ds18b20Controller) host.getDevice(DeviceType.DS18B20)).start();

        // DHT11 readings are whole degrees and percent, sent on as thousandths.
        Intent dht = sent.await("DHT_VALUE");
        assertTrue(dht.getBooleanExtra(PREFIX + "EXTRA_CHECKSUM", false));
        int temperature = extra(dht, "EXTRA_TEMPERATURE");
        int humidity = extra(dht, "EXTRA_HUMIDITY");
        // The range is 0..100 °C and 20..90 %, in thousandths.
        assertScaled(temperature, 1000, 0, 100000);
        assertScaled(humidity, 1000, 20000, 90000);
        // The dew point must equal dewPoint of the same values in °C and %, to within 1e-9.
        assertEquals(CommandLineUtils.dewPoint(temperature / 1000F, humidity / 1000F),
                dht.getDoubleExtra(PREFIX + "EXTRA_DEWPOINT", 0), 1e-9);

        // "BMP180 <Pa> <tenths C>": thousandths of a degree and of a millibar.
        Intent bmp180 = sent.await("BMP180_VALUE");
        // The range is 0..65 °C and 970..1200 mbar.
        assertScaled(extra(bmp180, "EXTRA_TEMPERATURE"), 1000, 0, 65000);
        assertScaled(extra(bmp180, "EXTRA_PRESSURE"), 1000, 970000, 1200000);

        // "HTU21D <C x100> <% x100>" goes out unscaled.
        Intent htu = sent.await("HTU21D_VALUE");
        assertTrue(htu.getBooleanExtra(PREFIX + "EXTRA_CHECKSUM", false));
        // In hundredths, the range is again 0..100 °C and 20..90 %.
        assertScaled(extra(htu, "EXTRA_TEMPERATURE"), 100, 0, 10000);
        assertScaled(extra(htu, "EXTRA_HUMIDITY"), 100, 2000, 9000);

        Intent lux = sent.await("BH1750_VALUE");
        // Lux is read under the bare key and must lie within 9 of 555.
        assertEquals(555, lux.getIntExtra("EXTRA_LUX", 0), 9);
        assertTrue(lux.getBooleanExtra(PREFIX + "EXTRA_CHECKSUM", false));

        // Waits until four readings have arrived and checks only the first four, in the order of
        // ids.
        waitFor(() -> sent.appWide("DS18B20_VALUE").size() >= 4);
        int[] start = {20000, 10000, -14543, 123234};
        String[] ids = {"28-000003cee4ca", "28-000003cee4db", "28-000002cee4ca", "28-000003cfe4ca"};
        for (int i = 0; i < 4; i++) {
            Intent probe = sent.appWide("DS18B20_VALUE").get(i);
            assertEquals(ids[i], probe.getStringExtra(PREFIX + "EXTRA_DEVICE_ID"));
            // Each reading must lie within 999 thousandths of its start value; the fourth probe
            // comes with its checksum false and the others with it true.
            assertEquals(start[i], extra(probe, "EXTRA_VALUE"), 999);
            assertEquals(i != 3, probe.getBooleanExtra(PREFIX + "EXTRA_CHECKSUM", true));
        }

        // 0x77 moves from the BMP180 to the BMP280, whose INIT runs in the background.
        host.bindFeatureAddress("0x77", DeviceType.BMP280);
        Bmp280Controller bmp280 = (Bmp280Controller) host.getDevice(DeviceType.BMP280);
        // isStarted is polled because the INIT started by the rebind runs on another thread.
        waitFor(bmp280::isStarted);
        bmp280.startSampling();
        Intent bmp = sent.await("BMP280_VALUE");
        assertScaled(extra(bmp, "EXTRA_TEMPERATURE"), 1000, 0, 65000);
        assertScaled(extra(bmp, "EXTRA_PRESSURE"), 1000, 970000, 1200000);
        // No _VALUE intent went out locally during the whole test.
        assertTrue(sent.local.stream().noneMatch(i -> i.getAction().endsWith("_VALUE")));
    }

    @Test
    public void analogShiftRegisterAndLcdAnswer() throws InterruptedException {
        connect(DeviceType.Q2WAnalog, DeviceType.SHIFT595, DeviceType.AdaFruitLCD, DeviceType.BH1750);
        // Binding 0x48 starts the analog handler, which is then polled through isStarted.
        host.bindFeatureAddress("0x48", DeviceType.Q2WAnalog);
        Q2wAnalogHandler analog = (Q2wAnalogHandler) host.getDevice(DeviceType.Q2WAnalog);
        waitFor(analog::isStarted);
        // A WRITE is echoed as channel 125; a READ answers on the pin asked for.
        analog.setPwm(Pin.Q2W_ALG_O, 200, true);
        waitFor(() -> analog.getPwmValue(Pin.Q2W_ALG_R) == 200);
        // Q2W_ALG_0 reports as pin 120, just as Q2W_ALG_1 reports as 121 in CommsRulesTest.
        analog.updatePin(Pin.Q2W_ALG_0);
        waitFor(() -> !sent.pinChanges(120).isEmpty());
        // Sampling reads channel 1, whose simulated value is expected between 150 and 200 and is
        // shown with the five characters of a form like 3.30V.
        analog.startSampling();
        waitFor(() -> analog.getPwmValue(Pin.Q2W_ALG_1) < 200 && analog.getPwmValue(Pin.Q2W_ALG_1) > 150);
        assertEquals("3.30V".length(), analog.getStateText(true, Pin.Q2W_ALG_1).length());

        Shift595Handler shift = (Shift595Handler) host.getDevice(DeviceType.SHIFT595);
        // sendInit comes before setValue; setting bit 3 high brings a PIN_CHANGE for pin 153 and a
        // bitmask of 8, which is bit 3 alone.
        shift.sendInit();
        shift.setValue(Pin.SH595_B_3, PinValue.vHIGH, true);
        waitFor(() -> !sent.pinChanges(153).isEmpty());
        assertEquals(8, shift.getBitmask().intValue());

        // Binding 0x20 initialises the LCD at once, with no wait.
        host.bindFeatureAddress("0x20", DeviceType.AdaFruitLCD);
        LcdHandler lcd = (LcdHandler) host.getDevice(DeviceType.AdaFruitLCD);
        assertTrue(lcd.isInitialized());
        host.bindFeatureAddress("0x23", DeviceType.BH1750);
        BH1750Sensor light = (BH1750Sensor) host.getDevice(DeviceType.BH1750);
        light.startSampling();
        light.addDevice("Lux", "AF", 0, "Lux:", "lx");
        Intent text = sent.await("LCD_TEXT");
        assertEquals("AF", text.getStringExtra(PREFIX + "EXTRA_LCD_DEVICE"));
        assertEquals(0, extra(text, "EXTRA_LINE"));
        assertTrue(text.getStringExtra(PREFIX + "EXTRA_TEXT").matches("Lux: \\d+lx"));
        assertFalse(lcd.isLineWritable(1));
        assertTrue(lcd.isLineWritable(2));
    }
}
