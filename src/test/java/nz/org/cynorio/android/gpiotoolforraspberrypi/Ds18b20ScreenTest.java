/*
 * Robolectric tests of the DS18B20 screen on the Simulator host. Each test opens the screen
 * through openOnMainScreen and fetches the host. It feeds readings with host.onMessage in the form
 * "DS18B20 VALUE <id> YES <thousandths>" and then checks the probe cards, the controller's Sensor
 * objects and the values saved on the host. tearDown stops the host each test stored.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.click;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.idle;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.menu;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.SensorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Ds18b20Controller;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.graph.LineGraph;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The DS18B20 screen on the Simulator host (four probes, the last with a bad checksum) with a
 * PiFace CAD LCD to show a reading on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class Ds18b20ScreenTest {
    private PiHost host;
    /**
     * The open DS18B20 fragment, whose fragment manager holds the dialogs looked up by tag.
     */
    private Fragment screen;

    @After
    public void tearDown() {
        SensorTestSupport.stop(host);
    }

    /**
     * The dialog fragment must already be shown under this tag, or the cast fails on null.
     */
    private AlertDialog dialog(String tag) {
        DialogFragment fragment = (DialogFragment) screen.getFragmentManager().findFragmentByTag(tag);
        return (AlertDialog) fragment.getDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The graph size is the point count of the card's first line.
     */
    private static int points(GraphCard card) {
        return ((LineGraph) card.findViewById(R.id.lineGraph)).getLines().get(0).getSize();
    }

    @Test
    public void probesGetCardsThatRenamePauseResetAndShowOnAnLcdLine() {
        Context app = SensorTestSupport.freshApp();
        screen = SensorTestSupport.openOnMainScreen(app, new DeviceType[]{DeviceType.PiFaceCAD, DeviceType.DS18B20},
                new String[]{null, null});
        host = SensorTestSupport.simulator(app);
        Ds18b20Controller controller = (Ds18b20Controller) host.getDevice(DeviceType.DS18B20);
        View root = screen.getView();
        waitFor("controls enabled", () -> root.findViewById(R.id.checkBoxReadSamples).isEnabled());

        click(root, R.id.checkBoxReadSamples);
        ListView list = root.findViewById(R.id.listView);
        // There is one card per probe, and only the fourth carries the bad-checksum mark.
        waitFor("four probe cards", () -> list.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            View mark = list.getChildAt(i).findViewById(R.id.imageViewChecksumBad);
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, mark.getVisibility());
        }
        assertTrue(text(list.getChildAt(3), R.id.textDeviceId).contains(app.getString(R.string.checksum_failed)));

        GraphCard card = (GraphCard) list.getChildAt(0);
        String id = card.getDeviceID();
        Sensor probe = controller.findDevice(id);

        menu(card, R.id.action_ds18b20_rename);
        AlertDialog rename = dialog("dialog-input-ds18b20-name");
        ((EditText) rename.findViewById(R.id.editTextLine1)).setText("Kitchen");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Kitchen", probe.getDisplayName());
        // After the rename the card's label becomes the name, a dash, then the probe id.
        assertTrue(text(card, R.id.textDeviceId).startsWith("Kitchen - " + id));

        // 21000 thousandths is 21 degrees.
        host.onMessage("DS18B20 VALUE " + id + " YES 21000");
        idle();
        menu(card, R.id.action_ds18b20_pause);
        assertTrue(probe.isPaused());
        assertTrue(text(card, R.id.textDeviceId).contains(app.getString(R.string.graph_paused)));
        // The count taken at the pause is the baseline, and a reading that arrives while paused
        // must leave it unchanged.
        int paused = points(card);
        assertTrue(paused >= 2);
        host.onMessage("DS18B20 VALUE " + id + " YES 22000");
        idle();
        assertEquals(paused, points(card));

        menu(card, R.id.action_ds18b20_graph_reset);
        // The reset leaves one point and clears the start time to the --:--:-- placeholder.
        assertEquals(1, points(card));
        assertEquals("--:--:--", text(card, R.id.textViewStartTime));

        // The list is taken before the LCD output is set, so that later LCD_TEXT broadcasts land
        // in it.
        List<Intent> lcdText = SensorTestSupport.received(app, "nz.org.cynorio.android.gpiotoolforraspberrypi.LCD_TEXT");
        menu(card, R.id.action_ds18b20_show_on_lcd);
        AlertDialog lcd = dialog("dialog-show-on-lcd");
        // The dialog's title shows the probe's new name.
        assertEquals("Kitchen", text(lcd.getWindow().getDecorView(), R.id.title));
        ((EditText) lcd.findViewById(R.id.edit_pre_text)).setText("T");
        ((EditText) lcd.findViewById(R.id.edit_post_text)).setText("C");
        Spinner line = lcd.findViewById(R.id.spinner_line);
        // The spinner fills asynchronously with the LCD's two lines, and index 1 is the second
        // line.
        waitFor("the LCD's lines", () -> line.getCount() == 2);
        line.setSelection(1);
        idle();
        String preview = text(lcd.getWindow().getDecorView(), R.id.edit_will_show_as);
        // The preview joins the pre-text, a space, the reading and the post-text.
        assertTrue(preview, preview.startsWith("T ") && preview.endsWith("C"));
        lcd.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(lcd.isShowing());
        // The selected line index is stored as the output's pin and is sent as EXTRA_LINE.
        assertEquals(1, probe.getLcdOutput().pin);
        waitFor("the reading on LCD line 2", () -> !lcdText.isEmpty());
        Intent shown = lcdText.get(0);
        assertEquals(1, shown.getIntExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LINE", -1));
        assertTrue(shown.getStringExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEXT").startsWith("T "));
    }

    /** Opens the DS18B20 screen alone on the Simulator; its list, once the controls are enabled. */
    private ListView openProbeList(Context app) {
        screen = SensorTestSupport.openOnMainScreen(app, DeviceType.DS18B20, null);
        host = SensorTestSupport.simulator(app);
        View root = screen.getView();
        waitFor("controls enabled", () -> root.findViewById(R.id.checkBoxReadSamples).isEnabled());
        return root.findViewById(R.id.listView);
    }

    /** One reading for each of the four probes: probe i reads first + i * step thousandths of a degree. */
    private void readEachProbe(int first, int step) {
        for (int i = 0; i < 4; i++) {
            // Probe i's id ends in the digit i, which the Fahrenheit test uses to tell probes
            // apart.
            host.onMessage("DS18B20 VALUE 28-00000000000" + i + " YES " + (first + i * step));
            idle();
        }
    }

    @Test
    public void fahrenheitKeepsOneUpdatingCardForEachProbe() {
        Context app = SensorTestSupport.freshApp();
        ListView list = openProbeList(app);
        readEachProbe(20000, 0);
        waitFor("four probe cards", () -> list.getChildCount() == 4);

        click(screen.getView(), R.id.radioButtonUnitsF);
        // Probe i reads 21 + i degrees: 69.80, 71.60, 73.40 and 75.20 °F.
        String[] shown = {"69.80", "71.60", "73.40", "75.20"};
        readEachProbe(21000, 1000);
        assertEquals(4, list.getAdapter().getCount());
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            GraphCard card = (GraphCard) list.getChildAt(i);
            ids.add(card.getDeviceID());
            // The id's last digit minus '0' gives the probe index 0 to 3 into shown.
            int probe = card.getDeviceID().charAt(card.getDeviceID().length() - 1) - '0';
            assertEquals(shown[probe] + app.getString(R.string.degrees_f), text(card, R.id.textValue));
        }
        // Four distinct ids mean no probe got a second card after the unit change.
        assertEquals(4, ids.size());
    }

    /** Saves the state, and gives the DS18B20_SAMPLE_ON that was stored. */
    private int savedSampleOn() {
        // Clearing the flag first means that a 1 left from an earlier save cannot end the wait too
        // soon.
        host.putInt("DS18B20_HAS_SAVED", 0);
        host.getDevice(DeviceType.DS18B20).save();
        waitFor("state saved", () -> host.getInt("DS18B20_HAS_SAVED", 0) == 1);
        return host.getInt("DS18B20_SAMPLE_ON", -1);
    }

    @Test
    public void samplingStoppedBeforeTheSaveIsStoredOff() {
        openProbeList(SensorTestSupport.freshApp());
        click(screen.getView(), R.id.checkBoxReadSamples);
        // The second click stops the sampling that the first one started.
        click(screen.getView(), R.id.checkBoxReadSamples);
        assertEquals(0, savedSampleOn());
    }

    @Test
    public void samplingIsStoredOnByEachSaveWhileItRuns() {
        openProbeList(SensorTestSupport.freshApp());
        click(screen.getView(), R.id.checkBoxReadSamples);
        assertEquals(1, savedSampleOn());
        // A second save stores 1 again, so saving does not reset the sampling flag.
        assertEquals(1, savedSampleOn());
    }

    @Test
    @Config(qualifiers = "w400dp-h560dp")
    public void probesBelowTheScreenAreListedOnceThroughReadings() {
        ListView list = openProbeList(SensorTestSupport.freshApp());
        for (int batch = 0; batch < 3; batch++) {
            readEachProbe(20000, 0);
        }
        // Fewer visible children than four shows that some cards are off screen, while the adapter
        // still counts exactly four, one per probe.
        assertTrue(list.getChildCount() < 4);
        assertEquals(4, list.getAdapter().getCount());
    }
}
