/*
 * Subclass of PiFaceCadLcdFragment that supplies the wiring the base class relies on. onCreate
 * reads the host id from arguments and then saved state, fetches the unlock and host managers,
 * prepares six intent filters and calls initHost. onCreateView inflates the LCD layout, and
 * onViewCreated triggers onViewChanged to bind views, attach listeners and call initViews. Six
 * receivers are registered on each resume and removed on each pause: five with the activity and
 * the license one through LocalBroadcastManager. The Builder creates the fragment with its host id
 * argument.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.SingletonUnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PiFaceCadLcdFragment_ extends PiFaceCadLcdFragment
implements HasViews, OnViewChangedListener {
   /**
    * Notifier owned by this fragment; setup registers the fragment with it and onViewCreated fires
    * it.
    */
   private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
   private View contentView_;
   /**
    * Each filter is paired with the receiver declared after it; setup adds the actions and
    * onResume registers the pairs.
    */
   private final IntentFilter pifaceErrorFilter = new IntentFilter();
   private final BroadcastReceiver pifaceErrorReceiver = new PiFaceCadLcdErrorReceiver(this);
   private final IntentFilter licenseFilter = new IntentFilter();
   private final BroadcastReceiver licenseReceiver = new LicenseCheckedReceiver(this);
   private final IntentFilter spiInitFilter = new IntentFilter();
   private final BroadcastReceiver spiInitReceiver = new ConnectReceiver(this);
   private final IntentFilter disconnectFilter = new IntentFilter();
   private final BroadcastReceiver disconnectReceiver = new HostStateReceiver(this);
   private final IntentFilter lcdButtonFilter = new IntentFilter();
   private final BroadcastReceiver lcdButtonReceiver = new ButtonStateReceiver(this);
   private final IntentFilter lcdTextFilter = new IntentFilter();
   private final BroadcastReceiver lcdTextReceiver = new PiFaceCadLcdTextReceiver(this);

   /**
    * Order matters here. The argument host id is read first so that restoreState can override it
    * with a saved id, and initHost runs only once the managers and the final host id are in place.
    */
   private void setup(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      this.loadHostIdFromArguments();
      this.licenseManager = SingletonUnlockManager.getInstance(this.getActivity());
      this.hostRepository = PiHostManagerSingleton.getInstance(this.getActivity());
      this.restoreState(savedInstanceState);
      this.pifaceErrorFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR");
      this.licenseFilter.addAction("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
      this.spiInitFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.SPI_INITALIZED");
      this.disconnectFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED");
      this.lcdButtonFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.LCD_BUTTON");
      this.lcdTextFilter.addAction("nz.org.cynorio.android.gpiotoolforraspberrypi.LCD_TEXT");
      this.initHost();
   }

   /**
    * Keys must match those written in onSaveInstanceState. With no saved state, the argument host
    * id and the field defaults stay; the saved host id may be null, since putSerializable stored
    * whatever the field held.
    */
   private void restoreState(Bundle savedInstance) {
      if(savedInstance == null) {
         return;
      }

      this.cursorColumn = savedInstance.getInt("mCursorPosX");
      this.cursorLine = savedInstance.getInt("mCursorPosY");
      this.hostId = (Long)savedInstance.getSerializable("mPieHostId");
   }

   /**
    * Leaves hostId unchanged when there are no arguments or the key is absent; the key is the one
    * the Builder writes.
    */
   private void loadHostIdFromArguments() {
      if(this.getArguments() != null && this.getArguments().containsKey("raspberryPiHostId")) {
         this.hostId = (Long)this.getArguments().getSerializable("raspberryPiHostId");
      }

   }

   public static PiFaceCadLcdFragment_.Builder builder() {
      return new PiFaceCadLcdFragment_.Builder();
   }

   /**
    * Returns null before onCreateView and after onDestroyView, which leaves the view fields in
    * onViewChanged null and skips their listeners.
    */
   @Override
   public <T extends View> T internalFindViewById(int id) {
      return this.contentView_ == null?null:this.contentView_.findViewById(id);
   }

   /**
    * Makes this fragment's notifier the current one so that registerOnViewChangedListener in setup
    * attaches to it, then puts the previous notifier back. setup runs before super.onCreate.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
      this.setup(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   /**
    * Keeps any view the base class returns and inflates the LCD layout only otherwise; the result
    * is stored for internalFindViewById.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
      if(this.contentView_ == null) {
         this.contentView_ = inflater.inflate(R.layout.fragment_pifacecad_lcd, container, false);
      }

      return this.contentView_;
   }

   /**
    * Clears every view field bound in onViewChanged so none keeps the destroyed hierarchy
    * reachable; a new view binds them again.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.contentView_ = null;
      this.messageText = null;
      this.powerSwitch = null;
      this.line1Input = null;
      this.line2Input = null;
      this.cursorOffRadio = null;
      this.cursorOnRadio = null;
      this.cursorBlinkRadio = null;
      this.lineSpinner = null;
      this.columnSpinner = null;
      this.backlightCheckBox = null;
      this.buttonCursorCheckBox = null;
      this.buttonPressedText = null;
      this.clearButton = null;
      this.homeButton = null;
   }

   /**
    * Unregisters each receiver onResume registered, using the same activity or local manager;
    * unregistering a receiver that is not registered throws IllegalArgumentException, so the two
    * methods must stay in step.
    */
   @Override
   public void onPause() {
      this.getActivity().unregisterReceiver(this.pifaceErrorReceiver);
      LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this.licenseReceiver);
      this.getActivity().unregisterReceiver(this.spiInitReceiver);
      this.getActivity().unregisterReceiver(this.disconnectReceiver);
      this.getActivity().unregisterReceiver(this.lcdButtonReceiver);
      this.getActivity().unregisterReceiver(this.lcdTextReceiver);
      super.onPause();
   }

   /**
    * Registration happens after super.onResume, so broadcasts reach the fragment only while it is
    * resumed; the license receiver hears only local broadcasts.
    */
   @Override
   public void onResume() {
      super.onResume();
      this.getActivity().registerReceiver(this.pifaceErrorReceiver, this.pifaceErrorFilter);
      LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(this.licenseReceiver, this.licenseFilter);
      this.getActivity().registerReceiver(this.spiInitReceiver, this.spiInitFilter);
      this.getActivity().registerReceiver(this.disconnectReceiver, this.disconnectFilter);
      this.getActivity().registerReceiver(this.lcdButtonReceiver, this.lcdButtonFilter);
      this.getActivity().registerReceiver(this.lcdTextReceiver, this.lcdTextFilter);
   }

   /**
    * Writes the cursor column and line and the host id under the keys restoreState reads back.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putInt("mCursorPosX", this.cursorColumn);
      outState.putInt("mCursorPosY", this.cursorLine);
      outState.putSerializable("mPieHostId", this.hostId);
   }

   // Binds the layout's views and wires up their listeners.
   @Override
   public void onViewChanged(HasViews hasViews) {
      this.messageText = (TextView)hasViews.internalFindViewById(R.id.textMessage);
      this.powerSwitch = (SwitchCompat)hasViews.internalFindViewById(R.id.switchOn);
      this.line1Input = (EditText)hasViews.internalFindViewById(R.id.editTextLine1);
      this.line2Input = (EditText)hasViews.internalFindViewById(R.id.editTextLine2);
      this.cursorOffRadio = (RadioButton)hasViews.internalFindViewById(R.id.radioCursorOff);
      this.cursorOnRadio = (RadioButton)hasViews.internalFindViewById(R.id.radioCursorOn);
      this.cursorBlinkRadio = (RadioButton)hasViews.internalFindViewById(R.id.radioCursorBlink);
      this.lineSpinner = (Spinner)hasViews.internalFindViewById(R.id.spinnerLine);
      this.columnSpinner = (Spinner)hasViews.internalFindViewById(R.id.spinnerColumn);
      this.backlightCheckBox = (CheckBox)hasViews.internalFindViewById(R.id.checkBoxBLOn);
      this.buttonCursorCheckBox = (CheckBox)hasViews.internalFindViewById(R.id.checkBoxButtonCursor);
      this.buttonPressedText = (TextView)hasViews.internalFindViewById(R.id.textViewButtonPressed);
      this.clearButton = (Button)hasViews.internalFindViewById(R.id.buttonClear);
      this.homeButton = (Button)hasViews.internalFindViewById(R.id.buttonHome);
      // Each listener is attached only when its view exists, because lookups return null without a
      // content view; each listener receives this fragment.
      if(this.powerSwitch != null) {
         this.powerSwitch.setOnClickListener(new FragmentFlushClickListener(this));
      }

      if(this.cursorOnRadio != null) {
         this.cursorOnRadio.setOnClickListener(new ButtonRefreshClickListener(this));
      }

      if(this.cursorOffRadio != null) {
         this.cursorOffRadio.setOnClickListener(new SettingsClickListener(this));
      }

      if(this.cursorBlinkRadio != null) {
         this.cursorBlinkRadio.setOnClickListener(new LcdActionClickListener(this));
      }

      if(this.backlightCheckBox != null) {
         this.backlightCheckBox.setOnClickListener(new PiFaceCadLcdBacklightClickListener(this));
      }

      if(this.homeButton != null) {
         this.homeButton.setOnClickListener(new HomeClickListener(this));
      }

      if(this.clearButton != null) {
         this.clearButton.setOnClickListener(new ClearClickListener(this));
      }

      if(this.lineSpinner != null) {
         this.lineSpinner.setOnItemSelectedListener(new ColumnSelectedListener(this));
      }

      if(this.columnSpinner != null) {
         this.columnSpinner.setOnItemSelectedListener(new LineSelectedListener(this));
      }

      // The two line inputs are looked up again as TextView so that text watchers can be attached,
      // each watcher getting the fragment and its own view.
      TextView view2 = (TextView)hasViews.internalFindViewById(R.id.editTextLine1);
      TextView view3 = (TextView)hasViews.internalFindViewById(R.id.editTextLine2);
      if(view2 != null) {
         view2.addTextChangedListener(new Line1TextWatcher(this, view2));
      }

      if(view3 != null) {
         view3.addTextChangedListener(new Line2TextWatcher(this, view3));
      }

      // Called last, once every view field is bound and its listener attached.
      this.initViews();
   }

   /**
    * Firing the notifier here runs onViewChanged, because setup registered this fragment with it
    * during onCreate.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.onViewChangedNotifier_.notifyViewChanged(this);
   }

   public static class Builder extends FragmentBuilder<PiFaceCadLcdFragment_.Builder, PiFaceCadLcdFragment> {
      /**
       * Stores the host id under the key loadHostIdFromArguments reads.
       */
      public PiFaceCadLcdFragment_.Builder setHostId(Long hostId) {
         this.args.putSerializable("raspberryPiHostId", hostId);
         return this;
      }

      @Override
      public PiFaceCadLcdFragment build() {
         PiFaceCadLcdFragment_ fragment_ = new PiFaceCadLcdFragment_();
         fragment_.setArguments(this.args);
         return fragment_;
      }
   }
}
