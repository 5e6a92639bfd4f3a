/*
 * Drives the TCS34725 screen against the Simulator host and checks both directions of traffic.
 * Screen controls change the sensor object and send commands that the simulator logs under the
 * SIMULATOR tag, and a value line fed into the host shows in the screen's colour rows. The line's
 * numbers are read in the order red, green, blue, clear, colour temperature and lux. With a
 * non-zero clear channel, each colour is shown as count times 255 divided by clear, truncated, in
 * decimal and hex; with clear 0 the raw counts show and the colour box reads "----".
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.click;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.idle;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.TCS34725Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The TCS34725 screen on the Simulator host: its controls send the sensor's commands, and a value
 * line fed to the host shows as colour lines scaled by the clear channel.
 */
@RunWith(RobolectricTestRunner.class)
public class Tcs34725ScreenTest {
    /**
     * Set during the test and stopped in tearDown, so a failed test does not leave the host
     * running.
     */
    private PiHost host;

    @After
    public void tearDown() {
        SensorTestSupport.stop(host);
    }

    /**
     * Each colour row is a group whose second child holds the shown value.
     */
    private static String value(View root, int lineId) {
        return ((TextView) ((ViewGroup) root.findViewById(lineId)).getChildAt(1)).getText().toString();
    }

    /**
     * Matches the end of each logged message, so a command counts whether or not the log line
     * carries a prefix before it.
     */
    private static boolean simulatorGot(String command) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SIMULATOR")) {
            if (item.msg.endsWith(command)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the line to the host as if the simulator had sent it, then idles so the screen has
     * updated before the asserts.
     */
    private void feed(String line) {
        host.onMessage(line);
        idle();
    }

    @Test
    public void controlsSendCommandsAndValueLineShowsScaledColour() {
        Context app = SensorTestSupport.freshApp();
        Fragment screen = SensorTestSupport.openOnMainScreen(app, DeviceType.TCS34725, "0x29");
        host = SensorTestSupport.simulator(app);
        TCS34725Sensor sensor = (TCS34725Sensor) host.getDevice(DeviceType.TCS34725);
        View root = screen.getView();
        waitFor("controls enabled", () -> root.findViewById(R.id.checkBoxReadSamples).isEnabled());
        // The LED switch stays disabled until sampling has powered the sensor on.
        assertFalse(root.findViewById(R.id.switchLED).isEnabled());

        click(root, R.id.checkBoxReadSamples);
        assertTrue(sensor.isPowerOn());
        waitFor("LED switch enabled", () -> root.findViewById(R.id.switchLED).isEnabled());
        click(root, R.id.switchLED);
        ((Spinner) root.findViewById(R.id.spinnerIntegrationTime)).setSelection(2);
        ((Spinner) root.findViewById(R.id.spinnerGain)).setSelection(1);
        // Spinner position 2 selects the 50 ms integration time and position 1 selects 4x gain, as
        // the asserts below confirm.
        idle();
        assertTrue(sensor.isLedOn());
        assertEquals(TCS34725Sensor.IntegrationTime.integrationTime50ms, sensor.getIntegrationTime());
        assertEquals(TCS34725Sensor.Gain.gain4x, sensor.getGain());
        waitFor("commands at the Simulator", () -> simulatorGot("TCS34725,ENABLE") && simulatorGot("TCS34725,START")
                && simulatorGot("TCS34725,LED,ON") && simulatorGot("TCS34725,INTEGRATION,50MS")
                && simulatorGot("TCS34725,GAIN,4X"));

        // With clear 600: red 300*255/600 = 127.5 shows as 127 (0x7F), green 150*255/600 = 63.75
        // shows as 063, and blue 600*255/600 = 255 (0xFF).
        feed("TCS34725 VALUE 300 150 600 600 5000 120");
        assertEquals("127 0x7F", value(root, R.id.colour_red));
        assertEquals("063 0x3F", value(root, R.id.colour_green));
        assertEquals("255 0xFF", value(root, R.id.colour_blue));
        assertEquals("0x7F3FFF", value(root, R.id.colour_colour));
        // Clear, temperature and lux are shown as the raw numbers from the line.
        assertEquals("600", value(root, R.id.colour_clear));
        assertEquals("5000", value(root, R.id.colour_temperature));
        assertEquals("120", value(root, R.id.colour_lux));
        // The colour box is tinted with the same scaled RGB as its hex text.
        assertEquals(Color.rgb(127, 63, 255),
                root.findViewById(R.id.colour_colour).getBackgroundTintList().getDefaultColor());

        // Without a clear reading the raw counts show and the colour is unknown.
        feed("TCS34725 VALUE 300 150 600 0 5000 120");
        // With clear 0 there is nothing to scale by, so red shows its raw count 300 (0x12C) and
        // the colour cannot be worked out.
        assertEquals("300 0x12C", value(root, R.id.colour_red));
        assertEquals("----", value(root, R.id.colour_colour));

        SensorTestSupport.checkExpandPanel(root);
        click(root, R.id.editTextSampleTime);
        // Tapping the sample time field opens a number picker dialog instead of editing the text
        // in place.
        assertTrue(screen.getFragmentManager().findFragmentByTag("number_picker_dialog") != null);
    }
}
