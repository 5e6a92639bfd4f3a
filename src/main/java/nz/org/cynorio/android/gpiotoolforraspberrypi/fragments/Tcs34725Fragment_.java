/*
 * Builds the colour-sensor screen on top of Tcs34725Fragment. The host id comes from the Builder's
 * arguments or from saved state, and an expanded flag is also kept across recreation. onCreate
 * fills the filters, loads the host and registers three receivers for the fragment's whole life:
 * one on the activity and two local. onResume adds four more for the foreground only. Once the
 * view exists, onViewChanged binds the controls and colour lines, attaches listeners to whichever
 * controls were found, then calls setupSpinners, and setControlsEnabled is moved to the UI thread
 * before the base class runs it.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.TCSColourLine;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Concrete fragment on top of Tcs34725Fragment. It binds the sensor controls and colour lines,
 * wires their listeners, and ties the receivers to the lifecycle. Create it with
 * builder().hostId(...).build().
 */
public final class Tcs34725Fragment_
  extends Tcs34725Fragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Per-instance notifier, made current only during initialize and fired from onViewCreated.
   */
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
  /**
   * Filters start empty and each gets one action in initialize. Each receiver is paired with the
   * filter declared just above it.
   */
  private final IntentFilter piErrorFilter = new IntentFilter();
  private final BroadcastReceiver piErrorReceiver = new Tcs34725ErrorReceiver(this);
  private final IntentFilter piConnectedFilter = new IntentFilter();
  private final BroadcastReceiver piConnectedReceiver = new Tcs34725ConnectedReceiver(this);
  private final IntentFilter licenseFilter = new IntentFilter();
  private final BroadcastReceiver licenseReceiver = new BoardRefreshReceiver(this);
  private final IntentFilter tcsValueFilter = new IntentFilter();
  private final BroadcastReceiver tcsValueReceiver = new BoardStatusReceiver(this);
  private final IntentFilter pinsLoadedFilter = new IntentFilter();
  private final BroadcastReceiver pinsLoadedReceiver = new BoardDeviceReceiver(this);
  private final IntentFilter piDisconnectedFilter = new IntentFilter();
  private final BroadcastReceiver piDisconnectedReceiver = new BoardHostnameReceiver(this);
  private final IntentFilter numberPickerFilter = new IntentFilter();
  private final BroadcastReceiver numberPickerReceiver = new NumberPickerReceiver(this);
  /**
   * Set in onCreateView and cleared in onDestroyView. While it is null, internalFindViewById
   * returns null.
   */
  private View rootView;
  
  /**
   * A saved id replaces the argument id. expanded comes back false when its key is absent, because
   * Bundle.getBoolean defaults to false.
   */
  private void restoreState(Bundle paramBundle)
  {
    if (paramBundle == null) {
      return;
    }
    this.hostId = ((Long)paramBundle.getSerializable("mPieHostId"));
    this.startExpanded = paramBundle.getBoolean("expanded");
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Reads the id only when the key exists, and a null id stored by the Builder makes hostId null.
   */
  private void readArguments()
  {
    Bundle localBundle = getArguments();
    if ((localBundle != null) && (localBundle.containsKey("raspberryPiHostId"))) {
      this.hostId = ((Long)localBundle.getSerializable("raspberryPiHostId"));
    }
  }
  
  public <T extends View> T internalFindViewById(int paramInt)
  {
    if (this.rootView == null) {
      return null;
    }
    return this.rootView.findViewById(paramInt);
  }
  
  /**
   * initialize runs while this fragment's notifier is current and before super.onCreate, so the
   * listener, hostId, managers and filter actions are all ready. The old notifier is restored at
   * the end.
   */
  public void onCreate(Bundle paramBundle)
  {
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
    initialize(paramBundle);
    super.onCreate(paramBundle);
    // tcsValueReceiver is registered on the activity rather than on LocalBroadcastManager, and for
    // the fragment's whole life. onDestroy must remove it the same way, or
    // Context.unregisterReceiver is never called for it.
    getActivity().registerReceiver(this.tcsValueReceiver, this.tcsValueFilter);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.pinsLoadedReceiver, this.pinsLoadedFilter);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.numberPickerReceiver, this.numberPickerFilter);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  /**
   * Falls back to inflating fragment_tcs34725, unattached, when the base class returns no view.
   */
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.rootView == null) {
      this.rootView = paramLayoutInflater.inflate(R.layout.fragment_tcs34725, paramViewGroup, false);
    }
    return this.rootView;
  }
  
  /**
   * Mirrors the three registrations from onCreate, each on the same manager it was added to.
   */
  public void onDestroy()
  {
    getActivity().unregisterReceiver(this.tcsValueReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.pinsLoadedReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.numberPickerReceiver);
    super.onDestroy();
  }
  
  /**
   * Releases every view reference so the fragment holds no destroyed hierarchy. The next
   * onViewChanged rebinds them.
   */
  public void onDestroyView()
  {
    super.onDestroyView();
    this.rootView = null;
    this.messageText = null;
    this.readSamplesCheckBox = null;
    this.expandButton = null;
    this.contentLayout = null;
    this.sampleTimeEdit = null;
    this.integrationTimeSpinner = null;
    this.gainSpinner = null;
    this.ledSwitch = null;
    this.redLine = null;
    this.greenLine = null;
    this.blueLine = null;
    this.colourLine = null;
    this.clearLine = null;
    this.temperatureLine = null;
    this.luxLine = null;
  }
  
  /**
   * Undoes onResume one to one. An activity-level unregister of a receiver that isn't registered
   * throws IllegalArgumentException, so the two lists must match.
   */
  public void onPause()
  {
    getActivity().unregisterReceiver(this.piErrorReceiver);
    getActivity().unregisterReceiver(this.piConnectedReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.licenseReceiver);
    getActivity().unregisterReceiver(this.piDisconnectedReceiver);
    super.onPause();
  }
  
  /**
   * These four receivers are active only between here and onPause.
   */
  public void onResume()
  {
    super.onResume();
    getActivity().registerReceiver(this.piErrorReceiver, this.piErrorFilter);
    getActivity().registerReceiver(this.piConnectedReceiver, this.piConnectedFilter);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.licenseReceiver, this.licenseFilter);
    getActivity().registerReceiver(this.piDisconnectedReceiver, this.piDisconnectedFilter);
  }
  
  /**
   * Saves both values under the keys restoreState reads.
   */
  public void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    paramBundle.putSerializable("mPieHostId", this.hostId);
    paramBundle.putBoolean("expanded", this.startExpanded);
  }
  
  /**
   * Each listener is attached only when its view was found, so a layout without one of these ids
   * skips that listener instead of failing. setupSpinners runs after all listeners are set.
   */
  public void onViewChanged(HasViews paramHasViews)
  {
    this.messageText = ((TextView)paramHasViews.internalFindViewById(R.id.textMessage));
    this.readSamplesCheckBox = ((SwitchCompat)paramHasViews.internalFindViewById(R.id.checkBoxReadSamples));
    this.expandButton = ((ImageButton)paramHasViews.internalFindViewById(R.id.expand_button));
    this.contentLayout = paramHasViews.internalFindViewById(R.id.content_layout);
    this.sampleTimeEdit = ((TextView)paramHasViews.internalFindViewById(R.id.editTextSampleTime));
    this.integrationTimeSpinner = ((Spinner)paramHasViews.internalFindViewById(R.id.spinnerIntegrationTime));
    this.gainSpinner = ((Spinner)paramHasViews.internalFindViewById(R.id.spinnerGain));
    this.ledSwitch = ((SwitchCompat)paramHasViews.internalFindViewById(R.id.switchLED));
    this.redLine = ((TCSColourLine)paramHasViews.internalFindViewById(R.id.colour_red));
    this.greenLine = ((TCSColourLine)paramHasViews.internalFindViewById(R.id.colour_green));
    this.blueLine = ((TCSColourLine)paramHasViews.internalFindViewById(R.id.colour_blue));
    this.colourLine = ((TCSColourLine)paramHasViews.internalFindViewById(R.id.colour_colour));
    this.clearLine = ((TCSColourLine)paramHasViews.internalFindViewById(R.id.colour_clear));
    this.temperatureLine = ((TCSColourLine)paramHasViews.internalFindViewById(R.id.colour_temperature));
    this.luxLine = ((TCSColourLine)paramHasViews.internalFindViewById(R.id.colour_lux));
    if (this.sampleTimeEdit != null) {
      this.sampleTimeEdit.setOnClickListener(new ActionClickListenerE(this));
    }
    if (this.expandButton != null) {
      this.expandButton.setOnClickListener(new ActionClickListenerD(this));
    }
    if (this.readSamplesCheckBox != null) {
      this.readSamplesCheckBox.setOnCheckedChangeListener(new ToggleForwarderH(this));
    }
    if (this.ledSwitch != null) {
      this.ledSwitch.setOnCheckedChangeListener(new ToggleForwarderG(this));
    }
    if (this.integrationTimeSpinner != null) {
      this.integrationTimeSpinner.setOnItemSelectedListener(new ItemSelectionListener(this));
    }
    if (this.gainSpinner != null) {
      this.gainSpinner.setOnItemSelectedListener(new Tcs34725GainSpinnerListener(this));
    }
    setupSpinners();
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Fired after the base onViewCreated, once rootView is set and lookups can succeed.
    this.viewChangedNotifier.notifyViewChanged(this);
  }
  
  /**
   * Callable from any thread. The call is queued on the UI thread with an empty task id and zero
   * delay, and HostFlagRunnable then calls superSetControlsEnabled.
   */
  @Override
  void setControlsEnabled(boolean paramBoolean)
  {
    UiThreadExecutor.runTask("", new HostFlagRunnable(this, paramBoolean), 0L);
  }
  
  /**
   * Runs within onCreate. restoreState follows readArguments so saved values win, and loadHost
   * runs last, once the id and both managers are set.
   */
  private void initialize(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readArguments();
    this.licenseChecker = SingletonUnlockManager.getInstance(getActivity());
    this.hostManager = PiHostManagerSingleton.getInstance(getActivity());
    restoreState(paramBundle);
    this.piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
    this.piConnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
    this.licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
    this.tcsValueFilter.addAction("TCS34725_VALUE");
    this.pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
    this.piDisconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
    this.numberPickerFilter.addAction("NUMBER_PICKER_SET");
    loadHost();
  }

  // Lets HostFlagRunnable run the base implementation on the UI thread.
  void superSetControlsEnabled(boolean enabled)
  {
    super.setControlsEnabled(enabled);
  }
  
  /**
   * Stores the host id under the key readArguments expects. build() returns the Tcs34725Fragment_
   * subclass typed as Tcs34725Fragment.
   */
  public static class Builder
    extends FragmentBuilder<Builder, Tcs34725Fragment>
  {
    /**
     * Stores the id under the key readArguments looks for. Passing null still creates the key.
     */
    public Builder hostId(Long paramLong)
    {
      this.args.putSerializable("raspberryPiHostId", paramLong);
      return this;
    }
    
    public Tcs34725Fragment build()
    {
      Tcs34725Fragment_ localTcs34725Fragment2 = new Tcs34725Fragment_();
      localTcs34725Fragment2.setArguments(this.args);
      return localTcs34725Fragment2;
    }
  }
}
