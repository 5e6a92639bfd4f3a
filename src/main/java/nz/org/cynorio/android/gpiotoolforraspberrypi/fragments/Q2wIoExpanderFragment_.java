/*
 * Builds the I/O-expander screen on top of Q2wIoExpanderFragment. The host id comes from the
 * Builder's arguments or from saved state. Sixteen pin views and a message line are looked up once
 * the view exists, and broadcast receivers are attached in two tiers. onCreate fills the filters,
 * loads the host and registers seven local receivers that live until onDestroy, while onResume
 * registers five more that live only while the screen is in the foreground. View lookups flow from
 * onViewCreated through the notifier to onViewChanged, which then calls setupViews, and
 * setInputsEnabled is moved to the UI thread before the base class runs it.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemLeft;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemRight;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Concrete fragment on top of Q2wIoExpanderFragment. It binds sixteen pin views (pa0–pa7 on the
 * left, pb0–pb7 on the right) plus a message line, and ties the broadcast receivers to the
 * lifecycle. Create it with builder().hostId(...).build().
 */
public final class Q2wIoExpanderFragment_
  extends Q2wIoExpanderFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Per-instance notifier. onCreate makes it the current one only while initialize registers this
   * fragment as its listener, and onViewCreated fires it.
   */
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
  /**
   * Each filter below starts empty and gets its single action in initialize. Each receiver is
   * built with this fragment and is registered with the filter declared just above it.
   */
  private final IntentFilter pinChangeFilter = new IntentFilter();
  private final BroadcastReceiver pinChangeReceiver = new PinChangedReceiver(this);
  private final IntentFilter piConnectedFilter = new IntentFilter();
  private final BroadcastReceiver piConnectedReceiver = new ButtonErrorReceiver(this);
  private final IntentFilter piErrorFilter = new IntentFilter();
  private final BroadcastReceiver piErrorReceiver = new ServiceHostnameReceiver(this);
  private final IntentFilter licenseFilter = new IntentFilter();
  private final BroadcastReceiver licenseReceiver = new ServiceRefreshReceiver(this);
  private final IntentFilter i2cAddressFilter = new IntentFilter();
  private final BroadcastReceiver i2cAddressReceiver = new ServiceDeviceReceiver(this);
  private final IntentFilter pinsLoadedFilter = new IntentFilter();
  private final BroadcastReceiver pinsLoadedReceiver = new ServiceDeviceUpdateReceiver(this);
  private final IntentFilter piDisconnectedFilter = new IntentFilter();
  private final BroadcastReceiver piDisconnectedReceiver = new Q2wIoExpanderDisconnectedReceiver(this);
  private final IntentFilter pinRenamedFilter = new IntentFilter();
  private final BroadcastReceiver pinRenamedReceiver = new Q2wIoExpanderPinRenamedReceiver(this);
  private final IntentFilter pinModeFilter = new IntentFilter();
  private final BroadcastReceiver pinModeReceiver = new PinModeReceiver(this);
  private final IntentFilter pinCycleFilter = new IntentFilter();
  private final BroadcastReceiver pinCycleReceiver = new PinCycleReceiver(this);
  private final IntentFilter pinAnalogFilter = new IntentFilter();
  private final BroadcastReceiver pinAnalogReceiver = new Q2wIoExpanderPinAnalogChangedReceiver(this);
  private final IntentFilter pinPwmFilter = new IntentFilter();
  private final BroadcastReceiver pinPwmReceiver = new Q2wIoExpanderPinPwmChangedReceiver(this);
  /**
   * Root of the inflated layout. It is set in onCreateView and is null before that and after
   * onDestroyView, which internalFindViewById relies on.
   */
  private View rootView;
  
  /**
   * Called by initialize after readArguments, so an id saved by onSaveInstanceState replaces the
   * one from the arguments. A null bundle, as on first creation, leaves hostId as readArguments
   * set it.
   */
  private void restoreState(Bundle paramBundle)
  {
    if (paramBundle == null) {
      return;
    }
    this.hostId = ((Long)paramBundle.getSerializable("mPieHostId"));
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Takes the host id only when the key is present, otherwise hostId keeps its current value. If
   * the Builder stored a null id the key still exists, so hostId becomes null.
   */
  private void readArguments()
  {
    Bundle localBundle = getArguments();
    if ((localBundle != null) && (localBundle.containsKey("raspberryPiHostId"))) {
      this.hostId = ((Long)localBundle.getSerializable("raspberryPiHostId"));
    }
  }
  
  /**
   * Lookup used by onViewChanged. It returns null rather than failing when no view exists, so the
   * casts there just leave the fields null.
   */
  public <T extends View> T internalFindViewById(int paramInt)
  {
    if (this.rootView == null) {
      return null;
    }
    return this.rootView.findViewById(paramInt);
  }
  
  /**
   * Order matters here. initialize must run while this fragment's notifier is current so the
   * listener lands on it. It must also run before super.onCreate so hostId, both managers and
   * every filter action are set. The previous notifier is put back at the end so the swap stays
   * local to this call.
   */
  public void onCreate(Bundle paramBundle)
  {
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
    initialize(paramBundle);
    super.onCreate(paramBundle);
    // These seven local receivers stay registered from here until onDestroy, including while the
    // fragment is paused or has no view.
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.i2cAddressReceiver, this.i2cAddressFilter);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.pinsLoadedReceiver, this.pinsLoadedFilter);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.pinRenamedReceiver, this.pinRenamedFilter);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.pinModeReceiver, this.pinModeFilter);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.pinCycleReceiver, this.pinCycleFilter);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.pinAnalogReceiver, this.pinAnalogFilter);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.pinPwmReceiver, this.pinPwmFilter);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  /**
   * Uses a view from the base class if it returns one. Otherwise it inflates
   * fragment_q2w_ioexpander without attaching it, since the fragment manager adds the returned
   * view to the container.
   */
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.rootView == null) {
      this.rootView = paramLayoutInflater.inflate(R.layout.fragment_q2w_ioexpander, paramViewGroup, false);
    }
    return this.rootView;
  }
  
  /**
   * Removes the same seven receivers added in onCreate, before the base teardown runs.
   */
  public void onDestroy()
  {
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.i2cAddressReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.pinsLoadedReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.pinRenamedReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.pinModeReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.pinCycleReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.pinAnalogReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.pinPwmReceiver);
    super.onDestroy();
  }
  
  /**
   * Drops every view reference so the fragment, which can outlive its view, holds no dead
   * hierarchy. onViewChanged binds them again when a new view is created.
   */
  public void onDestroyView()
  {
    super.onDestroyView();
    this.rootView = null;
    this.pa0Item = null;
    this.pa1Item = null;
    this.pa2Item = null;
    this.pa3Item = null;
    this.pa4Item = null;
    this.pa5Item = null;
    this.pa6Item = null;
    this.pa7Item = null;
    this.pb0Item = null;
    this.pb1Item = null;
    this.pb2Item = null;
    this.pb3Item = null;
    this.pb4Item = null;
    this.pb5Item = null;
    this.pb6Item = null;
    this.pb7Item = null;
    this.messageText = null;
  }
  
  /**
   * Undoes onResume one to one. Context.unregisterReceiver throws IllegalArgumentException for a
   * receiver that is not registered, so this list and the one in onResume must stay in step.
   */
  public void onPause()
  {
    getActivity().unregisterReceiver(this.pinChangeReceiver);
    getActivity().unregisterReceiver(this.piConnectedReceiver);
    getActivity().unregisterReceiver(this.piErrorReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.licenseReceiver);
    getActivity().unregisterReceiver(this.piDisconnectedReceiver);
    super.onPause();
  }
  
  /**
   * The base resume runs first. Then four receivers are added on the activity and one on
   * LocalBroadcastManager, and they receive only between here and onPause.
   */
  public void onResume()
  {
    super.onResume();
    getActivity().registerReceiver(this.pinChangeReceiver, this.pinChangeFilter);
    getActivity().registerReceiver(this.piConnectedReceiver, this.piConnectedFilter);
    getActivity().registerReceiver(this.piErrorReceiver, this.piErrorFilter);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.licenseReceiver, this.licenseFilter);
    getActivity().registerReceiver(this.piDisconnectedReceiver, this.piDisconnectedFilter);
  }
  
  /**
   * Writes the key that restoreState reads back on recreation.
   */
  public void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    paramBundle.putSerializable("mPieHostId", this.hostId);
  }
  
  /**
   * Reached through viewChangedNotifier from onViewCreated. setupViews runs last so it sees all
   * seventeen fields filled, or null where the layout lacks an id.
   */
  public void onViewChanged(HasViews paramHasViews)
  {
    this.pa0Item = ((ViewGPIOItemLeft)paramHasViews.internalFindViewById(R.id.gpio_pa0));
    this.pa1Item = ((ViewGPIOItemLeft)paramHasViews.internalFindViewById(R.id.gpio_pa1));
    this.pa2Item = ((ViewGPIOItemLeft)paramHasViews.internalFindViewById(R.id.gpio_pa2));
    this.pa3Item = ((ViewGPIOItemLeft)paramHasViews.internalFindViewById(R.id.gpio_pa3));
    this.pa4Item = ((ViewGPIOItemLeft)paramHasViews.internalFindViewById(R.id.gpio_pa4));
    this.pa5Item = ((ViewGPIOItemLeft)paramHasViews.internalFindViewById(R.id.gpio_pa5));
    this.pa6Item = ((ViewGPIOItemLeft)paramHasViews.internalFindViewById(R.id.gpio_pa6));
    this.pa7Item = ((ViewGPIOItemLeft)paramHasViews.internalFindViewById(R.id.gpio_pa7));
    this.pb0Item = ((ViewGPIOItemRight)paramHasViews.internalFindViewById(R.id.gpio_pb0));
    this.pb1Item = ((ViewGPIOItemRight)paramHasViews.internalFindViewById(R.id.gpio_pb1));
    this.pb2Item = ((ViewGPIOItemRight)paramHasViews.internalFindViewById(R.id.gpio_pb2));
    this.pb3Item = ((ViewGPIOItemRight)paramHasViews.internalFindViewById(R.id.gpio_pb3));
    this.pb4Item = ((ViewGPIOItemRight)paramHasViews.internalFindViewById(R.id.gpio_pb4));
    this.pb5Item = ((ViewGPIOItemRight)paramHasViews.internalFindViewById(R.id.gpio_pb5));
    this.pb6Item = ((ViewGPIOItemRight)paramHasViews.internalFindViewById(R.id.gpio_pb6));
    this.pb7Item = ((ViewGPIOItemRight)paramHasViews.internalFindViewById(R.id.gpio_pb7));
    this.messageText = ((TextView)paramHasViews.internalFindViewById(R.id.textMessage));
    setupViews();
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Fires only after the base onViewCreated, when rootView is already set and the lookups in
    // onViewChanged can find their views.
    this.viewChangedNotifier.notifyViewChanged(this);
  }
  
  /**
   * Callable from any thread. The call is handed to the UI thread as a task with an empty id and
   * zero delay, and ButtonFlagRunnable then calls superSetInputsEnabled.
   */
  @Override
  void setInputsEnabled(boolean paramBoolean)
  {
    UiThreadExecutor.runTask("", new ButtonFlagRunnable(this, paramBoolean), 0L);
  }

  // Runs the base implementation; called on the UI thread by ButtonFlagRunnable.
  void superSetInputsEnabled(boolean paramBoolean)
  {
    super.setInputsEnabled(paramBoolean);
  }
  
  /**
   * Runs inside onCreate while this fragment's notifier is current. restoreState comes after
   * readArguments so saved state wins, and loadHost runs last, after both id sources and both
   * managers are in place.
   */
  private void initialize(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readArguments();
    this.licenseManager = SingletonUnlockManager.getInstance(getActivity());
    this.hostRepository = PiHostManagerSingleton.getInstance(getActivity());
    restoreState(paramBundle);
    this.pinChangeFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE");
    this.piConnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
    this.piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
    this.licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
    this.i2cAddressFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE");
    this.pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
    this.piDisconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
    this.pinRenamedFilter.addAction("PIN_RENAMED");
    this.pinModeFilter.addAction("PIN_MODE_CHANGED");
    this.pinCycleFilter.addAction("PIN_CYCLE_CHANGED");
    this.pinAnalogFilter.addAction("PIN_ANALOG_CHANGED");
    this.pinPwmFilter.addAction("PIN_PWM_CHANGED");
    loadHost();
  }
  
  /**
   * Fills the argument read by readArguments. build() returns the concrete Q2wIoExpanderFragment_
   * typed as its base class.
   */
  public static class Builder
    extends FragmentBuilder<Builder, Q2wIoExpanderFragment>
  {
    /**
     * Stores the id under the key readArguments checks, and a null id still creates that key.
     */
    public Builder hostId(Long paramLong)
    {
      this.args.putSerializable("raspberryPiHostId", paramLong);
      return this;
    }
    
    public Q2wIoExpanderFragment build()
    {
      Q2wIoExpanderFragment_ localIoExpanderFragment = new Q2wIoExpanderFragment_();
      localIoExpanderFragment.setArguments(this.args);
      return localIoExpanderFragment;
    }
  }
}
