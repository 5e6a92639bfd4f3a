/*
 * Shows one host's DS18B20 temperature sensors as a list of graph cards. loadSensor resolves the
 * host and controller from the hostId argument, onResume checks the unlock state and rebuilds the
 * list from the controller's sensors, and onPause empties it. Value broadcasts refresh a sensor's
 * card, or add the sensor if it is not listed yet. Error, disconnect, connect and pins-loaded
 * events for this host toggle the controls or reset the list. The two unit buttons switch the
 * controller between Celsius and Fahrenheit and rebuild the cards. Sample times are entered in
 * seconds and stored in milliseconds.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Ds18b20Controller;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard_;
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

@EFragment(R.layout.fragment_ds18b20)
public class Ds18b20Fragment extends Fragment implements FeaturesDrawerListAdapter.title {
	/**
	 * Holds the listed sensors and their cards; it is created with the fragment and attached to
	 * the list view in initViews.
	 */
	private GraphCardAdapter adapter = new GraphCardAdapter();
	@ViewById(R.id.textMessage)
	TextView messageText;
	@ViewById(R.id.checkBoxReadSamples)
	SwitchCompat readSamplesSwitch;
	@ViewById(R.id.editTextSampleTime)
	TextView sampleTimeText;
	@ViewById(R.id.radioButtonUnitsC)
	RadioButton celsiusButton;
	@ViewById(R.id.radioButtonUnitsF)
	RadioButton fahrenheitButton;
	@ViewById(R.id.listView)
	ListView deviceList;
	/**
	 * The default -1 means no host, which leaves host and sensor null.
	 */
	@FragmentArg("raspberryPiHostId")
	@InstanceState
	Long hostId = -1L;
	@Bean
	PiHostManager hostRepository;
	private PiHost host = null;
	private Ds18b20Controller sensor = null;
	@Bean
	UnlockManager licenseManager;
	/**
	 * Last decision of refreshControls, passed to setControlsEnabled when pins load for this
	 * sensor.
	 */
	private Boolean licensed;

	/**
	 * Controls start disabled until refreshControls in onResume decides.
	 */
	@AfterViews
	void initViews() {
		deviceList.setAdapter(adapter);
		setControlsEnabled(false);
	}

	@Override
	public int getTitle() {
		return R.string.fragment_1w_temp;
	}


	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onHostError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
		if (host != null && hostname.equals(host.getHostname())) {
			setControlsEnabled(false);
		}
	}

	@Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED", local = true, registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onLicenseChecked() {
		refreshControls();
	}

	/**
	 * Unchecks the other unit button so only one shows checked, then rebuilds the list so new
	 * cards are built after the unit change.
	 */
	@Click(R.id.radioButtonUnitsC)
	void selectCelsius() {
		fahrenheitButton.setChecked(false);
		if (sensor != null) {
			sensor.setUnits(MeasureUnit.celsius);
			reloadDevices();
		}
	}

	@Click(R.id.radioButtonUnitsF)
	void selectFahrenheit() {
		celsiusButton.setChecked(false);
		if (sensor != null) {
			sensor.setUnits(MeasureUnit.fahrenheit);
			reloadDevices();
		}
	}

	@Override
	public int sortOrder() {
		return 5;
	}

	@Override
	public void onDestroy() {
		sensor = null;
		host = null;
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Emptying the list drops every card; onResume builds them again.
		clearAdapter();
		super.onPause();
	}

	@Override
	public void onResume() {
		// refreshControls runs before reloadDevices. The list is refilled from the controller's
		// current sensors, and getView builds the cards lazily.
		super.onResume();
		refreshControls();
		reloadDevices();
	}

	/**
	 * Unlike the BH1750 screen, no address is checked here. Unlocked or simulator hosts get
	 * controls enabled when the controller is started and the host is ready; otherwise the
	 * not_paid_feature message shows. With host or controller null nothing changes, licensed
	 * included.
	 */
	private void refreshControls() {
		if (host != null && sensor != null) {
			if (licenseManager.isUnlockedCached() || host.isSimulator()) {
				licensed = true;
				messageText.setVisibility(View.GONE);
				setControlsEnabled(sensor.isStarted() && host.isReady());
			} else {
				licensed = false;
				messageText.setText(R.string.not_paid_feature);
				messageText.setVisibility(View.VISIBLE);
				setControlsEnabled(false);
			}
		}
	}

	private void clearAdapter() {
		adapter.clear();
	}

	/**
	 * Clears first so repeated calls do not list a sensor twice.
	 */
	private void reloadDevices() {
		clearAdapter();
		if (sensor != null) {
			for (Sensor temperature : sensor.getSensors()) {
				adapter.addDevice(temperature);
			}
		}
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.DS18B20_VALUE")
	void onSensorValue(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE_ID") String deviceId) {
		// Values from other hosts are ignored. The device id chooses which card refreshes or which
		// sensor joins the list.
		if (host != null && hostname.equals(host.getHostname())) {
			addDevice(deviceId);
		}
	}

	private void addDevice(String deviceId) {
		if(sensor != null) {
			// An existing card for the device is refreshed; a device not listed yet is added. Cards
			// only exist once getView has built them.
			if (!adapter.updateCard(deviceId)) {
				adapter.addDevice(sensor.findDevice(deviceId));
			}
		}
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onHostDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
		if (host != null && hostname.equals(host.getHostname())) {
			setControlsEnabled(false);
		}
	}

	/**
	 * Runs after bean injection and before views exist. A missing DS18B20 device, or one of
	 * another class, leaves sensor null, so most handlers do nothing.
	 */
	@AfterInject
	void loadSensor() {
		setRetainInstance(false);
		if (hostId > -1) {
			host = hostRepository.getHost(hostId);
			if (host != null) {
				Device device = host.getDevice(nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.DS18B20);
				if (device != null) {
					if (device instanceof Ds18b20Controller) {
						sensor = (Ds18b20Controller) device;
					}
				}
			}
		}
	}

	@Click(R.id.checkBoxReadSamples)
	void applySampling() {
		if (sensor != null) {
			if (readSamplesSwitch.isChecked()) {
				// Seconds from the field become milliseconds, so 30 gives 30000. The period is set
				// before start.
				sensor.setSampleTime(Integer.parseInt(sampleTimeText.getText().toString()) * 1000);
				sensor.start();
			} else {
				sensor.stop();
			}
		}
	}

	@Click(R.id.editTextSampleTime)
	void showSampleTimePicker() {
		// Same picker setup as the BH1750 screen but tagged ds18b20sampletime, which
		// onNumberPicked matches together with reference 2.
		new NumberPickerBuilder()
				.setFragmentManager(getFragmentManager())
				.setDecimalVisibility(View.GONE)
				.setPlusMinusVisibility(View.GONE)
				.setLabelText(getString(R.string.sec))
				.setMinNumber(5)
				.setStyleResId(R.style.BetterPickersDialogFragment_Light)
				.setTag("ds18b20sampletime")
				.setReference(2)
				.show();
	}


	@UiThread
	void setControlsEnabled(boolean enabled) {
		// The switch check skips updates before views are bound. Besides enabling, it copies the
		// period, the running state and the units from the controller into the views. The period
		// is milliseconds/1000 with integer division, so 5999 shows 5.
		if (sensor != null && readSamplesSwitch != null) {
			readSamplesSwitch.setEnabled(enabled);
			sampleTimeText.setEnabled(enabled);
			sampleTimeText.setText(String.format(Locale.getDefault(), "%d", sensor.getSampleTime() / 1000));
			readSamplesSwitch.setChecked(sensor.isRunning());
			fahrenheitButton.setEnabled(enabled);
			celsiusButton.setEnabled(enabled);
			deviceList.setEnabled(enabled);
			celsiusButton.setChecked(sensor.getUnits() == MeasureUnit.celsius);
			fahrenheitButton.setChecked(sensor.getUnits() == MeasureUnit.fahrenheit);
		}
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onHostConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
		if (host != null && hostname.equals(host.getHostname())) {
			// Empties the list and resets the controller. Sensors come back as DS18B20_VALUE
			// broadcasts arrive and addDevice finds them unlisted.
			clearAdapter();
			if (sensor != null) {
				sensor.reset();
			}
		}
	}

	@Receiver(actions = "NUMBER_PICKER_SET", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onNumberPicked(@Receiver.Extra("EXTRA_TAG") String tag,
							   @Receiver.Extra("EXTRA_REFERENCE") int reference,
							   @Receiver.Extra("EXTRA_NUMBER") int number,
							   @Receiver.Extra("EXTRA_DECIMAL") double decimal,
							   @Receiver.Extra("EXTRA_ISNEGATIVE") boolean isNegative,
							   @Receiver.Extra("EXTRA_FULLNUMBER") double fullNumber) {
		// The sample-time field is updated even with no controller. Other tags or references go to
		// every built card.
		if(tag.equals("ds18b20sampletime") && reference == 2) {
			sampleTimeText.setText(String.format(Locale.getDefault(), "%d", number));
			if (sensor != null) {
				sensor.setSampleTime(number * 1000);
			}
		} else {
			adapter.onNumberPicked(tag, reference, number, decimal, isNegative, fullNumber);
		}
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long pinsHostId,
							 @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType deviceType) {

		// Only a pins-loaded event for this host id and device type re-applies the last license
		// decision.
		if (host != null && sensor != null && host.getId() == pinsHostId && deviceType == sensor.getType()) {
			setControlsEnabled(licensed);
		}

	}

	/**
	 * Keeps sensors and the cards built for them, one for each sensor that getView has shown.
	 */
	private class GraphCardAdapter extends BaseAdapter {
		/**
		 * Sensors in list order; getCount and getItem read this list by position.
		 */
		List<Sensor> sensors = new ArrayList<>();
		/**
		 * Cards built so far. They are matched to sensors by device id against sensor name rather
		 * than by position, so their order can differ from sensors.
		 */
		List<GraphCard> cards = new ArrayList<>();

		GraphCardAdapter() {
		}

		void addDevice(Sensor sensor) {
			sensors.add(sensor);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return sensors.size();
		}

		@Override
		public Object getItem(int i) {
			return sensors.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			// Each sensor keeps its own card, the one updateCard finds; a recycled view may show
			// another sensor, so it is not reused.
			for (GraphCard card : cards) {
				if (card.getDeviceID().equals(sensors.get(i).getName())) {
					return card;
				}
			}
			// No card matched, so a new one is built and kept. Position i gets the value i + 234,
			// so the first row gets 234 and the second 235.
			GraphCard view1 = GraphCard_.build(getContext());
			cards.add(view1);
			view1.setupCard((AppCompatActivity) getActivity(), sensor, sensors.get(i), i + 234);
			return view1;
		}

		/**
		 * Both lists clear together so getView cannot return a card left from a previous set of
		 * sensors.
		 */
		public void clear() {
			cards.clear();
			sensors.clear();
			notifyDataSetChanged();
		}

		/**
		 * True when a built card for the id was redrawn or the id is already listed. False only
		 * for an unknown id, which tells addDevice to add it. For example, with sensor A listed
		 * but not drawn, updateCard(A) returns true and adds nothing.
		 */
		boolean updateCard(String deviceId) {
			for(GraphCard card: cards) {
				if(card.getDeviceID().equals(deviceId)) {
					card.updateGraph();
					notifyDataSetChanged();
					return true;
				}
			}
			// A listed sensor whose card is not drawn yet gets it, with this value, from getView.
			for (Sensor listed : sensors) {
				if (listed.getName().equals(deviceId)) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Every built card receives the picker result; sensors without a card yet receive nothing.
		 */
		public void onNumberPicked(String tag, int reference, int number, double decimal, boolean isNegative, double fullNumber) {
			for(GraphCard card: cards) {
				card.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
			}
		}
	}
}
