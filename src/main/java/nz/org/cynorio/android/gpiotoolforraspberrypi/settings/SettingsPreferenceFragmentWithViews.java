/*
 * Fragment subclass that fills the annotated fields and provides view lookup. onCreate reads
 * itemId and EXTRA_TAG from the arguments, then overwrites itemId and isAlreadyLoaded from saved
 * state. All of this happens before the parent onCreate uses itemId. The root view is kept from
 * onCreateView until onDestroyView. The nested builder creates instances with their arguments
 * attached.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingsPreferenceFragmentWithViews extends SettingsPreferenceFragment implements HasViews {

  /**
   * Set in onCreateView and cleared in onDestroyView.
   */
  private View rootView;

  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

  public static SettingsPreferenceFragmentWithViews.SettingsPreferenceFragmentBuilder builder() {
    return new SettingsPreferenceFragmentWithViews.SettingsPreferenceFragmentBuilder();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    if (rootView == null) {
      // Before the view exists or after it is destroyed, lookups return null.
      return null;
    }
    return (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    // Must run before super.onCreate, which looks up the group by itemId.
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Tells listeners once the view hierarchy exists.
    onViewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  private void init(Bundle savedInstanceState) {
    initFromArguments();
    // Runs after the arguments, so saved state wins: an itemId argument "a" with a saved "b"
    // leaves "b".
    restoreState(savedInstanceState);
  }

  private void initFromArguments() {
    Bundle args = this.getArguments();
    if (args != null) {
      if (args.containsKey("itemId")) {
        itemId = args.getString("itemId");
      }
      if (args.containsKey("EXTRA_TAG")) {
        // extraTag is not put in saved state; after recreation it is read from the arguments
        // again.
        extraTag = args.getString("EXTRA_TAG");
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys match restoreState; extraTag is left out because a fragment's arguments persist
    // across recreation.
    outState.putString("itemId", itemId);
    outState.putBoolean("isAlreadyLoaded", isAlreadyLoaded);
  }

  private void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    itemId = savedInstanceState.getString("itemId");
    isAlreadyLoaded = savedInstanceState.getBoolean("isAlreadyLoaded");
  }

  public static class SettingsPreferenceFragmentBuilder extends FragmentBuilder<SettingsPreferenceFragmentWithViews.SettingsPreferenceFragmentBuilder, SettingsPreferenceFragment> {

    public SettingsPreferenceFragmentWithViews.SettingsPreferenceFragmentBuilder itemId(String itemId) {
      // These keys match the ones initFromArguments reads.
      args.putString("itemId", itemId);
      return this;
    }

    public SettingsPreferenceFragmentWithViews.SettingsPreferenceFragmentBuilder extraTag(String extraTag) {
      args.putString("EXTRA_TAG", extraTag);
      return this;
    }

    @Override
    public SettingsPreferenceFragment build() {
      SettingsPreferenceFragmentWithViews fragment_ = new SettingsPreferenceFragmentWithViews();
      // Arguments are attached before the fragment is added, so onCreate can read them.
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
