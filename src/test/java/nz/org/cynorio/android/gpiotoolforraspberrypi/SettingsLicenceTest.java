/*
 * Robolectric tests that drive the settings screens, licence-key entry, licence recheck, purchase
 * dialog and locked device screens through the real activities, reached from the main screen.
 * main() builds the main activity lazily and keeps its controller. openSettings() sends the main
 * screen to the background and builds the settings activity from the intent the menu started.
 * settingsController always holds the live settings screen, and turn() replaces it. Licence checks
 * are answered by running the started UnlockService in the test, so every licence result comes
 * from the app's own code.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static nz.org.cynorio.android.gpiotoolforraspberrypi.MainScreenTest.dialogMessage;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.MainScreenTest.idle;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.MainScreenTest.pressOk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import nz.org.cynorio.android.gpiotoolforraspberrypi.activities.MainActivity_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Shift595Fragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings.SettingGroupListActivity_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.unlockchecker.UnlockService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The settings screens, the licence check and the purchase, reached from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLicenceTest {
    /**
     * Made fresh in setUp for each test and passed to MainScreenTest.stopHosts in tearDown.
     */
    private Application app;
    /**
     * The licence singleton bound to this test's app, so tests can preset or read the unlock state
     * that the screens change.
     */
    private UnlockManager licence;
    /**
     * Null until main() is first called, so each test builds at most one main activity.
     */
    private ActivityController<MainActivity_> mainController;
    /**
     * Set by openSettings and swapped by turn, so it always points at the settings screen that is
     * currently alive.
     */
    private ActivityController<SettingGroupListActivity_> settingsController;

    @Before
    public void setUp() {
        app = (Application) MainScreenTest.freshApp();
        // Fetched after freshApp so the singleton belongs to the new app and not to one from an
        // earlier test.
        licence = SingletonUnlockManager.getInstance(app);
    }

    /**
     * Builds the main activity only on the first call and returns the same instance after that, so
     * later calls keep the connection and state the first call made.
     */
    private MainActivity_ main() {
        if (mainController == null) {
            mainController = Robolectric.buildActivity(MainActivity_.class).setup();
            // Lets work that setup() queued run before the caller looks at the screen.
            idle();
        }
        return mainController.get();
    }

    @After
    public void tearDown() {
        MainScreenTest.stopHosts(app);
    }

    /** Settings opens from the main menu; the main screen goes to the background. */
    private SettingGroupListActivity_ openSettings() {
        MainActivity_ main = main();
        assertTrue(MainScreenTest.menu(main, R.id.action_settings));
        // Captures the intent the menu item fired, so the settings screen gets the extras that the
        // main screen put in it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Pausing and stopping the main screen mirrors Android moving it to the background, and
        // aPinOptionChangesThePinRows later resumes it through the same controller.
        mainController.pause().stop();
        settingsController = Robolectric.buildActivity(SettingGroupListActivity_.class, intent).setup();
        idle();
        return settingsController.get();
    }

    /**
     * Returns null when no view carries the tag, which lets tests assert that a pane is gone;
     * idling first lets pending fragment changes attach their views.
     */
    private static ListView list(Activity activity, String tag) {
        idle();
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    private static void openGroup(Activity settings, int position) {
        ListView groups = list(settings, "SETTING_GROUP_LIST");
        // Clicks through the adapter with the position as the id, the way a tap on a real row
        // reaches the list's item listener.
        groups.performItemClick(groups.getAdapter().getView(position, null, groups), position, position);
        idle();
    }

    /**
     * Scans the visible preference list and skips items that are not Preference, such as headers;
     * it returns null when the key is absent or when no preference list is shown.
     */
    private static Preference preference(Activity settings, String key) {
        ListView preferences = list(settings, "PREFERENCE_LIST");
        for (int i = 0; i < preferences.getCount(); i++) {
            Object item = preferences.getItemAtPosition(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) return (Preference) item;
        }
        return null;
    }

    /**
     * Finds the row by identity with the preference found for the key and clicks it; this throws
     * AssertionError when the key is not listed, so a missing preference fails loudly instead of
     * doing nothing.
     */
    private static void click(Activity settings, String key) {
        ListView preferences = list(settings, "PREFERENCE_LIST");
        for (int i = 0; i < preferences.getCount(); i++) {
            if (preferences.getItemAtPosition(i) == preference(settings, key)) {
                preferences.performItemClick(preferences.getAdapter().getView(i, null, preferences), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    /** Types a licence key into the licence group's key field. */
    private static void enterKey(Activity settings, String key) {
        // Clicking the preference opens its edit dialog; the text is set in that dialog's field
        // and then confirmed with OK.
        click(settings, "flable");
        ((EditTextPreference) preference(settings, "flable")).getEditText().setText(key);
        // The screen ignores an answer within 1.5 s of the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The 2 second advance set above keeps this OK from being ignored as a repeat of an
        // earlier answer.
        pressOk();
    }

    /** The licence check started with the UnlockService (the store's binding is started too). */
    private Intent startedCheck() {
        // Each call removes the started services it reads from the shadow's queue, so the store
        // binding and any earlier starts are used up, and a second call only sees starts made
        // after the first one.
        for (Intent started = shadowOf(app).getNextStartedService(); started != null;
                started = shadowOf(app).getNextStartedService()) {
            if (started.getComponent() != null
                    && UnlockService.class.getName().equals(started.getComponent().getClassName())) return started;
        }
        return null;
    }

    private void answerFromLicenceServer() {
        Intent check = startedCheck();
        // Checks that the check is sent to the licence URL from the app's resources before running
        // it.
        assertEquals(app.getString(R.string.unlock_url), check.getStringExtra("URL"));
        // Runs the service in the test with flags 0 and start id 1, so the answer comes from the
        // service's own code and not from a faked reply.
        Robolectric.buildService(UnlockService.class, check).create().startCommand(0, 1);
        idle();
        // A second idle also runs work that the first pass posted, such as the dialog that shows
        // the result.
        idle();
    }

    /** Turned or restored, the screen is built again from its saved state. */
    private SettingGroupListActivity_ turn(SettingGroupListActivity_ settings) {
        Bundle state = new Bundle();
        // Saves the state before destroying the screen, as Android does on rotation, so the
        // rebuilt screen gets the same bundle.
        settingsController.saveInstanceState(state).pause().stop().destroy();
        // Reuses the old screen's intent so the rebuilt screen starts with the same extras.
        settingsController = Robolectric.buildActivity(SettingGroupListActivity_.class, settings.getIntent()).setup(state);
        return settingsController.get();
    }

    @Test
    public void settingsOpenFromTheMenuAndShowEachGroup() {
        // Turning the screen right after it opens checks that a screen rebuilt with no group open
        // still shows the group list.
        SettingGroupListActivity_ settings = turn(openSettings());
        ListView groups = list(settings, "SETTING_GROUP_LIST");
        // Two groups: position 0 holds the pin options and position 1 holds the licence options.
        assertEquals(2, groups.getCount());
        // On a normal-size screen there is no detail container, so a group replaces the list
        // instead of sitting beside it.
        assertNull(settings.findViewById(R.id.settinggroup_detail_container));

        openGroup(settings, 0);
        assertNotNull(preference(settings, "hide_power_pins"));
        assertEquals(app.getString(R.string.settings_pins), settings.getSupportActionBar().getSubtitle());

        // Back leaves the group.
        settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        // After Back no preference list is found, so the group's view has been removed and not
        // only hidden.
        assertNull(list(settings, "PREFERENCE_LIST"));
        assertNull(settings.getSupportActionBar().getSubtitle());
        openGroup(settings, 1);
        assertNotNull(preference(settings, "rechecklicense"));

        // The screen comes back with the group it showed.
        settings = turn(settings);
        assertNotNull(preference(settings, "rechecklicense"));
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreensShowTheGroupBesideTheList() {
        SettingGroupListActivity_ settings = openSettings();
        // With the large qualifier the layout has the detail pane, and the group list stays
        // visible while groups change, as the last assert shows.
        assertNotNull(settings.findViewById(R.id.settinggroup_detail_container));
        // The first group opens at once, in the detail pane.
        assertNotNull(preference(settings, "hide_power_pins"));
        openGroup(settings, 1);
        assertNotNull(preference(settings, "rechecklicense"));
        openGroup(settings, 0);
        assertNotNull(preference(settings, "hide_power_pins"));
        assertNotNull(list(settings, "SETTING_GROUP_LIST"));
    }

    @Test
    public void aPinOptionChangesThePinRows() {
        // Waits for the connection first, so the label's visibility reflects loaded pin rows
        // before the option changes.
        MainScreenTest.waitConnected(main());
        View label = main().findViewById(R.id.textMainLabel);
        assertEquals(View.VISIBLE, label.getVisibility());

        SettingGroupListActivity_ settings = openSettings();
        openGroup(settings, 0);
        click(settings, "hide_pin_names");
        // The click flips the stored pin-name option to true; this reads it back through a new
        // SettingsPrefs on the same app.
        assertTrue(new SettingsPrefs(app).getHidePinNames().get());

        settings.finish();
        // Resuming the stopped main screen is when it picks up the option, so the test waits for
        // the label to become GONE.
        mainController.start().resume();
        MainScreenTest.waitFor("pin names hidden",
                () -> mainController.get().findViewById(R.id.textMainLabel).getVisibility() == View.GONE);
    }

    @Test
    public void aLicenceKeyIsRefusedAndTheAppStaysLocked() {
        SettingGroupListActivity_ settings = openSettings();
        openGroup(settings, 1);
        // The licence service running in the test refuses this key, so the screen shows the
        // refusal and the app stays locked.
        enterKey(settings, "ABCD-1234");
        answerFromLicenceServer();
        assertEquals("Key not accepted", dialogMessage());
        assertFalse(licence.isUnlocked());
    }

    @Test
    public void anEmptyKeyOrNoNetworkStillAnswersTheScreen() {
        SettingGroupListActivity_ settings = openSettings();
        openGroup(settings, 1);
        // An empty key withdraws an unlock the device had.
        licence.setUnlockVersion(true);
        enterKey(settings, "");
        idle();
        assertEquals("Key Removed", dialogMessage());
        assertFalse(licence.checkUnlockVersion());

        // Without a network the key is not sent anywhere.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        enterKey(settings, "ABCD-1234");
        idle();
        // startedCheck drains every start made since the test began, so this null also shows that
        // the empty key started no check.
        assertNull(startedCheck());
        assertEquals(app.getString(R.string.unlock_nonetwork), dialogMessage());
        assertFalse(licence.isUnlocked());
    }

    @Test
    public void recheckClearsTheStoredUnlock() {
        // A paid in-app purchase alone is enough to unlock, as the next assert shows; the recheck
        // must clear it.
        licence.setInAppPaid(true);
        assertTrue(licence.isUnlocked());
        SettingGroupListActivity_ settings = openSettings();
        openGroup(settings, 1);
        click(settings, "rechecklicense");
        assertEquals(app.getString(R.string.license_reset_message), dialogMessage());
        assertFalse(licence.isUnlocked());
    }

    @Test
    public void buyWithNoStoreStaysUnpaid() {
        MainActivity_ main = main();
        assertTrue(MainScreenTest.menu(main, R.id.action_buy));
        // With no store reachable in the test, the buy item only gets as far as the purchase-check
        // dialog.
        assertEquals(app.getString(R.string.purchase_check), dialogMessage());

        // "Buy now" on the not-paid dialog asks the main screen for the same purchase.
        DialogUtils.showNotPaidDialog(main, 0);
        assertTrue(dialogMessage().startsWith(app.getString(R.string.not_paid_1)));
        pressOk();
        idle();
        assertEquals(app.getString(R.string.purchase_check), dialogMessage());
        assertFalse(licence.isUnlocked());
    }

    /**
     * Switches the main screen to the stored Pi at piPosition through the Pi drawer, opens its
     * shift register screen from the feature drawer, and returns that screen's message view; this
     * throws when the feature list has no shift register entry.
     */
    private TextView deviceMessage(int piPosition) {
        MainActivity_ main = main();
        main.findViewById(R.id.buttonPiSwitch).performClick();
        shadowOf((ListView) main.findViewById(R.id.left_drawer_pi_list)).performItemClick(piPosition);
        idle();
        ListView features = main.findViewById(R.id.left_drawer_feature_list);
        for (int i = 0; i < features.getCount(); i++) {
            if (features.getItemAtPosition(i) instanceof Shift595Fragment_) {
                shadowOf(features).performItemClick(i);
                idle();
                // The fragment now shown in the container is the shift register screen just
                // picked.
                return main.getSupportFragmentManager().findFragmentById(R.id.container)
                        .getView().findViewById(R.id.textMessage);
            }
        }
        throw new AssertionError("no shift register screen");
    }

    @Test
    public void aLockedDeviceScreenSaysSoWhileTheSimulatorsDoesNot() {
        // Two stored hosts with the same two features: position 0 is the ordinary Pi and position
        // 1 is the simulator host.
        MainScreenTest.storedPi(app, "Lab Pi", "127.0.0.1", 1, DeviceType.GPIO, DeviceType.SHIFT595);
        MainScreenTest.storedPi(app, "Simulator", "simulator.simulator", 22, DeviceType.GPIO, DeviceType.SHIFT595);
        TextView locked = deviceMessage(0);
        assertEquals(View.VISIBLE, locked.getVisibility());
        assertEquals(app.getString(R.string.not_paid_feature), locked.getText().toString());

        TextView simulator = deviceMessage(1);
        // The simulator's message passes if it is either hidden or shows other text, so the check
        // does not depend on whether the simulator shows a message at all.
        assertTrue(simulator.getVisibility() != View.VISIBLE
                || !app.getString(R.string.not_paid_feature).equals(simulator.getText().toString()));
    }
}
