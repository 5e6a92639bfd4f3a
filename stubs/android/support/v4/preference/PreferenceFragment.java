/*
 * Shows a PreferenceScreen in a ListView built in code, bound as soon as list and screen both
 * exist; unlike the support-v4 library, which posts the binding, this binds at once and never
 * tells the manager of stop or destroy.
 */
package android.support.v4.preference;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the support-v4 PreferenceFragment library (a.h.f.d_2 in the decompiled code; no
 * registry serves it): an androidx Fragment that shows an android.preference PreferenceScreen in a
 * ListView, with the members the settings screens call.
 */
public class PreferenceFragment extends Fragment {
    private PreferenceManager preferenceManager;
    private PreferenceScreen preferenceScreen;
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManager(getActivity(), 100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindScreen();
    }

    @Override
    public void onDestroyView() {
        listView = null;
        super.onDestroyView();
    }

    public ListView getListView() {
        return listView;
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    public void addPreferencesFromResource(int preferencesResId) {
        setPreferenceScreen(preferenceManager.inflateFromResource(getActivity(), preferencesResId, preferenceScreen));
    }

    public void setPreferenceScreen(PreferenceScreen screen) {
        preferenceScreen = screen;
        bindScreen();
    }

    public PreferenceScreen getPreferenceScreen() {
        return preferenceScreen;
    }

    private void bindScreen() {
        if (listView != null && preferenceScreen != null) {
            preferenceScreen.bind(listView);
        }
    }
}
