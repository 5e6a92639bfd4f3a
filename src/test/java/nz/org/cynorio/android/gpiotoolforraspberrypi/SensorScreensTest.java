/*
 * Opens each sensor screen against the Simulator host through SensorTestSupport, which stores the
 * host with the chosen features, starts the main screen and picks the last feature in its drawer.
 * Tests start reading and wait with waitFor, because the Simulator runs on real threads, until
 * graphs gain points. They then feed known lines straight to host.onMessage to check formatted
 * values, unit switches, error text, dialogs and saved state. freshApp() in setUp rebuilds the
 * singletons and databases, and tearDown stops the host, so no test's host leaks into the next.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.click;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.idle;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.menu;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.show;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.List;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.DhtController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.graph.LineGraph;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each sensor screen on the Simulator host: reading on fills its cards and graphs, and C/F changes
 * the unit shown. Known lines fed to the host check the values shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorScreensTest {
    private Context app;
    /**
     * Set by open() or by the locked-feature test and stopped in tearDown; it stays null if a test
     * fails before a host exists, which stop() skips.
     */
    private PiHost host;
    /**
     * The screen under test; the replay test re-reads its view after the drawer gives it a new
     * one.
     */
    private Fragment screen;

    @Before
    public void setUp() {
        app = SensorTestSupport.freshApp();
    }

    @After
    public void tearDown() {
        SensorTestSupport.stop(host);
    }

    private View open(DeviceType type, String address) {
        return open(new DeviceType[]{type}, new String[]{address});
    }

    /**
     * Only the last type decides which screen opens; earlier types are just extra features on the
     * host, as in the LCD test. Tests that click the read checkbox need it enabled first, so
     * open() waits for that.
     */
    private View open(DeviceType[] types, String[] addresses) {
        screen = SensorTestSupport.openOnMainScreen(app, types, addresses);
        host = SensorTestSupport.simulator(app);
        assertTrue(types[types.length - 1].implClass.isInstance(screen));
        View root = screen.getView();
        waitFor("controls enabled", () -> root.findViewById(R.id.checkBoxReadSamples).isEnabled());
        return root;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts the first line's points in a graph card, or 0 before any line exists, so waitFor can
     * poll it from the start.
     */
    private static int points(View root, int graphCardId) {
        GraphCard card = root.findViewById(graphCardId);
        LineGraph graph = card.findViewById(R.id.lineGraph);
        return graph.getLines().isEmpty() ? 0 : graph.getLines().get(0).getSize();
    }

    private void startReading(View root) {
        click(root, R.id.checkBoxReadSamples);
        assertTrue(((CompoundButton) root.findViewById(R.id.checkBoxReadSamples)).isChecked());
    }

    /**
     * Hands a line to the host as if the Pi had sent it, then runs the main looper so the screen
     * shows the result before the caller asserts.
     */
    private void feed(String line) {
        host.onMessage(line);
        idle();
    }

    @Test
    public void dhtReadingsFillValuesCardAndGraphsAndFahrenheitConverts() {
        View root = open(DeviceType.DHT, null);
        startReading(root);
        waitFor("a reading", () -> points(root, R.id.graphCardTemperature) > 0);
        assertTrue(points(root, R.id.graphCardHumidity) > 0);
        // Before any fed line, the temperature already shows in Celsius.
        assertTrue(text(root, R.id.textTemperature).endsWith(app.getString(R.string.degrees_c)));

        // Fed as temperature 20 and humidity 50; shown to two decimals, with a dew point of
        // 9.27°C.
        feed("DHT OK 20 50");
        assertEquals("20.00" + app.getString(R.string.degrees_c), text(root, R.id.textTemperature));
        assertEquals("50.00%", text(root, R.id.textHumidity));
        assertEquals("9.27" + app.getString(R.string.degrees_c), text(root, R.id.textDewPoint));

        // In Fahrenheit, temperature and dew point convert while humidity keeps its percent: 20 ×
        // 9/5 + 32 = 68.00, and 9.27°C gives about 48.69.
        click(root, R.id.radioButtonUnitsF);
        assertFalse(((CompoundButton) root.findViewById(R.id.radioButtonUnitsC)).isChecked());
        // A fresh line follows each switch because the check is on the next reading shown.
        feed("DHT OK 20 50");
        assertEquals("68.00" + app.getString(R.string.degrees_f), text(root, R.id.textTemperature));
        assertEquals("48.69" + app.getString(R.string.degrees_f), text(root, R.id.textDewPoint));
        assertEquals("50.00%", text(root, R.id.textHumidity));

        // Switching back to C gives Celsius values again.
        click(root, R.id.radioButtonUnitsC);
        feed("DHT OK 20 50");
        assertEquals("20.00" + app.getString(R.string.degrees_c), text(root, R.id.textTemperature));
    }

    @Test
    public void dhtTemperatureCardShowsItsReadingOnAnLcdLine() {
        // PiFaceCAD comes first so the host has an LCD; DHT, being last, is the screen opened.
        View root = open(new DeviceType[]{DeviceType.PiFaceCAD, DeviceType.DHT}, new String[]{null, null});
        startReading(root);
        // Collects app-wide LCD_TEXT sends, registered before the dialog is set up so none is
        // missed.
        List<Intent> lcdText = SensorTestSupport.received(app, "nz.org.cynorio.android.gpiotoolforraspberrypi.LCD_TEXT");

        // The temperature card's menu opens the show-on-LCD dialog, found by its fragment tag.
        menu(root.findViewById(R.id.graphCardTemperature), R.id.action_ds18b20_show_on_lcd);
        android.app.AlertDialog lcd = (android.app.AlertDialog) ((DialogFragment) screen.getFragmentManager()
                .findFragmentByTag("dialog-show-on-lcd")).getDialog();
        ((EditText) lcd.findViewById(R.id.edit_pre_text)).setText("T");
        Spinner line = lcd.findViewById(R.id.spinner_line);
        // The spinner fills with the LCD's two lines after a delay. Index 1 is the second line,
        // and the test expects that 1 as the LCD output's pin and as EXTRA_LINE.
        waitFor("the LCD's lines", () -> line.getCount() == 2);
        line.setSelection(1);
        idle();
        lcd.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, ((DhtController) host.getDevice(DeviceType.DHT)).findDevice("Temperature").getLcdOutput().pin);
        waitFor("the reading on LCD line 2", () -> !lcdText.isEmpty());
        assertEquals(1, lcdText.get(0).getIntExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LINE", -1));
        // The pre-text "T" is followed by a space before the reading.
        assertTrue(lcdText.get(0).getStringExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEXT").startsWith("T "));
    }

    @Test
    public void htu21dTemperatureGraphShowsCelsiusAgainAfterFahrenheit() {
        // F and then back to C before any reading: the graph card must show Celsius again, with
        // one decimal (20.0) where the values card shows two.
        View root = open(DeviceType.HTU21D, "0x40");
        click(root, R.id.radioButtonUnitsF);
        click(root, R.id.radioButtonUnitsC);
        // The test expects 2000 to show as 20.0°C.
        feed("HTU21D 2000 5000");
        GraphCard temperature = root.findViewById(R.id.graphCardTemperature);
        assertEquals("20.0" + app.getString(R.string.degrees_c), text(temperature, R.id.textValue));
    }

    @Test
    public void dhtSettingsPanelCollapsesAndExpands() {
        SensorTestSupport.checkExpandPanel(open(DeviceType.DHT, null));
    }

    @Test
    public void htu21dShowsHundredthsWithDewPointAndChecksumFailure() {
        View root = open(DeviceType.HTU21D, "0x40");
        startReading(root);
        waitFor("a reading", () -> points(root, R.id.graphCardHumidity) > 0);

        // 2000 shows as 20.00°C and the dew point as 9.27°C, the same as the DHT test's 20°C and
        // 50%.
        feed("HTU21D 2000 5000");
        assertEquals("20.00" + app.getString(R.string.degrees_c), text(root, R.id.textTemperature));
        assertEquals("9.27" + app.getString(R.string.degrees_c), text(root, R.id.textDewPoint));

        click(root, R.id.radioButtonUnitsF);
        feed("HTU21D 2000 5000");
        assertEquals("68.00" + app.getString(R.string.degrees_f), text(root, R.id.textTemperature));

        // CRCERROR in place of the temperature shows the checksum-failed text there and blanks the
        // humidity.
        feed("HTU21D CRCERROR 5000");
        assertEquals(app.getString(R.string.checksum_failed), text(root, R.id.textTemperature));
        assertEquals("", text(root, R.id.textHumidity));
    }

    /**
     * Shared by BMP180 and BMP280, both at address 0x77; no line is fed, so the values come from
     * the Simulator's own readings.
     */
    private void checkPressureScreen(DeviceType type) {
        View root = open(type, "0x77");
        startReading(root);
        waitFor("a reading", () -> points(root, R.id.graphCardPressure) > 0);
        assertTrue(points(root, R.id.graphCardTemperature) > 0);
        GraphCard temperature = root.findViewById(R.id.graphCardTemperature);
        assertTrue(text(temperature, R.id.textValue).contains(app.getString(R.string.degrees_c)));

        click(root, R.id.radioButtonUnitsF);
        // The count taken before the switch makes the wait end only after a reading made in
        // Fahrenheit reaches the graph.
        int before = points(root, R.id.graphCardTemperature);
        waitFor("a reading in fahrenheit", () -> points(root, R.id.graphCardTemperature) > before);
        assertTrue(text(temperature, R.id.textValue).contains(app.getString(R.string.degrees_f)));
        // Pressure stays in mbar whatever the temperature unit.
        assertTrue(text(root.findViewById(R.id.graphCardPressure), R.id.textValue)
                .contains(app.getString(R.string.pressure_mbar)));
    }

    @Test
    public void bmp180ReadingsFillTemperatureAndPressureGraphs() {
        checkPressureScreen(DeviceType.BMP180);
    }

    @Test
    public void bmp280ReadingsFillTemperatureAndPressureGraphs() {
        checkPressureScreen(DeviceType.BMP280);
    }

    @Test
    public void bh1750ReadingsFillLuxCardAndGraph() {
        View root = open(DeviceType.BH1750, "0x23");
        startReading(root);
        waitFor("a reading", () -> points(root, R.id.graph_card_lux) > 0);

        feed("BH1750 350");
        View card = root.findViewById(R.id.card_lux);
        // The lux value is shown in the card's textTemperature view, as a whole number followed by
        // the lux unit.
        assertEquals("350 " + app.getString(R.string.lux), text(card, R.id.textTemperature));
        // The test expects 65535 to show the checksum-failed text rather than a number.
        feed("BH1750 65535");
        assertEquals(app.getString(R.string.checksum_failed), text(card, R.id.textTemperature));

        // Reading stopped before the device stops: the saved state does not start it again.
        click(root, R.id.checkBoxReadSamples);
        // Saving is not immediate, so the test polls for the saved flag before reading
        // BH1750_SAMPLE_ON. The default of 1 makes a missing key fail the check.
        host.getDevice(DeviceType.BH1750).stop();
        waitFor("state saved", () -> host.getInt("BH1750_HAS_SAVED", 0) == 1);
        assertEquals(0, host.getInt("BH1750_SAMPLE_ON", 1));
    }

    @Test
    public void bh1750LuxGraphShowsTheReadingAndReplaysItWhenShownAgain() {
        View root = open(DeviceType.BH1750, "0x23");
        feed("BH1750 350");
        assertEquals("350 " + app.getString(R.string.lux), text(root.findViewById(R.id.graph_card_lux), R.id.textValue));

        // Another feature from the drawer, then this one again: its new card replays the history.
        ListView drawer = screen.getActivity().findViewById(R.id.left_drawer_feature_list);
        // Drawer items are the screen fragments themselves, so this finds where this screen sits.
        int here = 0;
        while (drawer.getItemAtPosition(here) != screen) {
            here++;
        }
        // Shows some other item first (1 if this screen is at 0, else 0), so clicking this one
        // again gives it a new view.
        shadowOf(drawer).performItemClick(here == 0 ? 1 : 0);
        idle();
        shadowOf(drawer).performItemClick(here);
        // The same fragment returns with a new view; the wait ends once that view exists and
        // differs from root.
        waitFor("the screen shown again", () -> screen.getView() != null && screen.getView() != root);
        // The new card's minimum is 350, the one reading fed, so the history was replayed into it.
        assertEquals("350", text(screen.getView().findViewById(R.id.graph_card_lux), R.id.textViewMinimum));
    }

    /**
     * Depth-first search returning the first EditText in the tree, or null if there is none; used
     * to reach the number field inside the picker dialog's decor view.
     */
    static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sampleTimePickerRefusesBelowFiveSecondsAndStoresMilliseconds() {
        View root = open(DeviceType.DHT, null);
        DhtController dht = (DhtController) host.getDevice(DeviceType.DHT);
        // Clicking the sample time field opens the number picker dialog fragment.
        click(root, R.id.editTextSampleTime);
        DialogFragment picker = (DialogFragment) screen.getFragmentManager().findFragmentByTag("number_picker_dialog");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        EditText number = findEditText(dialog.getWindow().getDecorView());

        // 3 seconds is under the 5-second minimum. OK leaves the dialog open with an error and
        // keeps 5 seconds, stored as 5000 ms.
        number.setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertTrue(number.getError() != null);
        assertEquals("5", text(root, R.id.editTextSampleTime));
        assertEquals(5000, dht.getSampleTime());

        // 12 is accepted: the dialog closes and the time is stored as 12 × 1000 = 12000 ms.
        number.setText("12");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("12", text(root, R.id.editTextSampleTime));
        assertEquals(12000, dht.getSampleTime());
    }

    @Test
    public void lockedFeatureOnARealHostShowsNotPaidAndStaysDisabled() {
        // A host that is not the Simulator, with BMP180. Its screen is built directly with
        // buildMessage and shown in a plain activity, not opened through the main screen.
        PiHostManager manager = SensorTestSupport.hostManager(app);
        host = PiHostBean.create(app);
        host.setConnection("Lab", "pi.example", 22, "pi", "secret");
        host.addFeature(DeviceType.BMP180);
        host.setBroadcaster(manager.getBroadcaster());
        host.save();
        manager.addHost(host);
        screen = DeviceType.BMP180.buildMessage(host.getId(), null);
        show(screen);
        View root = screen.getView();

        // On such a host the test expects the not-paid message to be visible and both reading
        // controls to be disabled.
        assertEquals(View.VISIBLE, root.findViewById(R.id.textMessage).getVisibility());
        assertEquals(app.getString(R.string.not_paid_feature), text(root, R.id.textMessage));
        assertFalse(root.findViewById(R.id.checkBoxReadSamples).isEnabled());
        assertFalse(root.findViewById(R.id.editTextSampleTime).isEnabled());
    }
}
