/*
 * Concrete RenameDialogFragment, created through its Builder, which stores title and value as
 * fragment arguments. onCreate copies those arguments into the inherited fields, sets eventBus
 * from the host manager singleton and then lets saved state override both strings before the
 * parent's onCreate runs. onSaveInstanceState writes the same two keys, so the text edited before
 * a rotation is restored in place of the original value.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RenameDialogFragmentImpl
    extends nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.RenameDialogFragment
    implements HasViews
{

  /**
   * Installed as the current notifier only while onCreate runs, and notified from onViewCreated.
   */
  private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
   * returns null.
   */
  private View rootView;

  /**
   * Saved state comes after the arguments, so on recreation the saved edited value replaces the
   * one passed to setValue.
   */
  private void init_(Bundle savedInstanceState) {
    readArguments_();
    eventBus = PiHostManagerSingleton.getInstance(getActivity());

    restoreSavedState_(savedInstanceState);
  }

  /**
   * Creates a builder that passes the fragment arguments.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keys that are absent leave their fields unchanged.
   */
  private void readArguments_() {
    Bundle args = getArguments();
    if (args!= null) {
      if (args.containsKey("value")) {
        value = args.getString("value");
      }
      if (args.containsKey("title")) {
        title = args.getString("title");
      }
    }
  }

  @Override
  public<T extends View> T internalFindViewById(int id) {
    if (rootView == null) {
      return null;
    }
    return ((T) rootView.findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this fragment's notifier for the length of init and the parent's onCreate, then
    // restores the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  /**
   * Only value and title are saved; the callback set through setCallback is not.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("value", value);
    outState.putString("title", title);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Does nothing on a first start; otherwise it reads both strings, which become null if a key is
   * missing.
   */
  private void restoreSavedState_(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return ;
    }
    value = savedInstanceState.getString("value");
    title = savedInstanceState.getString("title");
  }

  /**
   * Each setter stores one argument and returns this; build creates the Impl and returns it typed
   * as RenameDialogFragment.
   */
  public static class Builder
      extends FragmentBuilder<Builder, nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.RenameDialogFragment> {


    public Builder setTitle(String title) {
      args.putString("title", title);
      return this;
    }

    public Builder setValue(String value) {
      args.putString("value", value);
      return this;
    }

    @Override
    public nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.RenameDialogFragment build() {
      nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.RenameDialogFragmentImpl fragment_ = new nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.RenameDialogFragmentImpl();
      fragment_.setArguments(args);
      return fragment_;
    }
  }

}
