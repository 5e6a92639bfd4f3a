/*
 * Fallback callbacks that ignore group selection and report single-pane mode.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

final class NoOpGroupListCallbacks implements SettingGroupListFragment.GroupListCallbacks {
    public NoOpGroupListCallbacks() {
    }

    public void onGroupSelected(String key) {
    }

    public boolean isTwoPane() {
        return false;
    }
}
