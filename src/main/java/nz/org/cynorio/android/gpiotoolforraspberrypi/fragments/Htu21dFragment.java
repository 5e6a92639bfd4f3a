/*
 * Shows and controls the HTU21D temperature and humidity sensor of one Pi host. After injection,
 * loadSensor resolves the host from hostId and takes its HTU21D device. After the views are bound,
 * setupCards builds the two graph cards and leaves the controls disabled. Broadcast receivers then
 * push readings into the values card and switch the controls on or off as the host connects,
 * fails, loads pins or the license is checked. The fields host, sensor and isPaid are shared by
 * every handler, and almost every handler does nothing while host or sensor is null.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CommandLineUtils;
import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Htu21dDevice;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.DHTValuesCard;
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

@EFragment(R.layout.fragment_htu21d)
public class Htu21dFragment extends Fragment implements FeaturesDrawerListAdapter.title {

	/**
	 * Comes from the fragment arguments and survives in instance state; the default of -1 makes
	 * loadSensor skip the host lookup.
	 */
	@FragmentArg("raspberryPiHostId")
	@InstanceState
	Long hostId = -1L;

	@ViewById(R.id.checkBoxReadSamples) SwitchCompat readSamplesCheckBox;
	@ViewById(R.id.editTextSampleTime) TextView sampleTimeText;
	@ViewById(R.id.radioButtonUnitsC) RadioButton celsiusButton;
	@ViewById(R.id.radioButtonUnitsF) RadioButton fahrenheitButton;
	@ViewById(R.id.dhtValuesCard) DHTValuesCard valuesCard;
	@ViewById(R.id.textMessage) TextView messageText;
	@ViewById(R.id.graphCardTemperature) GraphCard temperatureGraph;
	@ViewById(R.id.graphCardHumidity) GraphCard humidityGraph;

	@Bean
	PiHostManager hostRepository;

	@Bean
	UnlockManager licenseChecker;

	/**
	 * Both stay null when the host or a matching device is not found, which turns most handlers
	 * into no-ops.
	 */
	private PiHost host = null;
	private Htu21dDevice sensor = null;

	/**
	 * Looked up by name in setupCards; used for unit changes and cleared when the host reconnects.
	 */
	private Sensor humiditySeries;
	private Sensor temperatureSeries;

	/**
	 * Written only by updateControls and false until it first runs, so onPiConnected and
	 * onPinsLoaded keep the controls disabled before then.
	 */
	private boolean isPaid;

	@Override
	public int getTitle() {
		return R.string.fragment_htu21d;
	}

	@Override
	public int sortOrder() {
		return 6;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-evaluates the license and connection gating each time the fragment returns to the
		// foreground.
		updateControls();
	}

	@Override
	public void onDestroy() {
		// With both cleared, late broadcasts fail the null checks in the handlers and change
		// nothing.
		this.sensor = null;
		this.host = null;
		super.onDestroy();
	}

	private void updateGraphs() {
		temperatureGraph.updateGraph();
		humidityGraph.updateGraph();
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.HTU21D_VALUE")
	void onHtuValueReceived(
			@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname,
			@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE") int temp,
			@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HUMIDITY") int humidity,
			@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM") boolean checksumOK) {

		// Only readings whose hostname matches this host are shown; valuesCard is checked as well
		// in case the views are not bound yet.
		if (host != null && sensor != null
				&& valuesCard != null && hostname.equals(host.getHostname())) {
			// readings arrive in hundredths
			double theTemp = temp / 100.0;
			// For example, temp 2345 and humidity 5512 become 23.45 and 55.12, and the dew point
			// is computed from those scaled values.
			double humidityVal = humidity / 100.0;
			valuesCard.setValues(sensor.getUnits(), checksumOK, theTemp, humidityVal,
					CommandLineUtils.dewPoint(theTemp, humidityVal));
			updateGraphs();
		}
	}

	@AfterInject
	void loadSensor() {
		setRetainInstance(false);
		if (hostId > -1) {
			host = hostRepository.getHost(hostId);

			if (host != null) {
				// The sensor is assigned only when the HTU21D device is an Htu21dDevice; any other
				// type leaves it null.
				Device theSensor = host.getDevice(DeviceType.HTU21D);
				if (theSensor != null) {
					if (theSensor instanceof Htu21dDevice) {
						sensor = (Htu21dDevice) theSensor;
					} else {
						return;
					}
				}
			}
		}
	}

	@AfterViews
	void setupCards() {
		if (sensor != null) {
			// Series are found by these exact names, and the graphs are set up only when a sensor
			// exists.
			humiditySeries = sensor.findDevice("Humidity");
			temperatureSeries = sensor.findDevice("Temperature");

			humidityGraph.setupCard((AppCompatActivity) getActivity(), sensor, humiditySeries, 399);
			temperatureGraph.setupCard((AppCompatActivity) getActivity(), sensor, temperatureSeries, 298);
		}

		// Controls always start disabled here; updateControls in onResume or a later broadcast
		// enables them.
		setControlsEnabled(false);
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
		if (host != null && hostname.equals(host.getHostname())) {
			setControlsEnabled(false);
		}
	}

	@Click(R.id.editTextSampleTime)
	void onSampleTimeClicked() {
		// The tag "htusampletime" and reference 2 let onNumberPicked tell this picker apart from
		// the graph cards' pickers; the minimum value is 5 seconds.
		new NumberPickerBuilder()
				.setFragmentManager(getFragmentManager())
				.setDecimalVisibility(View.GONE)
				.setPlusMinusVisibility(View.GONE)
				.setLabelText(getString(R.string.sec))
				.setMinNumber(5)
				.setStyleResId(R.style.BetterPickersDialogFragment_Light)
				.setTag("htusampletime")
				.setReference(2).show();
	}

	@Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED", local = true, registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onLicenseChecked() {
		updateControls();
	}

	@Click(R.id.radioButtonUnitsC)
	void onCelsiusClicked() {
		// Unchecks the other unit button by hand so only one stays checked, then moves the sensor
		// and the temperature series to Celsius.
		fahrenheitButton.setChecked(false);
		if (sensor != null) {
			sensor.setUnits(MeasureUnit.celsius);
			temperatureSeries.setUnit(sensor.getUnits());
		}
	}

	@Click(R.id.radioButtonUnitsF)
	void onFahrenheitClicked() {
		// Mirrors onCelsiusClicked for Fahrenheit.
		celsiusButton.setChecked(false);
		if (sensor != null) {
			sensor.setUnits(MeasureUnit.fahrenheit);
			temperatureSeries.setUnit(sensor.getUnits());
		}
	}

	/**
	 * A locked license on real hardware shows the paid-feature message and disables everything.
	 * Otherwise, simulator hosts included, the controls are enabled only when the sensor is
	 * started, the host is ready and an address is set.
	 */
	private void updateControls() {
		if (host != null && sensor != null) {
			if (!licenseChecker.isUnlockedCached() && !host.isSimulator()) {
				isPaid = false;
				messageText.setText(R.string.not_paid_feature);
				messageText.setVisibility(View.VISIBLE);
				setControlsEnabled(false);
			} else {
				isPaid = true;
				messageText.setVisibility(View.GONE);
				setControlsEnabled(sensor.isStarted() && host.isReady()
						&& sensor.hasAddress());
				// The text is replaced last, so the I2C-address prompt is visible only when the
				// sensor has no address.
				messageText.setText(R.string.set_i2c_address);
				messageText.setVisibility(sensor.hasAddress() ? View.GONE : View.VISIBLE);
			}
		}
	}

	@Click(R.id.checkBoxReadSamples)
	void onReadSamplesClicked() {
		if (sensor != null && host != null) {
			if (readSamplesCheckBox.isChecked()) {
				// The field holds whole seconds, written by setControlsEnabled or the picker, so
				// "10" becomes a sample time of 10000 ms.
				int sampleTimeSeconds = Integer.parseInt(sampleTimeText
						.getText().toString());
				sensor.setSampleTime(sampleTimeSeconds * 1000);
				sensor.startSampling();
			} else {
				sensor.stopSampling();
			}
			// After toggling, enabling depends on host readiness alone, not on the license or the
			// address.
			setControlsEnabled(host.isReady());
		}
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
		if (host != null && hostname.equals(host.getHostname())) {
			setControlsEnabled(false);
		}
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
		if (host != null && sensor != null && hostname.equals(host.getHostname())) {
			// Readings are cleared on reconnect so the graphs start fresh; enabling then follows
			// the last license result.
			temperatureSeries.clearReadings();
			humiditySeries.clearReadings();
			setControlsEnabled(isPaid);
		}
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
							 @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType device) {
		// Matches by host id and device type rather than by hostname.
		if (host != null && sensor != null &&
				host.getId() == hostId && device == sensor.getType()) {
			setControlsEnabled(isPaid);
		}
	}

	@UiThread
	void setControlsEnabled(boolean enabled) {
		// Besides the enabled flags, each call resyncs the checkbox, the sample time text and the
		// unit buttons from the sensor's current state.
		if (sensor != null) {
			readSamplesCheckBox.setEnabled(enabled);
			sampleTimeText.setEnabled(enabled);
			// sample time is kept in milliseconds, shown in seconds
			sampleTimeText.setText(String.format(Locale.getDefault(), "%d", sensor.getSampleTime() / 1000));
			readSamplesCheckBox.setChecked(sensor.isRunning());
			fahrenheitButton.setEnabled(enabled);
			celsiusButton.setEnabled(enabled);
			valuesCard.setEnabled(enabled);
			humidityGraph.setEnabled(enabled);
			temperatureGraph.setEnabled(enabled);

			celsiusButton.setChecked(sensor.getUnits() == MeasureUnit.celsius);
			fahrenheitButton.setChecked(sensor.getUnits() == MeasureUnit.fahrenheit);
			temperatureSeries.setUnit(sensor.getUnits());
		}
	}

	@Receiver(actions = "NUMBER_PICKER_SET", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onNumberPicked(@Receiver.Extra("EXTRA_TAG") String tag,
							   @Receiver.Extra("EXTRA_REFERENCE") int reference,
							   @Receiver.Extra("EXTRA_NUMBER") int number,
							   @Receiver.Extra("EXTRA_DECIMAL") double decimal,
							   @Receiver.Extra("EXTRA_ISNEGATIVE") boolean isNegative,
							   @Receiver.Extra("EXTRA_FULLNUMBER") double fullNumber) {
		if (sensor != null) {
			// Only the sample-time picker is handled here, storing the number as milliseconds; any
			// other pick is passed to both graph cards.
			if (tag.equals("htusampletime") && reference == 2) {
				sampleTimeText.setText(String.format(Locale.getDefault(), "%d", number));
				sensor.setSampleTime(number * 1000);
			} else {
				humidityGraph.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
				temperatureGraph.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
			}
		}
	}

}
