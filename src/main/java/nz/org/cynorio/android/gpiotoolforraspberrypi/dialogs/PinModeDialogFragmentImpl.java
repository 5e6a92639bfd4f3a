/*
 * Concrete PinModeDialogFragment, created through its Builder, which stores each value in the
 * arguments Bundle under the field's name. In onCreate it copies those arguments into the
 * inherited fields, sets eventBus from the host manager singleton and then overwrites the fields
 * from any saved state, all before the parent's onCreate runs. onSaveInstanceState writes the same
 * keys back. It also keeps the root view for internalFindViewById and fires its view-changed
 * notifier once the view exists.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PinModeDialogFragmentImpl
    extends nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.PinModeDialogFragment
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
   * Saved state is applied after the arguments, so on recreation the saved values win: for
   * example, a mode picked in the list before a rotation survives, even though the arguments still
   * hold the first mode.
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
   * Only keys that are present are read, so an unset key leaves its field as it was: hideModesList
   * stays false, hostId stays 0 and the object fields stay null.
   */
  private void readArguments_() {
    Bundle args = getArguments();
    if (args!= null) {
      if (args.containsKey("pin")) {
        pin = ((Pin) args.getSerializable("pin"));
      }
      if (args.containsKey("pinMode")) {
        pinMode = ((PinMode) args.getSerializable("pinMode"));
      }
      if (args.containsKey("hostId")) {
        hostId = args.getLong("hostId");
      }
      if (args.containsKey("pinName")) {
        pinName = args.getString("pinName");
      }
      if (args.containsKey("lockMode")) {
        lockMode = args.getBoolean("lockMode");
      }
      if (args.containsKey("hide")) {
        hide = args.getBoolean("hide");
      }
      if (args.containsKey("hideModesList")) {
        hideModesList = args.getBoolean("hideModesList");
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
    // puts the previous one back.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Keeps whatever the parent returns, possibly null, for internalFindViewById.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so that lookups made after the view is destroyed return null instead of reaching the
    // old hierarchy.
    rootView = null;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // These keys must stay the same as those read in restoreSavedState_ and readArguments_;
    // renaming one in only one place would lose that value on recreation.
    super.onSaveInstanceState(outState);
    outState.putSerializable("pin", pin);
    outState.putSerializable("pinMode", pinMode);
    outState.putLong("hostId", hostId);
    outState.putString("pinName", pinName);
    outState.putBoolean("lockMode", lockMode);
    outState.putBoolean("hide", hide);
    outState.putBoolean("hideModesList", hideModesList);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Reads every key without checking for it, because onSaveInstanceState always writes all seven;
   * a missing key would give null, 0 or false.
   */
  private void restoreSavedState_(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return ;
    }
    pin = ((Pin) savedInstanceState.getSerializable("pin"));
    pinMode = ((PinMode) savedInstanceState.getSerializable("pinMode"));
    hostId = savedInstanceState.getLong("hostId");
    pinName = savedInstanceState.getString("pinName");
    lockMode = savedInstanceState.getBoolean("lockMode");
    hide = savedInstanceState.getBoolean("hide");
    hideModesList = savedInstanceState.getBoolean("hideModesList");
  }

  /**
   * Each setter stores one argument and returns this for chaining; build creates the Impl,
   * attaches the arguments and returns it typed as the parent class.
   */
  public static class Builder
      extends FragmentBuilder<Builder, nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.PinModeDialogFragment > {


    public Builder setPin(Pin pin) {
      args.putSerializable("pin", pin);
      return this;
    }

    public Builder setHideModesList(boolean hideModesList) {
      args.putBoolean("hideModesList", hideModesList);
      return this;
    }

    public Builder setLockMode(boolean lockMode) {
      args.putBoolean("lockMode", lockMode);
      return this;
    }

    public Builder setPinMode(PinMode pinMode) {
      args.putSerializable("pinMode", pinMode);
      return this;
    }

    @Override
    public nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.PinModeDialogFragment build() {
      nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.PinModeDialogFragmentImpl fragment_ = new nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.PinModeDialogFragmentImpl();
      fragment_.setArguments(args);
      return fragment_;
    }

    public Builder setHostId(long hostId) {
      args.putLong("hostId", hostId);
      return this;
    }

    public Builder setPinName(String pinName) {
      args.putString("pinName", pinName);
      return this;
    }

    public Builder setHide(boolean hide) {
      args.putBoolean("hide", hide);
      return this;
    }
  }

}
