package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;

import nz.org.cynorio.android.gpiotoolforraspberrypi.DialogUtils;
import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DrawableRes;

/**
 * An activity representing a list of SettingGroups. This activity has different presentations for
 * handset and tablet-size devices. On handsets, the activity presents a list of items, which when
 * touched, lead to a {@link SettingsPreferenceFragment} representing item details. On tablets, the
 * activity presents the list of items and item details side-by-side using two vertical panes.
 */
@EActivity(R.layout.activity_settinggroup_list)
@SuppressLint("Registered")
public class SettingGroupListActivity extends AppCompatActivity implements
        SettingGroupListFragment.GroupListCallbacks, SettingsPreferenceFragment.OnPreferenceActionListener {

    @DrawableRes(R.drawable.ic_arrow_back_black)
    Drawable backArrowIcon;
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.settinggroup_container)
    FrameLayout settingGroupContainer;
    @ViewById(R.id.settinggroup_detail_container)
    FrameLayout detailContainer;
    /**
     * The key of the currently selected group, kept in the instance state.
     */
    @InstanceState
    protected String selectedKey;
    @Bean
    UnlockManager unlockManager;
    /**
     * Whether or not the activity is in two-pane mode, i.e. running on a tablet
     * device.
     */
    private boolean twoPane;
    /**
     * The most recently selected group is at the head. push and pollFirst both work on the first
     * element, and updateNavigationIcon reads getFirst. It is null until initBackStack runs.
     */
    private LinkedList<SettingGroup> backStack;
    /**
     * Reused when the same key is selected again, and replaced in onFragmentResumed.
     * onActivityResult forwards to it, so it must be set before a result arrives.
     */
    private SettingsPreferenceFragment detailFragment = null;
    /**
     * elapsedRealtime of the last unlock broadcast. It starts at 0, so the first broadcast is
     * always handled.
     */
    private long lastUnlockTime;

    /**
     * Updates the action bar from the group at the top of the back stack.
     */
    private void updateNavigationIcon() {
        if (getSupportActionBar() == null) return;
        if (backStack.isEmpty()) {
            getSupportActionBar().setSubtitle(0);
        } else {
            SettingGroup sg = backStack.getFirst();
            // A titleResId of 0 or less leaves the current title as it is.
            if (sg.titleResId > 0) getSupportActionBar().setSubtitle(sg.titleResId);
        }

    }

    @Override
    public void onGroupSelected(final String key) {
        // The key must be registered. The result is used below as group.description and group.key
        // with no null check.
        final SettingGroup group = SettingGroupRegistry.findByKey(key);
        //swap the correct fragment in for the activated section

        // set either the detail container or the standard container, depending on if we're in two pane mode.
        final int cid = twoPane ? R.id.settinggroup_detail_container : R.id.settinggroup_container;
        // Name of the fragment back stack entry. It differs from the fragment tag, which is
        // "FRAGMENT_DETAIL_" plus the key.
        final String tag = "SETTING-" + key;

        // Keep the current detail fragment only when it already shows this key. Otherwise take one
        // already held under the same tag before building a new one, so one key never gets two
        // detail fragments.
        if (detailFragment == null || !detailFragment.getItemId().equals(key)) {
            detailFragment = (SettingsPreferenceFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_DETAIL_" + key);
            if (detailFragment == null) {
                SettingsPreferenceFragmentWithViews.SettingsPreferenceFragmentBuilder builder = SettingsPreferenceFragmentWithViews.builder();
                builder.itemId(key)
                        .extraTag(group.description);
                detailFragment = builder.build();
            }
        }

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

        trans.replace(cid, detailFragment, "FRAGMENT_DETAIL_" + key);

        // A standalone group in two-pane mode becomes a new root: the group stack is cleared and
        // nothing goes on the fragment back stack. Otherwise the group push and the fragment back
        // stack entry are added together, so navigateUp can undo both at once.
        if (group.standalone && twoPane) {
            //clear the back stack
            backStack.clear();
        } else {
            backStack.push(group);
            trans.addToBackStack(tag);
        }

        trans.commit();

        // Kept in instance state so setupViews can select this group again after recreation in
        // two-pane mode.
        selectedKey = group.key;

        updateNavigationIcon();
    }

    @Override
    public boolean isTwoPane() {
        return twoPane;
    }


    @Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.UNLOCK_CHECKED", local = true)
    void onUnlockChecked(Intent unlockIntent) {
        //ignore a broadcast that arrives within a very small time span of the previous one
        if (SystemClock.elapsedRealtime() - lastUnlockTime > 1500) {
            final boolean unlocked = unlockIntent.getBooleanExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_UNLOCKED", false);
            final int messageId = unlockIntent.getIntExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_MESSAGE", 0);
            final String messageStr = unlockIntent.getStringExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_MESSAGE_STR");

            // Read the old state before storing the new one, because whether a dialog shows
            // depends on the change.
            boolean wasUnlocked = unlockManager.checkUnlockVersion();
            unlockManager.setUnlockVersion(unlocked);

            // A dialog shows unless the state was unlocked and stays unlocked. When messageStr is
            // empty, messageId must be a valid string resource, because getString is called with
            // it.
            if (!unlocked || !wasUnlocked) {
                //show a dialog to tell the user the result
                String finalMessage = TextUtils.isEmpty(messageStr) ? getString(messageId) : messageStr;

                // The self-reset message gets a dialog with unlock and dismiss listeners. Any
                // other message gets a plain dialog.
                if (messageId == R.string.unlock_self_reset) {
                    showUnlockMessage(this, finalMessage);
                } else {
                    DialogUtils.showMessageDialog(this, getString(R.string.app_name), finalMessage, null);
                }
            }
        }
        // This is updated on every broadcast, ignored or not. With broadcasts at 10000, 11200 and
        // 12400 ms, only the first is handled, because each gap is 1200 ms.
        this.lastUnlockTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (detailFragment != null) detailFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through navigateUp so the group stack and the fragment back stack stay in
        // step. Back never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateUp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        SettingGroup sg = SettingGroupRegistry.findByKey(key);
        // Only registered, non-standalone groups open from a preference click. Anything else is
        // ignored.
        if (sg != null && !sg.standalone) {
            onGroupSelected(key);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @AfterInject
    void initBackStack() {
        // Created before setupViews, which may call onGroupSelected and push onto it.
        backStack = new LinkedList<>();
    }

    @AfterViews
    void setupViews() {
        setSupportActionBar(toolbar);
        setTitle(R.string.settings);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        final int titleColor = ContextCompat.getColor(this, R.color.material_icons);
        toolbar.setTitleTextColor(titleColor);
        toolbar.setSubtitleTextColor(ContextCompat.getColor(this, R.color.material_toolbar_subtitle));

        //set the color of the navigate up icon
        backArrowIcon.setColorFilter(titleColor, PorterDuff.Mode.SRC_IN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(backArrowIcon);
        }

        if (detailContainer != null) {
            // If the detail container view is present, then the
            // activity should be in two-pane mode.
            twoPane = true;
        }

        //load up the fragment for the group list
        SettingGroupListFragment groupListFragment = (SettingGroupListFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_SETTINGS_GROUP_LIST");
        // Reuse a list fragment already held under its tag rather than building a second one.
        if (groupListFragment == null) {
            groupListFragment = SettingGroupListFragment_.newBuilder().build();
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            trans.add(R.id.settinggroup_container, groupListFragment, "FRAGMENT_SETTINGS_GROUP_LIST");
            trans.commit();
        }


        // SettingGroup.toString returns title, which stays null until this runs.
        SettingGroupRegistry.loadTitles(this);

        // The selection is restored here only in two-pane mode.
        if (twoPane && !TextUtils.isEmpty(selectedKey)) {
            //restore the selected fragment for a two pane layout
            onGroupSelected(selectedKey);
        }

        updateNavigationIcon();
    }

    /**
     * Pops the top SettingGroup off the back stack, or navigates up when the back stack is empty.
     */
    @OptionsItem(android.R.id.home)
    public void navigateUp() {
        // With no groups stacked, the activity itself is left. Otherwise the top group is dropped
        // and one fragment back stack entry is popped, matching the push in onGroupSelected.
        if (backStack.isEmpty()) {
            updateNavigationIcon();
            NavUtils.navigateUpFromSameTask(this);
        } else {
            backStack.pollFirst();
            updateNavigationIcon();
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onFragmentResumed(SettingsPreferenceFragment spf) {
        // Keeps detailFragment pointed at the fragment now resumed, including one brought back by
        // popping the back stack.
        this.detailFragment = spf;
    }

    private void showUnlockMessage(Context context, String messageStr) {
        DialogUtils.showMessageDialogWithCancel(context, context.getString(R.string.app_name), messageStr,
                new UnlockClickListener(this, context), new DismissClickListener(this));
    }
}
