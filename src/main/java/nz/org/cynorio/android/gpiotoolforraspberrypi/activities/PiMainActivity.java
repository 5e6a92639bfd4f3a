/*
 * Keeps the drawer's Pi choice, the shown feature fragment and the toolbar's connection icon in
 * step with the chosen host's connection state. A Pi is chosen through selectPi, which stops a
 * different ready Pi, stores the choice in the preferences, shows that Pi's features and then
 * connects through connect, which sets connecting and calls reload on the host. The handlers
 * onRefresh, onReset, onErrorReceived and onHostUpdate each clear connecting and redraw the menu
 * or lists. onPostResume finishes a connect or a stop-and-reconnect that was put off while the
 * screen was not resumed. The in-app purchase checkout is started in onCreate and stopped in
 * onDestroy.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CrashAppWrapper;
import nz.org.cynorio.android.gpiotoolforraspberrypi.DialogUtils;
import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.SettingsPrefs;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PiConfigManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings.SettingGroupListActivity_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockCheckHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.MenuActionAnimated;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.MenuActionAnimated_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.PiHostDrawerListAdapter;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.RequestListener;
import org.solovyev.android.checkout.Sku;

/**
 * The main screen: a toolbar, a drawer that lists the Pis or the chosen Pi's features, and the
 * chosen feature's fragment in R.id.container. MainActivity_ binds the views, resources,
 * receivers and menu around it.
 */
public class PiMainActivity extends AppCompatActivity {

    private static final String TAG = "PiMainActivity";

    SettingsPrefs prefs;
    String appName;
    boolean largeLayout;
    PiHostDrawerListAdapter piHostAdapter;
    FeaturesDrawerListAdapter featuresAdapter;
    PiConfigManager piHostStore;
    PiHostManager piHostRepository;
    UnlockManager licenseManager;
    /**
     * Position of the chosen Pi as passed to getHostAt; it is read from the preferences only when
     * there is no saved state.
     */
    int selectedPiPosition;
    /**
     * Position in featuresAdapter of the shown feature; choosing a different Pi resets it to 0.
     */
    int selectedFeature;

    MenuItem buyMenuItem;
    MenuItem shutdownMenuItem;
    MenuItem rebootMenuItem;
    /**
     * Its action view is the MenuActionAnimated built in onCreateOptionsMenu; while it is null,
     * connectionAction returns null and updateMenu does nothing.
     */
    MenuItem connectionMenuItem;

    Toolbar toolbar;
    CoordinatorLayout snackbarContainer;
    FrameLayout adFrame;
    DrawerLayout drawerLayout;
    TextView piHeaderText;
    LinearLayout leftDrawer;
    ImageButton piSwitchButton;
    FrameLayout container;
    ListView piList;
    ListView featureList;

    /**
     * Stays null until the inventory loads with in-app products supported, and startPurchase then
     * only shows a message.
     */
    Sku premiumSku;
    ActivityCheckout checkout;

    /**
     * True from a connect request until the host reports connected, disconnected or an error.
     */
    private boolean connecting;

    /**
     * A Pi chosen while the receivers are not registered connects once the screen is resumed, so
     * that its answer is not missed.
     */
    private boolean connectPending;

    /**
     * An edited Pi that was connected is stopped once the screen is back, and connects again when
     * that connection has ended, so that its edited settings and devices take effect.
     */
    private boolean reconnectPending;

    /**
     * Runs before the views exist: the hosts send their broadcasts through this activity.
     */
    void initListeners() {
        piHostRepository.setBroadcaster(new ActivityIntentSender(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without saved state the last choice comes from the preferences.
        if (savedInstanceState == null) {
            PiHost host = piHostRepository.getHost(prefs.getSelectedPiHost().get());
            // The stored id counts only if it still names a host; otherwise the first Pi, at
            // position 0, is chosen.
            selectedPiPosition = (host != null) ? host.position : 0;
            selectedFeature = prefs.getSelectedPiFeature().get();
        }
        // The checkout belongs to this activity, so it is started here and stopped in onDestroy.
        checkout = Checkout.forActivity(this, ((CrashAppWrapper) getApplication()).getBilling());
        checkout.start();
        // A successful purchase marks the app paid, and updateMenu then hides Buy; a failed one is
        // only logged.
        checkout.createPurchaseFlow(new RequestListener<Purchase>() {
            @Override
            public void onSuccess(Purchase purchase) {
                licenseManager.setInAppPaid(true);
                updateMenu();
            }

            @Override
            public void onError(int response, Exception e) {
                Log.w(TAG, "Purchase failed: " + response);
            }
        });
        checkout.loadInventory(Inventory.Request.create()
                .loadSkus(ProductTypes.IN_APP, getString(R.string.inapp_item)), new Inventory.Callback() {
            @Override
            public void onLoaded(Inventory.Products products) {
                Inventory.Product product = products.get(ProductTypes.IN_APP);
                // When in-app products are not supported, premiumSku stays null.
                if (product.supported) {
                    premiumSku = product.getSku(getString(R.string.inapp_item));
                }
            }
        });
        UnlockCheckHandler.checkLicenseDaily(this, getString(R.string.unlock_url));
    }

    @Override
    public void onDestroy() {
        // Stopped before super.onDestroy, pairing with the start in onCreate.
        checkout.stop();
        super.onDestroy();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        PiHost host = currentHost();
        // At most one branch runs on each resume, in this order: a put-off connect, then the stop
        // half of a reconnect, then catching up with a connect that finished while the screen was
        // away.
        if (connectPending) {
            connectPending = false;
            // A Pi that became ready in the meantime is not connected again.
            if (host != null && !host.isReady()) {
                connect(host);
            }
        } else if (reconnectPending) {
            // Stopped while the receivers are registered, so that onReset hears of it.
            reconnectPending = host != null && host.isReady();
            // When the host is gone or not ready, reconnectPending ends up false and nothing is
            // stopped, so onReset will not reconnect.
            if (reconnectPending) {
                host.stop();
            }
        } else if (connecting && host != null && host.isReady()) {
            // Connected while the screen was in the background.
            onRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the checkout as well, so a purchase flow started from this activity
        // can be completed.
        checkout.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Needs the views and adapters to be bound first. It ends by selecting the remembered Pi
     * without connecting, which leaves the connect to onPostResume.
     */
    void setupViews() {
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // With no hosts at all the simulator is added, so the first selectPi finds a host at
        // position 0.
        if (piHostRepository.getCount() == 0) {
            piHostRepository.addSimulator();
        }
        piList.setAdapter(piHostAdapter);
        featureList.setAdapter(featuresAdapter);
        piHostAdapter.notifyDataSetChanged();
        piList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a different Pi starts it on its first feature, while picking the same Pi
                // keeps the current feature.
                if (position != selectedPiPosition) {
                    selectedFeature = 0;
                }
                selectPi(position, true);
            }
        });
        featureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectFeature(position);
            }
        });
        // connectNow is false here, so a Pi that is not ready is marked connectPending and
        // connects in onPostResume.
        selectPi(selectedPiPosition, false);
    }

    /**
     * The features adapter's host is the only record of which Pi is current; it is null before the
     * first selectPi and after a delete.
     */
    private PiHost currentHost() {
        return featuresAdapter.getPiHost();
    }

    /**
     * Shows the Pi's features, shows the chosen one and connects the Pi, now or once resumed. The
     * Pi chosen before is disconnected.
     */
    private void selectPi(int position, boolean connectNow) {
        PiHost host = piHostRepository.getHostAt(position);
        // With no host at that position, nothing changes.
        if (host == null) {
            return;
        }
        PiHost previous = currentHost();
        // The Pi that is being connected is not connected a second time.
        boolean alreadyConnecting = connecting && previous == host;
        // The old Pi is stopped only when it is a different Pi and is ready, so selecting the same
        // Pi again keeps its connection.
        if (previous != null && previous != host && previous.isReady()) {
            previous.stop();
        }
        selectedPiPosition = position;
        prefs.getSelectedPiHost().put(host.getId());
        piList.setItemChecked(position, true);
        featuresAdapter.setPiHost(host);
        showPiList(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(host.getLabel());
        }
        // Example: with selectedFeature 3 and a new Pi whose adapter has no item at 3, feature 0
        // is shown instead.
        selectFeature(featuresAdapter.getItem(selectedFeature) != null ? selectedFeature : 0);
        // A Pi that is ready, or is the one already connecting, is left as it is.
        if (!host.isReady() && !alreadyConnecting) {
            if (connectNow) {
                connect(host);
            } else {
                connectPending = true;
            }
        }
    }

    private void selectFeature(int position) {
        Fragment feature = (Fragment) featuresAdapter.getItem(position);
        // A null item leaves the current fragment, the selection and the stored preference
        // unchanged.
        if (feature == null) {
            return;
        }
        selectedFeature = position;
        prefs.getSelectedPiFeature().put(position);
        featureList.setItemChecked(position, true);
        // replace removes whatever fragment the container held before.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, feature).commit();
        drawerLayout.closeDrawer(leftDrawer);
    }

    /**
     * The header names the Pi only when the feature list is shown and a Pi is chosen. The switch
     * button is turned 180 degrees while the Pi list is open.
     */
    private void showPiList(boolean show) {
        piList.setVisibility(show ? View.VISIBLE : View.GONE);
        featureList.setVisibility(show ? View.GONE : View.VISIBLE);
        PiHost host = currentHost();
        piHeaderText.setText((show || host == null) ? getString(R.string.raspberry_pies) : host.getLabel());
        piSwitchButton.setRotation(show ? 180f : 0f);
    }

    void onStartClicked() {
        // Both this and onStopClicked flip the drawer between the Pi list and the feature list.
        showPiList(piList.getVisibility() != View.VISIBLE);
    }

    void onStopClicked() {
        showPiList(piList.getVisibility() != View.VISIBLE);
    }

    private MenuActionAnimated connectionAction() {
        // Null until onCreateOptionsMenu has set the action view.
        return (connectionMenuItem != null) ? (MenuActionAnimated) connectionMenuItem.getActionView() : null;
    }

    private void connect(PiHost host) {
        // Set before reload, so that toggleConnection ignores clicks and selectPi skips a second
        // connect until a result handler clears the flag.
        connecting = true;
        if (connectionAction() != null) {
            connectionAction().startConnecting();
        }
        host.reload();
    }

    private void toggleConnection() {
        PiHost host = currentHost();
        // Clicks are ignored while a connect is under way. Otherwise a ready Pi is stopped and a
        // Pi that is not ready is connected.
        if (host == null || connecting) {
            return;
        }
        if (host.isReady()) {
            connectionAction().startDisconnecting();
            host.stop();
        } else {
            connect(host);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A new action view is built each time the menu is created, which is why
        // invalidateOptionsMenu resets the icon.
        MenuActionAnimated action = MenuActionAnimated_.build(this);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleConnection();
            }
        });
        connectionMenuItem.setActionView(action);
        PiHost host = currentHost();
        // A ready host clears a leftover connecting flag; otherwise the icon shows either the
        // connect animation or the connect state.
        if (host != null && host.isReady()) {
            connecting = false;
        } else if (connecting) {
            action.startConnecting();
        } else {
            action.showConnect();
        }
        updateMenu();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reboot and shutdown need a connected Pi; Buy shows until the app is unlocked.
     */
    private void updateMenu() {
        // buyMenuItem, rebootMenuItem and shutdownMenuItem are read only after connectionMenuItem
        // is known to be set.
        if (connectionMenuItem == null) {
            return;
        }
        PiHost host = currentHost();
        boolean ready = host != null && host.isReady();
        rebootMenuItem.setEnabled(ready);
        shutdownMenuItem.setEnabled(ready);
        buyMenuItem.setVisible(!licenseManager.isUnlockedCached());
    }

    void openSettings() {
        SettingGroupListActivity_.createIntentBuilder(this).start();
    }

    void startPurchase() {
        // Without a store there is no product to buy.
        if (premiumSku == null) {
            DialogUtils.showMessageDialog(this, appName, getString(R.string.purchase_check), null);
            return;
        }
        checkout.whenReady(new PurchaseListener(this));
    }

    void showAbout() {
        String message = getString(R.string.about1) + "\n\n" + getString(R.string.about2) + "\n\n"
                + getString(R.string.about3) + "\n\n"
                + getString(licenseManager.isUnlocked() ? R.string.about_paid : R.string.about_unpaid);
        DialogUtils.showMessageDialog(this, appName, message, null);
    }

    void addPi() {
        // Passes -1 where editPi passes the host id; both use request code 2132.
        ActivityPiConfig.start(this, -1L, 2132);
    }

    void editPi() {
        PiHost host = currentHost();
        if (host != null) {
            ActivityPiConfig.start(this, host.getId(), 2132);
        }
    }

    void deletePi() {
        final PiHost host = currentHost();
        if (host == null) {
            return;
        }
        // The simulator is refused here before any confirmation is shown.
        if (host.isSimulator()) {
            DialogUtils.showMessageDialog(this, appName, getString(R.string.action_delete_pie_simulator), null);
            return;
        }
        DialogUtils.showMessageDialogWithCancel(this, appName,
                getString(R.string.action_delete_pie_one, host.getLabel()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A ready Pi is stopped before its record is removed.
                        if (host.isReady()) {
                            host.stop();
                        }
                        piHostRepository.removeHost(host);
                        // The adapter's host is cleared first, so selectPi finds no previous Pi
                        // and does not stop the removed one a second time.
                        featuresAdapter.setPiHost(null);
                        piHostAdapter.notifyDataSetChanged();
                        selectedFeature = 0;
                        // The first Pi is shown on its first feature and connected at once.
                        selectPi(0, true);
                    }
                }, null);
    }

    void rebootPi() {
        if (currentHost() != null) {
            currentHost().reboot();
        }
    }

    void shutdownPi() {
        if (currentHost() != null) {
            currentHost().powerOff();
        }
    }

    void openCommunity() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_community))));
    }

    /**
     * The Pi wizard's result: 123 with the saved host's id, 124 when cancelled.
     */
    void onPiSelected(int resultCode, Intent data) {
        // Any other result code, such as 124 for cancel, or a missing intent leaves the screen
        // unchanged.
        if (resultCode != 123 || data == null) {
            return;
        }
        PiHost host = piHostRepository.getHost(data.getLongExtra("raspberryPiHostId", -1L));
        if (host == null) {
            return;
        }
        piHostAdapter.notifyDataSetChanged();
        if (host.position != selectedPiPosition) {
            selectedFeature = 0;
        }
        // connectNow is false, so an edited Pi that is not ready connects on resume.
        selectPi(host.position, false);
        // Set after selectPi. A connected edited Pi is then stopped in onPostResume and connected
        // again by onReset.
        reconnectPending = host.isReady();
    }

    void onPlayServicesResult(int resultCode, Intent data) {
        Log.d(TAG, "Play services result " + resultCode);
    }

    void onErrorReceived(String error) {
        // Ends a failed connect: the menu is rebuilt, the Pi list is redrawn and any non-empty
        // message is shown.
        connecting = false;
        // A new action view shows the connect icon at once.
        invalidateOptionsMenu();
        piHostAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(error)) {
            DialogUtils.showMessageDialog(this, appName, error, null);
        }
    }

    void onRefresh() {
        // Runs once the host is ready. It clears connecting, shows the disconnect icon, and
        // updateMenu enables reboot and shutdown.
        connecting = false;
        if (connectionAction() != null) {
            connectionAction().showDisconnect();
        }
        updateMenu();
        piHostAdapter.notifyDataSetChanged();
        featuresAdapter.notifyDataSetChanged();
    }

    void onReset() {
        connecting = false;
        if (connectionAction() != null) {
            connectionAction().showConnect();
        }
        updateMenu();
        piHostAdapter.notifyDataSetChanged();
        featuresAdapter.notifyDataSetChanged();
        // This is the second half of a reconnect: the stop from onPostResume has ended, so
        // onResumeRequest connects the same Pi again.
        if (reconnectPending) {
            reconnectPending = false;
            onResumeRequest();
        }
    }

    /**
     * A helper on the Pi other than the one this app was built for is offered a reinstall.
     */
    void onVersionReceived(String cmdVersion, String piVersion) {
        Log.i(TAG, "Helper " + cmdVersion + " on " + piVersion);
        // Any cmdVersion that differs from the cmdversion resource, including null, offers the
        // reinstall.
        if (!getString(R.string.cmdversion).equals(cmdVersion)) {
            offerInstall(R.string.install_version_mismatch);
        }
    }

    void onHostUpdate() {
        // Ends the connect attempt and offers to install the helper.
        connecting = false;
        // A new action view shows the connect icon at once.
        invalidateOptionsMenu();
        offerInstall(R.string.install_message);
    }

    private void offerInstall(final int messageId) {
        final PiHost host = currentHost();
        // Nothing is offered without a chosen Pi. On OK the install screen opens for that Pi, with
        // the same message as its caption.
        if (host == null) {
            return;
        }
        DialogUtils.showMessageDialogWithCancel(this, appName, getString(messageId), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityInstallCmd_.intentBuilder(PiMainActivity.this)
                        .setRaspberryPiHostId(host.getId())
                        .setMainCaptionText(messageId)
                        .start();
            }
        }, null);
    }

    void onPinUpdate() {
        startPurchase();
    }

    void onResumeRequest() {
        if (currentHost() != null) {
            connect(currentHost());
        }
    }

    void onPinsChanged() {
        updateMenu();
    }

    /**
     * Stores the licence check's answer and says so when an unlock was lost.
     */
    void onUnlockResult(boolean unlocked, int messageId, String message) {
        // The old state is read before the new one is stored, so that a change from unlocked to
        // locked can be seen. A non-empty message is shown in place of the messageId text.
        boolean wasUnlocked = licenseManager.checkUnlockVersion();
        licenseManager.setUnlockVersion(unlocked);
        if (wasUnlocked && !unlocked) {
            DialogUtils.showMessageDialog(this, appName, TextUtils.isEmpty(message) ? getString(messageId) : message, null);
        }
        updateMenu();
    }
}
