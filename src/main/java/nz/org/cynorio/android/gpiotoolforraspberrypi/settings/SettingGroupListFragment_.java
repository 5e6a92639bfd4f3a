/*
 * Subclass of SettingGroupListFragment that drives the annotated hooks from the fragment
 * lifecycle. onCreate runs init_, which reads the appWidgetId argument, restores activatedPosition
 * and firstResume, registers this fragment for view notifications and loads the groups, all before
 * super.onCreate. onViewCreated then fires the notification, which calls configureListView once
 * the list view exists. onSaveInstanceState writes the two state fields under the keys
 * restoreState_ reads, and the nested builder is how callers obtain an instance.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingGroupListFragment_ extends SettingGroupListFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current so that the registration inside init_ attaches
        // to it; the previous notifier is put back afterwards so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read in restoreState_, or state is lost across recreation.
        outState.putInt("mActivatedPosition", activatedPosition);
        outState.putBoolean("firstResume", firstResume);
    }

    private void init_(Bundle savedInstanceState) {
        readArguments();
        restoreState_(savedInstanceState);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadGroups();
    }

    private void restoreState_(Bundle savedInstanceState) {
        // A first creation has no saved state, so the field defaults remain: position 0 and
        // firstResume true.
        if (savedInstanceState == null) {
            return;
        }
        activatedPosition = savedInstanceState.getInt("mActivatedPosition");
        firstResume = savedInstanceState.getBoolean("firstResume");
    }

    public static SettingGroupListFragmentBuilder newBuilder() {
        return new SettingGroupListFragmentBuilder();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("appWidgetId")) {
                // Read as a Serializable and cast, so the argument must have been stored as an
                // Integer.
                appWidgetId = ((Integer) args_.getSerializable("appWidgetId"));
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, when no content view is held.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        configureListView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired only after the view exists, so configureListView can reach the list view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class SettingGroupListFragmentBuilder
            extends FragmentBuilder<SettingGroupListFragmentBuilder, SettingGroupListFragment> {

        @Override
        public SettingGroupListFragment build() {
            SettingGroupListFragment_ fragment_ = new SettingGroupListFragment_();
            // The builder's accumulated arguments become the fragment's arguments, which
            // readArguments reads in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
