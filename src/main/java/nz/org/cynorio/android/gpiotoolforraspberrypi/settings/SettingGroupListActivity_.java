/*
 * Launch class for the settings group list. It fills injected fields, binds views through a
 * notifier, and listens for unlock broadcasts. onCreate runs init_ under its own notifier before
 * the parent onCreate, then sets the layout. The setContentView overrides fire onViewChanged,
 * which binds the toolbar and containers and calls setupViews. The selected key is saved and
 * restored under "showingItemId". The unlock receiver is registered with LocalBroadcastManager in
 * init_ and unregistered in onDestroy.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("Registered")
public final class SettingGroupListActivity_ extends SettingGroupListActivity implements HasViews, OnViewChangedListener {
    /**
     * Receives the unlock action in init_ and is used only for the local registration.
     */
    private final IntentFilter unlockFilter = new IntentFilter();
    /**
     * Created with the activity so the same instance is registered in init_ and unregistered in
     * onDestroy.
     */
    private final BroadcastReceiver unlockReceiver = new SettingGroupListReceiver(this);

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity's notifier is swapped in so the listener registered in init_ attaches to
        // it; the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Set after super.onCreate; the overridden setContentView then notifies, and onViewChanged
        // can find the views.
        setContentView(R.layout.activity_settinggroup_list);
    }

    private void init_(Bundle savedInstanceState) {
        // Registering on the current notifier makes onViewChanged run each time a content view is
        // set.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        backArrowIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black);
        unlockManager = SingletonUnlockManager.getInstance(this);
        restoreState(savedInstanceState);
        unlockFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.UNLOCK_CHECKED");
        initBackStack();
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(unlockReceiver, unlockFilter);
    }

    private void restoreState(Bundle savedInstanceState) {
        // On a first launch there is no saved bundle, and selectedKey keeps its field value.
        if (savedInstanceState == null) {
            return;
        }
        // This key must match the one written in onSaveInstanceState.
        selectedKey = savedInstanceState.getString("showingItemId");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content-view change reruns view binding, including setupViews.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver from init_ so broadcasts stop reaching a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unlockReceiver);
        super.onDestroy();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // The cast is unchecked: if the caller's expected type differs from the view's, a
        // ClassCastException arises at the assignment.
        return (T) findViewById(id);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home/up button calls navigateUp and consumes the event; other items go
            // to the parent.
            case android.R.id.home:
                navigateUp();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("showingItemId", selectedKey);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the current layout lacks that id, and each cast throws
        // ClassCastException if the view has another type.
        settingGroupContainer = (android.widget.FrameLayout) hasViews.internalFindViewById(R.id.settinggroup_container);
        detailContainer = (android.widget.FrameLayout) hasViews.internalFindViewById(R.id.settinggroup_detail_container);
        toolbar = (androidx.appcompat.widget.Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        // setupViews runs only after all three fields are bound.
        setupViews();
    }

    public static SettingGroupListActivity_.SettingGroupListIntentBuilder_ createIntentBuilder(Context context) {
        return new SettingGroupListActivity_.SettingGroupListIntentBuilder_(context);
    }

    public static class SettingGroupListIntentBuilder_ extends ActivityIntentBuilder<SettingGroupListActivity_.SettingGroupListIntentBuilder_> {
        private androidx.fragment.app.Fragment supportFragment_;
        private android.app.Fragment fragment_;

        public SettingGroupListIntentBuilder_(Context context) {
            super(context, SettingGroupListActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order: support fragment, then platform fragment, then an Activity context for
            // a result. A plain context cannot receive a result, so it starts the activity without
            // the request code.
            if (supportFragment_ != null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

    }
}
