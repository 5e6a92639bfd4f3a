/*
 * Shows and controls a BMP180 pressure and temperature sensor attached to one Pi host. After
 * injection, the host id is used to look up the host and its BMP180 device. After the views bind,
 * the two graph cards are set up for the sensor's pressure and temperature series, and on each
 * resume updateLicenseState decides whether the controls are enabled. Broadcasts about that host's
 * errors, connection, disconnection and new readings then re-enable, disable or redraw the
 * controls, as do local broadcasts about loaded pins, I2C address changes and number picker
 * results. The sensor keeps sample times in milliseconds, while the screen shows them in whole
 * seconds.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Bmp180Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.numberpicker.NumberPickerBuilder;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_bmp180)
public class Bmp180Fragment extends Fragment implements FeaturesDrawerListAdapter.title {
   /**
    * Tag given to the sample-time number picker; onNumberPickerSet uses it, together with
    * reference 2, to tell that picker's result apart from results meant for the graph cards.
    */
   private static final String SAMPLE_TIME_TAG = "bmp085sampletime";
   /**
    * Id of the host whose sensor is shown, taken from the fragment argument and kept in saved
    * state; -1 means no host, in which case loadSensor leaves host and sensor null and the
    * handlers skip their work.
    */
   @FragmentArg(
      "raspberryPiHostId"
   )
   @InstanceState
   Long hostId = Long.valueOf(-1L);
   private PiHost host = null;
   private Bmp180Sensor sensor = null;
   private Sensor pressureSeries;
   private Sensor temperatureSeries;
   /**
    * Set only by updateLicenseState: true when the feature is unlocked or the host is a simulator,
    * false otherwise, and null until that method runs with both host and sensor present.
    */
   private Boolean featureEnabled;
   @Bean
   PiHostManager hostRepository;
   @Bean
   UnlockManager pinsSettings;
   @ViewById(R.id.textMessage)
   TextView messageView;
   @ViewById(R.id.checkBoxReadSamples)
   SwitchCompat readSamplesSwitch;
   @ViewById(R.id.editTextSampleTime)
   TextView sampleTimeView;
   @ViewById(R.id.radioButtonUnitsC)
   RadioButton celsiusButton;
   @ViewById(R.id.radioButtonUnitsF)
   RadioButton fahrenheitButton;
   @ViewById(R.id.graphCardTemperature)
   GraphCard temperatureGraph;
   @ViewById(R.id.graphCardPressure)
   GraphCard pressureGraph;

   /**
    * The controls are enabled only when the cached unlock holds or the host is a simulator, and
    * then only if the sensor is started, the host ready and an I2C address set. The message view
    * is first hidden (8 is View.GONE, 0 is View.VISIBLE) and then shown again with the set-address
    * prompt only when the sensor has no address. When locked, the not-paid message shows and all
    * controls are disabled. Nothing happens while host or sensor is null.
    */
   private void updateLicenseState() {
      if(this.host != null && this.sensor != null) {
         if(this.pinsSettings.isUnlockedCached() || this.host.isSimulator()) {
            this.featureEnabled = Boolean.valueOf(true);
            this.messageView.setVisibility(8);
            this.updateControls(this.sensor.isStarted() && this.host.isReady() && this.sensor.hasAddress());
            this.messageView.setText(R.string.set_i2c_address);
            this.messageView.setVisibility(this.sensor.hasAddress()?8:0);
         } else {
            this.featureEnabled = Boolean.valueOf(false);
            this.messageView.setText(R.string.not_paid_feature);
            this.messageView.setVisibility(0);
            this.updateControls(false);
         }
      }
   }

   private void refreshGraphs() {
      this.temperatureGraph.updateGraph();
      this.pressureGraph.updateGraph();
   }

   /**
    * Runs on the UI thread, so the broadcast handlers can call it directly. Besides enabling or
    * disabling inputs, it reloads their values from the sensor: the sample time in whole seconds
    * by integer division (5500 ms shows 5), the running state and the unit, which is also pushed
    * to the temperature series so its readings match the checked button.
    */
   @UiThread
   void updateControls(boolean enable) {
      if(this.sensor != null) {
         this.readSamplesSwitch.setEnabled(enable);
         this.sampleTimeView.setEnabled(enable);
         this.sampleTimeView.setText(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(this.sensor.getSampleTime() / 1000)}));
         this.readSamplesSwitch.setChecked(this.sensor.isRunning());
         this.fahrenheitButton.setEnabled(enable);
         this.celsiusButton.setEnabled(enable);
         this.temperatureGraph.setEnabled(enable);
         this.pressureGraph.setEnabled(enable);
         this.celsiusButton.setChecked(this.sensor.getUnits() == MeasureUnit.celsius);
         this.fahrenheitButton.setChecked(this.sensor.getUnits() == MeasureUnit.fahrenheit);
         this.temperatureSeries.setUnit(this.sensor.getUnits());
      }
   }

   /**
    * Runs after bean injection and before the views exist. Instance retention is off, so after a
    * recreate the host and sensor are looked up again from the saved hostId. The sensor is kept
    * only if the host has a BMP180 device that is a Bmp180Sensor; otherwise it stays null.
    */
   @AfterInject
   void loadSensor() {
      this.setRetainInstance(false);
      if(this.hostId.longValue() > -1L) {
         this.host = this.hostRepository.getHost(this.hostId.longValue());
         if(this.host != null) {
            Device device = this.host.getDevice(nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.BMP180);
            if(device != null) {
               if(!(device instanceof Bmp180Sensor)) {
                  return;
               }

               this.sensor = (Bmp180Sensor)device;
            }
         }
      }

   }

   /**
    * Looks up the pressure and temperature series by name and hands each to its graph card with
    * the activity; the controls start disabled until onResume runs updateLicenseState.
    */
   @AfterViews
   void setupCards() {
      if(this.sensor != null) {
         this.pressureSeries = this.sensor.findDevice("Pressure");
         this.temperatureSeries = this.sensor.findDevice("Temperature");
         this.pressureGraph.setupCard((AppCompatActivity)this.getActivity(), this.sensor, this.pressureSeries, 199);
         this.temperatureGraph.setupCard((AppCompatActivity)this.getActivity(), this.sensor, this.temperatureSeries, 189);
      }

      this.updateControls(false);
   }

   /**
    * Applies the switch state. When it is checked, the seconds typed in the sample time view are
    * stored as milliseconds (10 becomes 10000) and sampling starts; otherwise sampling stops. The
    * text must parse as an integer, since Integer.parseInt throws otherwise. Afterwards, controls
    * are enabled by host readiness alone.
    */
   @Click({2131296444})
   void onApplyClick() {
      if(this.host != null && this.sensor != null) {
         if(this.readSamplesSwitch.isChecked()) {
            this.sensor.setSampleTime(Integer.parseInt(this.sampleTimeView.getText().toString()) * 1000);
            this.sensor.startSampling();
         } else {
            this.sensor.stopSampling();
         }

         this.updateControls(this.host.isReady());
      }
   }

   /**
    * These receivers are registered in onResume and removed in onPause, so they act only while the
    * fragment is resumed; each compares the broadcast host name with this host's before doing
    * anything.
    */
   @Receiver(
      actions = {"nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR"},
      registerAt = Receiver.RegisterAt.OnResumeOnPause
   )
   void onPiErrorReceived(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName) {
      if(this.host != null && hostName.equals(this.host.getHostname())) {
         this.updateControls(false);
      }

   }

   /**
    * Unchecks the Fahrenheit button by hand so only one unit appears chosen, then stores the unit
    * in the sensor and in the temperature series.
    */
   @Click({2131296851})
   void onCelsiusClick() {
      this.fahrenheitButton.setChecked(false);
      if(this.sensor != null) {
         this.sensor.setUnits(MeasureUnit.celsius);
         this.temperatureSeries.setUnit(this.sensor.getUnits());
      }

   }

   /**
    * Mirror of onCelsiusClick for Fahrenheit.
    */
   @Click({2131296852})
   void onFahrenheitClick() {
      this.celsiusButton.setChecked(false);
      if(this.sensor != null) {
         this.sensor.setUnits(MeasureUnit.fahrenheit);
         this.temperatureSeries.setUnit(this.sensor.getUnits());
      }

   }

   /**
    * Drops the host and sensor references; the handlers check these for null before using them.
    */
   @Override
   public void onDestroy() {
      this.sensor = null;
      this.host = null;
      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   /**
    * Re-evaluates the unlock state and control enablement each time the fragment resumes.
    */
   @Override
   public void onResume() {
      super.onResume();
      this.updateLicenseState();
   }

   /**
    * Opens a whole-number picker with no decimal or sign, labelled in seconds, with 5 as its
    * minimum; the result comes back through the NUMBER_PICKER_SET broadcast carrying this tag and
    * reference 2.
    */
   @Click({2131296536})
   void onSampleTimeClick() {
      (new NumberPickerBuilder()).setFragmentManager(this.getFragmentManager()).setDecimalVisibility(View.GONE).setPlusMinusVisibility(View.GONE).setLabelText(this.getString(R.string.sec)).setMinNumber(5).setStyleResId(R.style.BetterPickersDialogFragment_Light).setTag(SAMPLE_TIME_TAG).setReference(2).show();
   }

   /**
    * Clears both series' stored readings when this host connects, so both graphs start empty.
    */
   @Receiver(
      actions = {"nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED"},
      registerAt = Receiver.RegisterAt.OnResumeOnPause
   )
   void onPiConnectedReceived(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName) {
      if(this.host != null && this.sensor != null && hostName.equals(this.host.getHostname())) {
         this.temperatureSeries.clearReadings();
         this.pressureSeries.clearReadings();
      }

   }

   @Receiver(
      actions = {"nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED"},
      registerAt = Receiver.RegisterAt.OnResumeOnPause
   )
   void onPiDisconnectedReceived(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName) {
      if(this.host != null && hostName.equals(this.host.getHostname())) {
         this.updateControls(false);
      }

   }

   /**
    * Redraws both graphs whenever this host reports a new BMP180 value.
    */
   @Receiver(
      actions = {"nz.org.cynorio.android.gpiotoolforraspberrypi.BMP180_VALUE"},
      registerAt = Receiver.RegisterAt.OnResumeOnPause
   )
   void onBmpValueReceived(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName) {
      if(this.host != null && hostName.equals(this.host.getHostname())) {
         this.refreshGraphs();
      }

   }

   /**
    * Local receivers stay registered from create to destroy, and they match on host id and device
    * type rather than on host name.
    */
   @Receiver(
      actions = {"nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED"},
      local = true,
      registerAt = Receiver.RegisterAt.OnCreateOnDestroy
   )
   public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType deviceType) {
      if(this.host != null && this.sensor != null && this.host.getId() == hostId && deviceType == this.sensor.getType()) {
         // Relies on featureEnabled having been set by updateLicenseState.
         this.updateControls(this.featureEnabled.booleanValue() && this.sensor.hasAddress());
      }

   }

   @Receiver(
      actions = {"nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE"},
      local = true,
      registerAt = Receiver.RegisterAt.OnCreateOnDestroy
   )
   public void onI2cAddressChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType deviceType) {
      if(this.host != null && this.sensor != null && hostId == this.host.getId() && deviceType == this.sensor.getType()) {
         // Unlike onPinsLoaded, this also requires the sensor to be started and the host ready,
         // the same test updateLicenseState applies.
         this.updateControls(this.featureEnabled.booleanValue() && this.sensor.isStarted() && this.host.isReady() && this.sensor.hasAddress());
      }

   }

   @Receiver(
      actions = {"NUMBER_PICKER_SET"},
      local = true,
      registerAt = Receiver.RegisterAt.OnCreateOnDestroy
   )
   public void onNumberPickerSet(@Receiver.Extra("EXTRA_TAG") String tag, @Receiver.Extra("EXTRA_REFERENCE") int reference, @Receiver.Extra("EXTRA_NUMBER") int number, @Receiver.Extra("EXTRA_DECIMAL") double decimal, @Receiver.Extra("EXTRA_ISNEGATIVE") boolean isNegative, @Receiver.Extra("EXTRA_FULLNUMBER") double fullNumber) {
      // A result with the sample-time tag and reference 2 updates the shown seconds and stores
      // milliseconds (30 becomes 30000) without starting sampling; any other result is passed
      // unchanged to both graph cards.
      if(this.sensor != null) {
         if(tag.equals(SAMPLE_TIME_TAG) && reference == 2) {
            this.sampleTimeView.setText(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(number)}));
            this.sensor.setSampleTime(number * 1000);
         } else {
            this.pressureGraph.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
            this.temperatureGraph.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
         }

      }
   }

   @Override
   public int getTitle() {
      return R.string.fragment_bmp180;
   }

   @Override
   public int sortOrder() {
      return 7;
   }
}
