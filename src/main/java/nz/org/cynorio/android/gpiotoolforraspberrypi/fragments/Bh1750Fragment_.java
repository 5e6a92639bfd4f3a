/*
 * Supplies Bh1750Fragment's views, dependencies and lifecycle plumbing. In onCreate, before the
 * base onCreate, initialize reads the host id from arguments and then from saved state, fetches
 * the unlock and host manager singletons, gives each filter its action and calls loadSensor. When
 * the view exists, the notifier drives onViewChanged, which looks up the views, attaches listeners
 * to those found and ends with setupViews. The sensor value, pins-loaded and number picker
 * receivers stay registered from onCreate to onDestroy, and the other four only while the fragment
 * is resumed.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.LuxValueCard;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds views, arguments, saved state and receivers for Bh1750Fragment.
 */
public final class Bh1750Fragment_ extends Bh1750Fragment implements HasViews, OnViewChangedListener {
   /**
    * Root view returned by onCreateView and cleared in onDestroyView; while it is null,
    * internalFindViewById returns null for every id.
    */
   private View rootView;
   /**
    * Holds the listeners registered while it is the current notifier during onCreate;
    * onViewCreated fires it so that onViewChanged binds the views.
    */
   private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
   /**
    * Each filter starts empty and gets its action in initialize, which runs inside onCreate before
    * any receiver is registered.
    */
   private final IntentFilter piErrorFilter = new IntentFilter();
   private final BroadcastReceiver piErrorReceiver = new HostErrorHandlerReceiver(this);
   private final IntentFilter piConnectedFilter = new IntentFilter();
   private final BroadcastReceiver piConnectedReceiver = new HostConnectHandlerReceiver(this);
   private final IntentFilter licenseFilter = new IntentFilter();
   private final BroadcastReceiver licenseReceiver = new Bh1750LicenseCheckedReceiver(this);
   private final IntentFilter bh1750Filter = new IntentFilter();
   /**
    * Matches the BH1750_VALUE action and is registered with the activity rather than
    * LocalBroadcastManager, so it must be unregistered the same way.
    */
   private final BroadcastReceiver bh1750Receiver = new SensorReceiver(this);
   private final IntentFilter pinsLoadedFilter = new IntentFilter();
   private final BroadcastReceiver pinsLoadedReceiver = new Bh1750PinsLoadedReceiver(this);
   private final IntentFilter piDisconnectedFilter = new IntentFilter();
   private final BroadcastReceiver piDisconnectedReceiver = new Bh1750DisconnectedReceiver(this);
   private final IntentFilter numberPickerFilter = new IntentFilter();
   private final BroadcastReceiver numberPickerReceiver = new NumberInputReceiver(this);

   // Lets the UI-thread task reach the base class implementation.
   static void callSuperSetControlsEnabled(Bh1750Fragment_ fragment, boolean enabled) {
      fragment.superSetControlsEnabled(enabled);
   }

   /**
    * Runs after readArguments, so a saved id replaces the argument value; a saved bundle without
    * the key sets hostId to null, because getSerializable returns null for a missing key.
    */
   private void restoreHostId(Bundle savedInstanceState) {
      if (savedInstanceState != null) {
         super.hostId = (Long)savedInstanceState.getSerializable("mPieHostId");
      }

   }

   /**
    * Returns a fresh Builder on each call; creating instances through it puts the host id in the
    * arguments, where readArguments finds it.
    */
   public static Builder builder() {
      return new Builder();
   }

   /**
    * Without arguments, or without the key, hostId keeps whatever value it already has.
    */
   private void readArguments() {
      Bundle args = this.getArguments();
      if (args != null && args.containsKey("raspberryPiHostId")) {
         super.hostId = (Long)args.getSerializable("raspberryPiHostId");
      }

   }

   /**
    * Lookups resolve against rootView, so before onCreateView or after onDestroyView they return
    * null and onViewChanged skips listener wiring.
    */
   @Override
   public <T extends View> T internalFindViewById(int id) {
      return this.rootView == null?null:this.rootView.findViewById(id);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Makes this fragment's notifier current so the registration inside initialize lands on it;
      // the previous notifier is put back at the end of onCreate.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
      // initialize runs before the base onCreate so that hostId, the managers and the filled
      // filters are in place for it and for the registrations that follow.
      this.initialize(savedInstanceState);
      super.onCreate(savedInstanceState);
      this.getActivity().registerReceiver(this.bh1750Receiver, this.bh1750Filter);
      LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(this.pinsLoadedReceiver, this.pinsLoadedFilter);
      LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(this.numberPickerReceiver, this.numberPickerFilter);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.rootView = super.onCreateView(inflater, container, savedInstanceState);
      if (this.rootView == null) {
         this.rootView = inflater.inflate(R.layout.fragment_bh1750, container, false);
      }

      return this.rootView;
   }

   @Override
   public void onDestroy() {
      // Each receiver registered in onCreate is removed here through the same registrar it was
      // added with.
      this.getActivity().unregisterReceiver(this.bh1750Receiver);
      LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this.pinsLoadedReceiver);
      LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this.numberPickerReceiver);
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      // View fields are cleared after the base onDestroyView, so it can still reach them, and none
      // outlive the destroyed view.
      super.onDestroyView();
      this.rootView = null;
      super.messageText = null;
      super.readSamplesCheckBox = null;
      super.sampleTimeEdit = null;
      super.luxCard = null;
      super.luxGraphCard = null;
   }

   @Override
   public void onPause() {
      // Mirrors onResume: these four are removed before the base onPause, so they receive
      // broadcasts only while the fragment is resumed.
      this.getActivity().unregisterReceiver(this.piErrorReceiver);
      this.getActivity().unregisterReceiver(this.piConnectedReceiver);
      LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this.licenseReceiver);
      this.getActivity().unregisterReceiver(this.piDisconnectedReceiver);
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.getActivity().registerReceiver(this.piErrorReceiver, this.piErrorFilter);
      this.getActivity().registerReceiver(this.piConnectedReceiver, this.piConnectedFilter);
      LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(this.licenseReceiver, this.licenseFilter);
      this.getActivity().registerReceiver(this.piDisconnectedReceiver, this.piDisconnectedFilter);
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putSerializable("mPieHostId", super.hostId);
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      // Any id missing from the layout gives null, which is why each listener below is attached
      // only to a non-null view.
      super.messageText = (TextView)hasViews.internalFindViewById(R.id.textMessage);
      super.readSamplesCheckBox = (SwitchCompat)hasViews.internalFindViewById(R.id.checkBoxReadSamples);
      super.sampleTimeEdit = (TextView)hasViews.internalFindViewById(R.id.editTextSampleTime);
      super.luxCard = (LuxValueCard)hasViews.internalFindViewById(R.id.card_lux);
      super.luxGraphCard = (GraphCard)hasViews.internalFindViewById(R.id.graph_card_lux);
      CompoundButton checkBox = super.readSamplesCheckBox;
      if (checkBox != null) {
         checkBox.setOnClickListener(new SensorClickListener(this));
      }

      TextView editText = super.sampleTimeEdit;
      if (editText != null) {
         editText.setOnClickListener(new SensorExpandClickListener(this));
      }

      this.setupViews();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Triggers onViewChanged with this fragment as the view source, after the base onViewCreated
      // has run.
      this.notifier.notifyViewChanged(this);
   }

   private void initialize(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      this.readArguments();
      super.licenseManager = SingletonUnlockManager.getInstance(this.getActivity());
      super.hostManager = PiHostManagerSingleton.getInstance(this.getActivity());
      // Order matters: arguments are read first and then saved state, so a restored fragment keeps
      // its saved host id.
      this.restoreHostId(savedInstanceState);
      this.piErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
      this.piConnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED");
      this.licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
      this.bh1750Filter.addAction("BH1750_VALUE");
      this.pinsLoadedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
      this.piDisconnectedFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
      this.numberPickerFilter.addAction("NUMBER_PICKER_SET");
      this.loadSensor();
   }

   @Override
   void setControlsEnabled(boolean enabled) {
      // Wraps the request in an EnableControlsTask and runs it on the UI thread with zero delay
      // and an empty id, so the method can be called from any thread.
      UiThreadExecutor.runTask("", new EnableControlsTask(this, enabled), 0L);
   }

   /**
    * setHostId writes the same key that readArguments looks for, and build always returns this
    * subclass so the wiring above runs.
    */
   public static class Builder extends FragmentBuilder<Builder, Bh1750Fragment> {
      public Builder setHostId(Long hostId) {
         this.args.putSerializable("raspberryPiHostId", hostId);
         return this;
      }

      @Override
      public Bh1750Fragment build() {
         Bh1750Fragment_ fragment_ = new Bh1750Fragment_();
         fragment_.setArguments(this.args);
         return fragment_;
      }
   }

   private void superSetControlsEnabled(boolean enabled) {
      super.setControlsEnabled(enabled);
   }
}
