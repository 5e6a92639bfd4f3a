/*
 * Connects PiMainActivity to its views, resources, shared managers, broadcast receivers and
 * options menu. onCreate puts this activity's notifier in place while initialize runs, so the
 * view-change listener registers on it. It then restores the old notifier. Every setContentView
 * overload later tells that notifier, which runs onViewChanged to bind views and call setupViews.
 * Most receivers live from onResume to onPause, while the DO_CONNECT receiver lives from onCreate
 * to onDestroy. Drawer adapters survive configuration changes through RetainedState, and the
 * selected positions survive through the saved-instance bundle.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.SettingsPrefs;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PiConfigManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.PiHostDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.PiHostDrawerListAdapter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("Registered")
public final class MainActivity_ extends PiMainActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Holds this activity's view-change listeners; each setContentView overload calls
     * notifyViewChanged on it directly.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    /**
     * Paired with pinReceiver, and registered through LocalBroadcastManager rather than the
     * context.
     */
    private final IntentFilter licenseFilter = new IntentFilter();

    private final BroadcastReceiver pinReceiver = new PinReceiver(this);

    /**
     * Paired with unlockResultReceiver, also through LocalBroadcastManager.
     */
    private final IntentFilter unlockFilter = new IntentFilter();

    private final BroadcastReceiver unlockResultReceiver = new UnlockResultReceiver(this);

    private final IntentFilter errorFilter = new IntentFilter();

    private final BroadcastReceiver errorReceiver = new ErrorReceiver(this);

    private final IntentFilter connectedFilter = new IntentFilter();

    private final BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

    private final IntentFilter disconnectedFilter = new IntentFilter();

    private final BroadcastReceiver resetReceiver = new ResetReceiver(this);

    private final IntentFilter versionFilter = new IntentFilter();

    private final BroadcastReceiver versionReceiver = new VersionReceiver(this);

    private final IntentFilter notInstalledFilter = new IntentFilter();

    private final BroadcastReceiver hostUpdateReceiver = new HostUpdateReceiver(this);

    private final IntentFilter purchaseFilter = new IntentFilter();

    private final BroadcastReceiver pinUpdateReceiver = new PinUpdateReceiver(this);

    /**
     * Unlike the other filters, this one is registered once in initialize and removed only in
     * onDestroy, so resumeReceiver also hears DO_CONNECT while the activity is paused.
     */
    private final IntentFilter connectFilter = new IntentFilter();

    private final BroadcastReceiver resumeReceiver = new ResumeReceiver(this);

    /**
     * Runs inside onCreate before super.onCreate, while this activity's notifier is the current
     * one. Because of that, registerOnViewChangedListener attaches this activity to it.
     */
    private void initialize(Bundle savedInstanceState) {
        Resources resources_ = getResources();
        prefs = new SettingsPrefs(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appName = resources_.getString(R.string.app_name);
        largeLayout = resources_.getBoolean(R.bool.large_layout);
        // The cast matches the RetainedState that onRetainCustomNonConfigurationInstance() builds.
        RetainedState retainedState = ((RetainedState) super.getLastCustomNonConfigurationInstance());
        // After a configuration change, the old adapters are reused and rebound to this new
        // activity, so the drawers keep their contents instead of being rebuilt.
        if (retainedState != null) {
            piHostAdapter = retainedState.piHostAdapter;
            ((PiHostDrawerListAdapter_) piHostAdapter).rebind(this);
            featuresAdapter = retainedState.featuresAdapter;
            ((FeaturesDrawerListAdapter_) featuresAdapter).rebind(this);
        }
        piHostStore = PiConfigManagerSingleton.getInstance(this);
        piHostRepository = PiHostManagerSingleton.getInstance(this);
        // A fresh adapter is made only when none was retained.
        if (piHostAdapter == null) {
            piHostAdapter = PiHostDrawerListAdapter_.getInstance_(this);
        }
        if (piHostAdapter == null) {
            piHostAdapter = PiHostDrawerListAdapter_.getInstance_(this);
        }
        if (featuresAdapter == null) {
            featuresAdapter = FeaturesDrawerListAdapter_.getInstance_(this);
        }
        if (featuresAdapter == null) {
            featuresAdapter = FeaturesDrawerListAdapter_.getInstance_(this);
        }
        licenseManager = SingletonUnlockManager.getInstance(this);
        // A null bundle, as on a first launch, leaves the selection fields as they are.
        restoreState(savedInstanceState);
        // Each filter gets exactly one action. The receivers are attached to these filters in
        // onResume and initialize.
        licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
        unlockFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.UNLOCK_CHECKED");
        errorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
        connectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
        disconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
        versionFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.VERSION");
        notInstalledFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.NOT_INSTALLED");
        purchaseFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.DO_PURCHASE");
        connectFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.DO_CONNECT");
        initListeners();
        // Registered here rather than in onResume so that it stays active across pause and resume;
        // onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(resumeReceiver, connectFilter);
    }

    /**
     * The keys must match the ones written in onSaveInstanceState. Bundle.getInt returns 0 for a
     * missing key, so a renamed key silently resets the selection to position 0.
     */
    private void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        selectedPiPosition = bundle.getInt("mSelectedPiePosition");
        selectedFeature = bundle.getInt("mSelectedFeaturePosition");

    }

    /**
     * The cast is unchecked. Asking for the wrong view type fails with ClassCastException where
     * the caller assigns the result.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) this.findViewById(id));
    }

    /**
     * Calls super first so fragments still get their results. Request codes 2132 and 2 are sent to
     * their handlers, and any other code is ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2132:
                onPiSelected(resultCode, data);
                break;
            case 2:
                onPlayServicesResult(resultCode, data);
                break;
        }

    }

    /**
     * The order matters: initialize registers listeners on the swapped-in notifier before
     * super.onCreate runs. The previous notifier is restored before the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView, which tells this activity's own notifier, so
        // onViewChanged runs even though the global notifier was restored.
        setContentView(R.layout.activity_main);
    }

    /**
     * Keeps the buy, shutdown, reboot and connection items in fields; those fields stay unset
     * until the menu has been inflated.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        buyMenuItem = menu.findItem(R.id.action_buy);
        shutdownMenuItem = menu.findItem(R.id.action_shutdown_pie);
        rebootMenuItem = menu.findItem(R.id.action_reboot_pie);
        connectionMenuItem = menu.findItem(R.id.action_connection);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Removes the receiver registered in initialize before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resumeReceiver);
        super.onDestroy();
    }

    /**
     * Each handled id returns true to consume the event; any other id falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_ = item.getItemId();
        if (id_ == R.id.action_settings) {
            openSettings();
            return true;
        }
        if (id_ == R.id.action_buy) {
            startPurchase();
            return true;
        }
        if (id_ == R.id.action_about) {
            showAbout();
            return true;
        }
        if (id_ == R.id.action_add_pie) {
            addPi();
            return true;
        }
        if (id_ == R.id.action_edit_pie) {
            editPi();
            return true;
        }
        if (id_ == R.id.action_delete_pie) {
            deletePi();
            return true;
        }
        if (id_ == R.id.action_reboot_pie) {
            rebootPi();
            return true;
        }
        if (id_ == R.id.action_shutdown_pie) {
            shutdownPi();
            return true;
        }
        if (id_ == R.id.action_googleplus) {
            openCommunity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must mirror onResume exactly: each receiver is removed through the same manager it was
     * registered with. Context.unregisterReceiver throws IllegalArgumentException for a receiver
     * that is not registered.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pinReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unlockResultReceiver);
        unregisterReceiver(errorReceiver);
        unregisterReceiver(refreshReceiver);
        unregisterReceiver(resetReceiver);
        unregisterReceiver(versionReceiver);
        unregisterReceiver(hostUpdateReceiver);
        unregisterReceiver(pinUpdateReceiver);
        super.onPause();
    }

    /**
     * super.onResume runs first, then the receivers are attached. Two go through
     * LocalBroadcastManager and six through the context.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(pinReceiver, licenseFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(unlockResultReceiver, unlockFilter);
        registerReceiver(errorReceiver, errorFilter);
        registerReceiver(refreshReceiver, connectedFilter);
        registerReceiver(resetReceiver, disconnectedFilter);
        registerReceiver(versionReceiver, versionFilter);
        registerReceiver(hostUpdateReceiver, notInstalledFilter);
        registerReceiver(pinUpdateReceiver, purchaseFilter);
    }

    /**
     * Writes the two positions under the same keys that restoreState reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("mSelectedPiePosition", selectedPiPosition);
        savedInstanceState.putInt("mSelectedFeaturePosition", selectedFeature);
    }

    /**
     * Looks up the ten views by id. The click listeners are attached only when their view was
     * found. setupViews runs last, so it sees every view field already set.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        snackbarContainer = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.snackbarPosition));
        adFrame = ((FrameLayout) hasViews.internalFindViewById(R.id.ad_frame));
        drawerLayout = ((DrawerLayout) hasViews.internalFindViewById(R.id.drawer_layout));
        piHeaderText = ((TextView) hasViews.internalFindViewById(R.id.left_drawer_pi_header));
        leftDrawer = ((LinearLayout) hasViews.internalFindViewById(R.id.left_drawer));
        piSwitchButton = ((ImageButton) hasViews.internalFindViewById(R.id.buttonPiSwitch));
        container = ((FrameLayout) hasViews.internalFindViewById(R.id.container));
        piList = ((ListView) hasViews.internalFindViewById(R.id.left_drawer_pi_list));
        featureList = ((ListView) hasViews.internalFindViewById(R.id.left_drawer_feature_list));
        ImageButton piSwitchButton_ = this.piSwitchButton;
        if (piSwitchButton_ != null) {
            piSwitchButton_.setOnClickListener(new StartClickListener(this));
        }
        TextView piHeaderText_ = this.piHeaderText;
        if (piHeaderText_ != null) {
            piHeaderText_.setOnClickListener(new StopClickListener(this));
        }
        setupViews();
    }

    /**
     * This and the other two overloads notify after super has installed the layout, so the lookups
     * in onViewChanged find the new views.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    /**
     * Packs the drawer adapters, plus whatever the superclass wants to retain, into a
     * RetainedState. initialize reads it back after a configuration change.
     */
    @Override
    public MainActivity_.RetainedState onRetainCustomNonConfigurationInstance() {
        MainActivity_.RetainedState _saved_instance_state = new MainActivity_.RetainedState();
        _saved_instance_state.superState = super.onRetainCustomNonConfigurationInstance();
        _saved_instance_state.piHostAdapter= this.piHostAdapter;
        _saved_instance_state.featuresAdapter= this.featuresAdapter;
        return _saved_instance_state;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    /**
     * Carries the two adapters across a configuration change. superState keeps the superclass's
     * retained object alongside them.
     */
    private static class RetainedState {

        public Object superState;

        public PiHostDrawerListAdapter piHostAdapter;

        public FeaturesDrawerListAdapter featuresAdapter;
    }

}
