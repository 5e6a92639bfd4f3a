/*
 * Sets up a Raspberry Pi B+ GPIO screen on top of PiGpioBPlusFragment by driving its Android
 * lifecycle. onCreate reads the host id from the arguments, then from any saved state, and
 * registers six receivers with LocalBroadcastManager until onDestroy. onResume registers four more
 * with the activity until onPause. onCreateView keeps the root view, and onViewCreated fires the
 * view-changed notifier, which makes onViewChanged look up the forty pin views and call
 * setupPinViews. onDestroyView drops those references again, and the nested Builder creates
 * instances with the host id stored as an argument.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemLeft;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemRight;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PiGpioBPlusFragment_ extends PiGpioBPlusFragment
    implements HasViews, OnViewChangedListener {

  /**
   * Holds this fragment as its view-changed listener. onViewCreated calls notifyViewChanged on it,
   * which leads to onViewChanged.
   */
  private final OnViewChangedNotifier viewChangedNotifier =
      new OnViewChangedNotifier();
  /**
   * Every filter starts with no actions and gets its single action in init_. A receiver registered
   * before init_ runs would therefore match nothing.
   */
  private final IntentFilter pinChangeFilter = new IntentFilter();
  /**
   * This receiver and the piError, piConnected and piDisconnected ones are registered on the
   * activity only between onResume and onPause.
   */
  private final BroadcastReceiver pinChangeReceiver =
      new PiGpioHostPinReceiver(this);
  private final IntentFilter piErrorFilter = new IntentFilter();
  private final BroadcastReceiver piErrorReceiver =
      new PiGpioHostnameReceiver(this);
  private final IntentFilter piConnectedFilter = new IntentFilter();
  private final BroadcastReceiver piConnectedReceiver =
      new PiGpioHostnameUpdatedReceiver(this);
  /**
   * This receiver and the pinRenamed, pinModeChanged, pinCycleChanged, pinAnalogChanged and
   * pinPwmChanged ones are registered with LocalBroadcastManager from onCreate to onDestroy.
   */
  private final IntentFilter pinsLoadedFilter = new IntentFilter();
  private final BroadcastReceiver pinsLoadedReceiver =
      new PiGpioDeviceReceiver(this);
  private final IntentFilter piDisconnectedFilter = new IntentFilter();
  private final BroadcastReceiver piDisconnectedReceiver =
      new HostNameSyncReceiver(this);
  private final IntentFilter pinRenamedFilter = new IntentFilter();
  private final BroadcastReceiver pinRenamedReceiver =
      new PiGpioBPlusPinRenamedReceiver(this);
  private final IntentFilter pinModeChangedFilter = new IntentFilter();
  private final BroadcastReceiver pinModeChangedReceiver =
      new PinModeChangeReceiver(this);
  private final IntentFilter pinCycleChangedFilter = new IntentFilter();
  private final BroadcastReceiver pinCycleChangedReceiver =
      new TimedPinReceiver(this);
  private final IntentFilter pinAnalogChangedFilter = new IntentFilter();
  private final BroadcastReceiver pinAnalogChangedReceiver =
      new PiGpioBPlusPinAnalogChangedReceiver(this);
  private final IntentFilter pinPwmChangedFilter = new IntentFilter();
  private final BroadcastReceiver pinPwmChangedReceiver =
      new PiGpioBPlusPinPwmChangedReceiver(this);
  /**
   * Set in onCreateView and cleared in onDestroyView. internalFindViewById returns null whenever
   * it is null.
   */
  private View rootView;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order here matters. The listener registration reaches viewChangedNotifier only because
   * onCreate has made it the current notifier. Arguments are read before saved state, so a saved
   * id wins: an argument of 5 and a saved value of 7 leave hostId at 7.
   */
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readHostIdFromArguments();
    // Assigned before super.onCreate runs, so the base class sees a repository from its first
    // lifecycle call.
    hostRepository = PiHostManagerSingleton.getInstance(getActivity());
    restoreSavedInstanceState(savedInstanceState);
    pinChangeFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE");
    piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
    piConnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
    pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
    piDisconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
    // These five actions have no package prefix. Local senders must broadcast exactly these
    // strings.
    pinRenamedFilter.addAction("PIN_RENAMED");
    pinModeChangedFilter.addAction("PIN_MODE_CHANGED");
    pinCycleChangedFilter.addAction("PIN_CYCLE_CHANGED");
    pinAnalogChangedFilter.addAction("PIN_ANALOG_CHANGED");
    pinPwmChangedFilter.addAction("PIN_PWM_CHANGED");
    disableRetainInstance();
  }

  /**
   * On a first creation the bundle is null and the id taken from the arguments stays. If a bundle
   * lacks the key, getSerializable yields null and hostId becomes null.
   */
  private void restoreSavedInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    hostId = ((Long) savedInstanceState.getSerializable("mPieHostId"));
  }

  /**
   * hostId is assigned only when the key is present. Otherwise the field keeps whatever value it
   * already had.
   */
  private void readHostIdFromArguments() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      if (args_.containsKey("raspberryPiHostId")) {
        hostId = ((Long) args_.getSerializable("raspberryPiHostId"));
      }
    }
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    View view = rootView;
    if (view == null) {
      return null;
    }
    return (T) view.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous notifier is saved so it can be put back at the end of onCreate. Listeners
    // registered during init_ then go to this fragment's notifier only.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    init_(savedInstanceState);
    // init_ runs first so hostId, hostRepository and the filters are ready before the base
    // onCreate and before the registrations below.
    super.onCreate(savedInstanceState);
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(pinsLoadedReceiver, pinsLoadedFilter);
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(pinRenamedReceiver, pinRenamedFilter);
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(pinModeChangedReceiver, pinModeChangedFilter);
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(pinCycleChangedReceiver, pinCycleChangedFilter);
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(pinAnalogChangedReceiver, pinAnalogChangedFilter);
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(pinPwmChangedReceiver, pinPwmChangedFilter);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The base class may supply its own view. The B+ layout is inflated only when it returns null,
    // with attachToRoot false because the fragment manager adds the view to the container.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_pi_gpio_b_plus, container,
          false);
    }
    return rootView;
  }

  @Override
  public void onDestroy() {
    // Unregisters the same receiver instances that onCreate registered, so the local broadcast
    // manager stops calling into a destroyed fragment.
    LocalBroadcastManager.getInstance(getActivity())
        .unregisterReceiver(pinsLoadedReceiver);
    LocalBroadcastManager.getInstance(getActivity())
        .unregisterReceiver(pinRenamedReceiver);
    LocalBroadcastManager.getInstance(getActivity())
        .unregisterReceiver(pinModeChangedReceiver);
    LocalBroadcastManager.getInstance(getActivity())
        .unregisterReceiver(pinCycleChangedReceiver);
    LocalBroadcastManager.getInstance(getActivity())
        .unregisterReceiver(pinAnalogChangedReceiver);
    LocalBroadcastManager.getInstance(getActivity())
        .unregisterReceiver(pinPwmChangedReceiver);
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // The references are cleared after the base teardown so the destroyed hierarchy is not kept
    // alive. onViewChanged fills them again for the next view.
    super.onDestroyView();
    rootView = null;
    pin1 = null;
    pin3 = null;
    pin5 = null;
    pin7 = null;
    pin9 = null;
    pin11 = null;
    pin13 = null;
    pin15 = null;
    pin17 = null;
    pin19 = null;
    pin21 = null;
    pin23 = null;
    pin25 = null;
    pin27 = null;
    pin29 = null;
    pin31 = null;
    pin33 = null;
    pin35 = null;
    pin37 = null;
    pin39 = null;
    pin2 = null;
    pin4 = null;
    pin6 = null;
    pin8 = null;
    pin10 = null;
    pin12 = null;
    pin14 = null;
    pin16 = null;
    pin18 = null;
    pin20 = null;
    pin22 = null;
    pin24 = null;
    pin26 = null;
    pin28 = null;
    pin30 = null;
    pin32 = null;
    pin34 = null;
    pin36 = null;
    pin38 = null;
    pin40 = null;
  }

  @Override
  public void onPause() {
    // Mirrors onResume receiver for receiver. Context.unregisterReceiver throws
    // IllegalArgumentException for a receiver that is not registered, so the two lists must stay
    // in step.
    getActivity()
        .unregisterReceiver(pinChangeReceiver);
    getActivity()
        .unregisterReceiver(piErrorReceiver);
    getActivity()
        .unregisterReceiver(piConnectedReceiver);
    getActivity()
        .unregisterReceiver(piDisconnectedReceiver);
    super.onPause();
  }

  @Override
  public void onResume() {
    // Receivers are registered only after the base onResume has run.
    super.onResume();
    getActivity()
        .registerReceiver(pinChangeReceiver, pinChangeFilter);
    getActivity()
        .registerReceiver(piErrorReceiver, piErrorFilter);
    getActivity()
        .registerReceiver(piConnectedReceiver, piConnectedFilter);
    getActivity()
        .registerReceiver(piDisconnectedReceiver, piDisconnectedFilter);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Written under the same key that restoreSavedInstanceState reads. A null hostId is stored as
    // null.
    outState.putSerializable("mPieHostId", hostId);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Odd-numbered pins are cast to ViewGPIOItemLeft and even-numbered pins to ViewGPIOItemRight.
    // A layout that uses another view type for any of these ids makes the cast throw
    // ClassCastException.
    pin1 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p1));
    pin3 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p3));
    pin5 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p5));
    pin7 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p7));
    pin9 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p9));
    pin11 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p11));
    pin13 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p13));
    pin15 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p15));
    pin17 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p17));
    pin19 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p19));
    pin21 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p21));
    pin23 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p23));
    pin25 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p25));
    pin27 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p27));
    pin29 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p29));
    pin31 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p31));
    pin33 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p33));
    pin35 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p35));
    pin37 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p37));
    pin39 = ((ViewGPIOItemLeft) hasViews.internalFindViewById(R.id.gpio_p39));
    pin2 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p2));
    pin4 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p4));
    pin6 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p6));
    pin8 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p8));
    pin10 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p10));
    pin12 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p12));
    pin14 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p14));
    pin16 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p16));
    pin18 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p18));
    pin20 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p20));
    pin22 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p22));
    pin24 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p24));
    pin26 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p26));
    pin28 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p28));
    pin30 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p30));
    pin32 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p32));
    pin34 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p34));
    pin36 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p36));
    pin38 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p38));
    pin40 = ((ViewGPIOItemRight) hasViews.internalFindViewById(R.id.gpio_p40));
    // Called only after all forty fields are assigned, so setupPinViews sees the whole set,
    // including any that came back null.
    setupPinViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must follow onCreateView, because the lookups in onViewChanged go through rootView.
    viewChangedNotifier.notifyViewChanged(this);
  }

  // Runs the base implementation on the UI thread.
  @Override
  void updatePinStates(final boolean isEnabled) {
    // The task is posted with an empty id and no delay. The parameter is final so the Runnable can
    // capture it.
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        // The qualified super call reaches the base implementation. Calling updatePinStates
        // directly here would post this same task again without end.
        PiGpioBPlusFragment_.super.updatePinStates(isEnabled);
      }
    }, 0L);
  }

  /**
   * Collects fragment arguments and produces a configured instance.
   */
  public static class Builder extends
      FragmentBuilder<Builder, PiGpioBPlusFragment> {

    public Builder setHostId(Long hostId) {
      // Uses the key that readHostIdFromArguments looks for during onCreate.
      args.putSerializable("raspberryPiHostId", hostId);
      return this;
    }

    @Override
    public PiGpioBPlusFragment build() {
      // The subclass is instantiated even though the declared return type is the base class, so
      // every caller gets the lifecycle wiring above.
      PiGpioBPlusFragment_ fragment_ = new PiGpioBPlusFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

  }
}
