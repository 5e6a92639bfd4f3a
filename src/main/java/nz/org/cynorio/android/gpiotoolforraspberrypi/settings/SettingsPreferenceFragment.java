/*
 * Preference screen for one setting group, chosen by itemId through SettingGroupRegistry. onCreate
 * loads the group's XML or an empty screen and creates its optional handler by reflection. onStart
 * lets the handler bind preferences with extraTag, then attaches a click forwarder to each
 * top-level preference. onAttach requires the host activity to implement
 * OnPreferenceActionListener, and that activity receives the clicks. While paused the listener is
 * swapped for a no-op adapter, and it is restored on resume.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;

@EFragment
public class SettingsPreferenceFragment extends android.support.v4.preference.PreferenceFragment {
    public interface OnPreferenceActionListener {
        void onPreferenceClick(Preference preference);
        void onFragmentResumed(SettingsPreferenceFragment fragment);
    }

    /**
     * Both a fragment argument and saved state, so the value survives recreation.
     */
    @FragmentArg
    @InstanceState
    public String itemId;

    @FragmentArg("EXTRA_TAG")
    public String extraTag;

    public String getItemId() {
        return itemId;
    }

    @InstanceState
    boolean isAlreadyLoaded = false;

    private final OnPreferenceActionListener defaultListener =
            new FragmentListenerAdapter(this);
    /**
     * Holds the no-op adapter until onAttach replaces it with the activity.
     */
    OnPreferenceActionListener listener = defaultListener;
    /**
     * Keeps the real listener between onPause and onResume.
     */
    private OnPreferenceActionListener savedListener;

    private SettingsHandler preferenceHandler;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // The host must implement the callback interface, or attaching fails at once.
        if (!(activity instanceof OnPreferenceActionListener)) {
            throw new IllegalStateException("Activity must implement OnPreferenceActionListener.");
        }
        this.listener = (OnPreferenceActionListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // group is used without a null check, so itemId must resolve to a group.
        SettingGroup group = SettingGroupRegistry.findByKey(itemId);
        // An xmlResId of 0 means there is no XML, so an empty screen is created and later
        // getPreferenceScreen calls still have a screen.
        if (group.xmlResId != 0) {
            addPreferencesFromResource(group.xmlResId);
        } else {
            this.setPreferenceScreen(this.getPreferenceManager().createPreferenceScreen(this.getActivity()));
        }
        if (group.handlerClass != null) {
            try {
                // Needs an accessible no-argument constructor; on any failure the stack trace is
                // printed and the fragment runs without a handler.
                this.preferenceHandler = (SettingsHandler) group.handlerClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        savedListener = listener;
        listener = defaultListener;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getListView() != null) {
            getListView().setTag("PREFERENCE_LIST");
        }
        // The listener is restored only if onPause swapped in the default, so the first resume
        // after attach keeps the activity listener as is.
        if (listener.equals(defaultListener)) {
            listener = savedListener;
            // Tells the restored listener this fragment is showing again.
            listener.onFragmentResumed(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.preferenceHandler != null) {
            // The handler prepares, then binds, both with extraTag, and this repeats on every
            // start.
            preferenceHandler.beforeBindPreferences(this.getPreferenceScreen(), extraTag);
            preferenceHandler.bindPreferences(this.getPreferenceScreen(), extraTag);
        }
        // Only direct children of the screen get a forwarder; preferences nested inside categories
        // are not wired here.
        for (int i = 0; i < this.getPreferenceScreen().getPreferenceCount(); i++) {
            Preference pf = this.getPreferenceScreen().getPreference(i);
            if (pf != null)  {
                pf.setOnPreferenceClickListener(new PreferenceClickForwarder(this));
            }
        }
    }
}
