package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;

/**
 * A list fragment representing a list of SettingGroups. This fragment
 * also supports tablet devices by allowing list items to be given an
 * 'activated' state upon selection. This helps indicate which item is
 * currently being viewed in a {@link SettingsPreferenceFragment}.
 * <p/>
 * Activities containing this fragment MUST implement the {@link GroupListCallbacks}
 * interface.
 */
@EFragment
public class SettingGroupListFragment extends ListFragment {
    /**
     * A dummy implementation of the {@link GroupListCallbacks} interface that does
     * nothing. Used only when this fragment is not attached to an activity.
     */
    private static final GroupListCallbacks noOpCallbacks = new NoOpGroupListCallbacks();
    @FragmentArg
    public Integer appWidgetId;
    private List<SettingGroup> groups = new ArrayList<>();
    /**
     * It is noOpCallbacks outside attach, so callbacks is never null.
     */
    private GroupListCallbacks callbacks = noOpCallbacks;
    /**
     * Defaults to 0, so the first visible group is selected on the first two-pane resume.
     */
    @InstanceState
    int activatedPosition = 0;


    /**
     * Saved with the instance state, so the selection made on resume happens once per fragment,
     * not again after recreation.
     */
    @InstanceState
    boolean firstResume = true;

    @AfterInject
    public void loadGroups() {
        // Only standalone groups are listed. The registry returns its shared list, which it clears
        // and refills on every call.
        groups = SettingGroupRegistry.getVisibleGroups();
        setListAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_activated_1,
                android.R.id.text1,
                groups));

    }

    @AfterViews
    public void configureListView() {
        if (getListView() != null) {
            // Single choice keeps the active item highlighted in two-pane mode only.
            getListView().setChoiceMode(callbacks.isTwoPane() ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
            getListView().setTag("SETTING_GROUP_LIST");

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Activities containing this fragment must implement its callbacks.
        if (!(context instanceof GroupListCallbacks)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        callbacks = (GroupListCallbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reset the active callbacks interface to the dummy implementation.
        callbacks = noOpCallbacks;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);

        // Notify the active callbacks interface (the activity, if the
        // fragment is attached to one) that an item has been selected.
        activatedPosition = position;
        // position indexes groups directly because the adapter was built from the same list.
        callbacks.onGroupSelected(groups.get(position).key);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (firstResume) {
            //restore the selected position
            if (callbacks.isTwoPane()) {
                selectGroup(activatedPosition);
            }
            firstResume = false;
        }
    }

    private void selectGroup(int position) {
        // INVALID_POSITION unchecks the current item but still reselects activatedPosition. groups
        // must not be empty, because activatedPosition is used as an index.
        if (position == ListView.INVALID_POSITION) {
            getListView().setItemChecked(activatedPosition, false);
        } else {
            getListView().setItemChecked(position, true);
            activatedPosition = position;
        }
        setSelection(activatedPosition);
        callbacks.onGroupSelected(groups.get(activatedPosition).key);
    }

    /**
     * A callback interface that all activities containing this fragment must
     * implement. This mechanism allows activities to be notified of item
     * selections.
     */
    public interface GroupListCallbacks {
        /**
         * Callback for when a {@link SettingGroup} has been selected.
         */
        void onGroupSelected(String key);

        /**
         * Returns true if we want the list fragment to do selections for us
         */
        boolean isTwoPane();

    }

}
