/*
 * Feeds single lines straight into PiHost.onMessage, handleError and handleI2cDetect, with no
 * connection open, then checks the intents SentIntents records. The extra helper chooses the key
 * for an int extra: most names carry the package prefix, while EXTRA_LUX and the four colour names
 * are read bare. Each host is saved as a Pi row and deleted again after the test.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import static nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.SentIntents.PREFIX;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CommandLineUtils;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.I2cDevice;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.DhtController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Ds18b20Controller;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Q2wAnalogHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the sessions rest on: line splitting, i2cdetect tables, each handler's lines, errors. */
@RunWith(RobolectricTestRunner.class)
public class CommsRulesTest {
    /**
     * A short i2cdetect table in which every cell other than "--" is a device found: 20 and 29 in
     * row 20, and 77 in row 70.
     */
    private static final String TABLE = "     0  1  2  3  4  5  6  7  8  9  a  b  c  d  e  f\r\n"
            + "00:          -- -- -- -- -- -- -- -- -- -- -- -- --\r\n"
            + "20: 20 -- -- -- -- -- -- -- -- 29 -- -- -- -- -- --\r\n"
            + "70: -- -- -- -- -- -- -- 77\r\n";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A new recorder per test instance, so intents from one test never reach another's checks.
     */
    private final SentIntents sent = new SentIntents();

    @After
    public void forgetHosts() {
        sent.forgetHosts();
    }

    /**
     * Every host here has the same label and hostname, so newHost first deletes any earlier row
     * that has them.
     */
    private PiHost host(DeviceType... types) {
        return sent.newHost(app, "Rules Pi", "rules.local", 22, "secret", types);
    }

    /**
     * Returns the most recent matching intent, or null when none was sent, which the negative
     * checks rely on.
     */
    private Intent last(String action) {
        List<Intent> found = sent.appWide(action);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /**
     * Names that start with EXTRA_ get the prefix, except EXTRA_LUX and RED, GREEN, BLUE and
     * CLEAR, which are put bare. Integer.MIN_VALUE as the default makes a missing extra fail an
     * equality check instead of reading as 0.
     */
    private int extra(String action, String name) {
        return last(action).getIntExtra(name.startsWith("EXTRA_") && !name.equals("EXTRA_LUX")
                && !name.matches("EXTRA_(RED|GREEN|BLUE|CLEAR)") ? PREFIX + name : name, Integer.MIN_VALUE);
    }

    @Test
    public void quotedTokensSplitAndJoin() {
        // The quoted last token keeps its inner space and loses its quotes.
        assertEquals(Arrays.asList("LCD", "LINE1", "AF", "Hello there"),
                CommandLineUtils.splitQuoted("LCD LINE1 AF \"Hello there\""));
        // Only a token wrapped in quotes loses them; a quote inside a token keeps its spaces.
        assertEquals(Arrays.asList("A", "x\"y z\"", "q"), CommandLineUtils.splitQuoted("A x\"y z\" \"q\""));
        // joinArgs quotes only the argument that holds a space, and splitToArray undoes it, so the
        // round trip gives back the same three strings.
        String joined = CommandLineUtils.joinArgs(new String[]{"AF", "0x20", "Hello world"});
        assertEquals("AF 0x20 \"Hello world\"", joined);
        assertArrayEquals(new String[]{"AF", "0x20", "Hello world"}, CommandLineUtils.splitToArray(joined));
    }

    @Test
    public void i2cdetectTableGivesAddresses() {
        assertEquals(Arrays.asList("0x20", "0x29", "0x77"), I2cDetectParser.parse(TABLE));
        // With all three cells turned into "--", no address is left.
        assertTrue(I2cDetectParser.parse(TABLE.replace(" 20 ", " -- ").replace(" 29 ", " -- ").replace(" 77", " --"))
                .isEmpty());
        // A one-line answer, such as an error from the Pi, holds no addresses.
        assertTrue(I2cDetectParser.parse("Error: Could not open file `/dev/i2c-1'").isEmpty());
    }

    @Test
    public void handlersTurnTheirLinesIntoBroadcasts() {
        PiHost host = host(DeviceType.DHT, DeviceType.BMP180, DeviceType.BMP280, DeviceType.HTU21D, DeviceType.BH1750,
                DeviceType.TCS34725, DeviceType.DS18B20, DeviceType.Q2WAnalog, DeviceType.SHIFT595,
                DeviceType.AdaFruitLCD);
        // With the DHT's default sensor type, "23 45" arrives as 23000 and 45000 thousandths.
        host.onMessage("DHT OK 23 45");
        assertEquals(23000, extra("DHT_VALUE", "EXTRA_TEMPERATURE"));
        assertEquals(45000, extra("DHT_VALUE", "EXTRA_HUMIDITY"));
        ((DhtController) host.getDevice(DeviceType.DHT)).setSensorType(DhtController.SensorType.DHT22);
        // After the switch to DHT22, decimals are kept: 23.5 becomes 23500 and 45.25 becomes
        // 45250.
        host.onMessage("DHT OK 23.5 45.25");
        assertEquals(23500, extra("DHT_VALUE", "EXTRA_TEMPERATURE"));
        assertEquals(45250, extra("DHT_VALUE", "EXTRA_HUMIDITY"));
        // A TIMEOUT line still sends a DHT_VALUE, with the checksum flag false and the temperature
        // 0.
        host.onMessage("DHT TIMEOUT");
        assertFalse(last("DHT_VALUE").getBooleanExtra(PREFIX + "EXTRA_CHECKSUM", true));
        assertEquals(0, extra("DHT_VALUE", "EXTRA_TEMPERATURE"));

        for (String bmp : new String[]{"BMP180", "BMP280"}) {
            // "101325 215" is pascals, then tenths of a degree: 215 becomes 21500 thousandths of a
            // degree, and 101325 Pa, which is 1013.25 mbar, becomes 1013250.
            host.onMessage(bmp + " 101325 215");
            assertEquals(21500, extra(bmp + "_VALUE", "EXTRA_TEMPERATURE"));
            assertEquals(1013250, extra(bmp + "_VALUE", "EXTRA_PRESSURE"));
        }
        // The BMP280 handler reports the bmp280 value of the devices package's DeviceType, not of
        // this package's enum.
        assertEquals(nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType.bmp280,
                host.getDevice(DeviceType.BMP280).getType());

        // CRCERROR in place of humidity keeps the temperature 2150 unscaled, gives humidity 0 and
        // clears the checksum flag.
        host.onMessage("HTU21D 2150 CRCERROR");
        assertEquals(2150, extra("HTU21D_VALUE", "EXTRA_TEMPERATURE"));
        assertEquals(0, extra("HTU21D_VALUE", "EXTRA_HUMIDITY"));
        assertFalse(last("HTU21D_VALUE").getBooleanExtra(PREFIX + "EXTRA_CHECKSUM", true));

        // A plain lux value sets the checksum flag to true.
        host.onMessage("BH1750 300");
        assertEquals(300, extra("BH1750_VALUE", "EXTRA_LUX"));
        assertTrue(last("BH1750_VALUE").getBooleanExtra(PREFIX + "EXTRA_CHECKSUM", false));
        // The reading 65535 clears the flag.
        host.onMessage("BH1750 65535");
        assertFalse(last("BH1750_VALUE").getBooleanExtra(PREFIX + "EXTRA_CHECKSUM", true));

        // The third, fifth and sixth numbers land in EXTRA_BLUE, EXTRA_TEMPERATURE and EXTRA_LUX.
        host.onMessage("TCS34725 VALUE 10 20 30 40 5000 60");
        assertEquals(30, extra("TCS34725_VALUE", "EXTRA_BLUE"));
        assertEquals(5000, extra("TCS34725_VALUE", "EXTRA_TEMPERATURE"));
        assertEquals(60, extra("TCS34725_VALUE", "EXTRA_LUX"));
        // Three numbers are too few, so no second TCS34725_VALUE goes out.
        host.onMessage("TCS34725 VALUE 10 20 30");
        assertEquals(1, sent.appWide("TCS34725_VALUE").size());

        // "YES 21500" is a good read in thousandths: the broadcast carries 21500, and probe
        // 28-0001 in the controller reads 21.5 °C.
        host.onMessage("DS18B20 VALUE 28-0001 YES 21500");
        assertEquals(21500, extra("DS18B20_VALUE", "EXTRA_VALUE"));
        assertEquals(21.5F, ((Ds18b20Controller) host.getDevice(DeviceType.DS18B20)).findDevice("28-0001")
                .getCelsius(), 0);
        // A NO read sends no broadcast, so the count stays at one.
        host.onMessage("DS18B20 VALUE 28-0002 NO");
        assertEquals(1, sent.appWide("DS18B20_VALUE").size());

        // "121 128" stores 128 for Q2W_ALG_1, shows it as 1.66V and sends one PIN_CHANGE for pin
        // 121.
        host.onMessage("Q2WA VALUE 121 128");
        Q2wAnalogHandler analog = (Q2wAnalogHandler) host.getDevice(DeviceType.Q2WAnalog);
        assertEquals(128, analog.getPwmValue(Pin.Q2W_ALG_1));
        assertEquals("1.66V", analog.getStateText(true, Pin.Q2W_ALG_1));
        assertEquals(1, sent.pinChanges(121).size());

        // Bit 3 of the shift register reports as pin 153, the same pin that SH595_B_3 reports in
        // SimulatorSessionTest.
        host.onMessage("BITSET 3 1");
        assertEquals(1, sent.pinChanges(153).size());

        LcdHandler lcd = (LcdHandler) host.getDevice(DeviceType.AdaFruitLCD);
        host.onMessage("LCD TEXTSET AF 1 \"Hi there\"");
        assertEquals("Hi there", last("LCD_TEXT").getStringExtra(PREFIX + "EXTRA_TEXT"));
        assertEquals(1, extra("LCD_TEXT", "EXTRA_LINE"));
        assertTrue(lcd.isLineWritable(1));
        assertFalse(lcd.isLineWritable(2));
        // An AF button goes out with its name and ON as true.
        host.onMessage("LCD BUTTON AF SELECT ON");
        assertEquals("SELECT", last("LCD_BUTTON").getStringExtra(PREFIX + "EXTRA_BUTTON"));
        assertTrue(last("LCD_BUTTON").getBooleanExtra(PREFIX + "EXTRA_STATE", false));
        // The PF button line sends nothing, as the count stays at one.
        host.onMessage("LCD BUTTON PF S1 ON");
        assertEquals(1, sent.appWide("LCD_BUTTON").size());
        // Readings and LCD events go app-wide, where their screens listen.
        assertTrue(sent.local.stream().noneMatch(i -> i.getAction().matches(".*(_VALUE|LCD_.*|PIN_CHANGE)")));
    }

    @Test
    public void badLinesAndErrorsAreContained() {
        PiHost host = host(DeviceType.BMP180, DeviceType.BH1750);
        // A VERSION line and BH1750 lines with a word or with no value send nothing and throw
        // nothing.
        host.onMessage("VERSION 1.0");
        host.onMessage("BH1750 bright");
        host.onMessage("BH1750");
        assertNull(last("VERSION"));
        assertNull(last("BH1750_VALUE"));

        // Empty text and the module-not-loaded notice raise no PI_ERROR, while any other text goes
        // out as the error.
        host.handleError("");
        host.handleError("Module i2c_bcm2708 is not currently loaded");
        assertNull(last("PI_ERROR"));
        host.handleError("Segmentation fault");
        assertEquals("Segmentation fault", last("PI_ERROR").getStringExtra(PREFIX + "EXTRA_ERROR"));

        // A stderr notice is skipped; any other line fails the session.
        RpiComms comms = host.connection;
        // Set by hand, since no session was started. The reader then runs on this thread over
        // three stderr lines: the Warning notice is skipped, and the androidcmd line fails the
        // session and is the last PI_ERROR sent.
        comms.running = true;
        new ResponseReader(comms, new BufferedReader(new StringReader(
                "Warning (not an error): device tree enabled\nandroidcmd: bus error\nlater\n"))).run();
        assertTrue(comms.hasFailed());
        assertEquals("androidcmd: bus error", last("PI_ERROR").getStringExtra(PREFIX + "EXTRA_ERROR"));

        // Addresses gone from the bus are dropped; a bound one also leaves its device.
        host.handleI2cDetect("I2CDETECT", TABLE);
        // Binding 0x77 gives the BMP180 its address.
        host.bindFeatureAddress("0x77", DeviceType.BMP180);
        I2cDevice bmp = (I2cDevice) host.getDevice(DeviceType.BMP180);
        assertTrue(bmp.hasAddress());
        // A second scan without 0x20 and 0x77 leaves only 0x29 mapped and takes the address back
        // from the BMP180; each scan sends its own I2C_INITALIZED.
        host.handleI2cDetect("I2CDETECT", TABLE.replace(" 20 ", " -- ").replace(" 77", " --"));
        assertEquals(new HashSet<>(Arrays.asList("0x29")), host.getFeaturesByAddress().keySet());
        assertFalse(bmp.hasAddress());
        assertEquals(2, sent.appWide("I2C_INITALIZED").size());
    }
}
