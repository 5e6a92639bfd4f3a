package a.h.f;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the bundled preference-fragment library (named a.h.f.d_2 in the code, not served):
 * an androidx Fragment that shows an android.preference PreferenceScreen in a ListView. Members as
 * the code calls them: b(int) adds preferences from an XML resource, b() is the PreferenceManager,
 * a(PreferenceScreen) sets the screen, c() returns it.
 */
public class d_2 extends Fragment {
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

    public PreferenceManager b() {
        return preferenceManager;
    }

    public void b(int preferencesResId) {
        a(preferenceManager.inflateFromResource(getActivity(), preferencesResId, preferenceScreen));
    }

    public void a(PreferenceScreen screen) {
        preferenceScreen = screen;
        bindScreen();
    }

    public PreferenceScreen c() {
        return preferenceScreen;
    }

    private void bindScreen() {
        if (listView != null && preferenceScreen != null) {
            preferenceScreen.bind(listView);
        }
    }
}
