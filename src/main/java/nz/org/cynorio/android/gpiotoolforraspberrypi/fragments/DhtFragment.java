/*
 * Shows and drives a DHT temperature and humidity sensor attached to one Raspberry Pi host. After
 * injection, loadHost turns the hostId argument into a PiHost and its DhtController. setupViews
 * then binds the two graph cards and loads the host's pins into the data pin spinner through a
 * cursor loader. Clicks, license checks and host broadcasts mostly end in updateControls, which
 * copies the controller's state onto the widgets and enables them by one flag. Broadcasts are
 * filtered by host name or id, and most handlers return early while piHost or dhtDevice is null.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.List;
import java.util.Locale;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.DhtController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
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
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * Besides the fragment role, it supplies the drawer title and sort order, and the cursor loader
 * callbacks that fill the pin spinner.
 */
@EFragment(R.layout.fragment_dht)
public class DhtFragment extends Fragment implements FeaturesDrawerListAdapter.title, LoaderManager.LoaderCallbacks<Cursor> {

    @Bean
    UnlockManager settingsStore;

    @ViewById(R.id.textMessage)
    TextView messageText;

    @ViewById(R.id.radioButtonSensorType11)
    RadioButton sensorType11Button;

    @ViewById(R.id.radioButtonSensorType22)
    RadioButton sensorType22Button;

    @ViewById(R.id.spinnerDataPin)
    Spinner dataPinSpinner;

    @ViewById(R.id.checkBoxReadSamples)
    SwitchCompat readSamplesSwitch;

    @ViewById(R.id.editTextSampleTime)
    TextView sampleTimeText;

    @ViewById(R.id.radioButtonUnitsC)
    RadioButton unitsCButton;

    @ViewById(R.id.radioButtonUnitsF)
    RadioButton unitsFButton;

    @ViewById(R.id.expand_button)
    ImageButton expandButton;

    @ViewById(R.id.content_layout)
    View contentLayout;

    @ViewById(R.id.dhtValuesCard)
    DHTValuesCard dhtValuesCard;

    @ViewById(R.id.graphCardTemperature)
    GraphCard temperatureGraph;

    @ViewById(R.id.graphCardHumidity)
    GraphCard humidityGraph;

    /**
     * Kept in saved instance state; when it is false, setupViews collapses the content again once
     * the views are bound.
     */
    @InstanceState
    boolean contentVisible = true;

    @Bean
    PiHostManager hostRegistry;

    /**
     * Filled from the fragment argument and also kept in instance state; the default of -1 means
     * no host, and loadHost only looks up ids above -1.
     */
    @FragmentArg("raspberryPiHostId")
    @InstanceState
    Long hostId = -1L;

    /**
     * Null until loadHost finds the host, and set back to null in onDestroy.
     */
    private PiHost piHost = null;
    private SimpleCursorAdapter adapter;

    /**
     * Written only by updateLicenseState, and false until that runs with both host and device
     * known. The pins-loaded and connected handlers use it as their enable flag.
     */
    private boolean licensed;
    /**
     * Set only when the host's DHT device really is a DhtController, so every null check on it
     * also covers a device of another class.
     */
    private DhtController dhtDevice = null;
    /**
     * Looked up by name in setupViews. The handlers use it after checking only dhtDevice, so it
     * relies on setupViews having run.
     */
    private Sensor humiditySeries;
    private Sensor temperatureSeries;

    /**
     * Does nothing until both the host and the controller are known. An unlocked install or a
     * simulator host counts as licensed, and controls are then enabled only if the controller is
     * started and the host ready. Otherwise the not-paid message is shown and every control is
     * disabled.
     */
    private void updateLicenseState() {
        if (piHost != null && dhtDevice != null) {
            if (settingsStore.isUnlockedCached() || piHost.isSimulator()) {
                licensed = true;
                messageText.setVisibility(View.GONE);
                updateControls(dhtDevice.isStarted() && piHost.isReady());
            } else {
                licensed = false;
                messageText.setText(R.string.not_paid_feature);
                messageText.setVisibility(View.VISIBLE);
                updateControls(false);
            }
        }
    }

    /**
     * Animates the content's height from its current value down to 0.
     */
    private void collapseContent() {
        final ValueAnimator valueAnimator = createHeightAnimator(contentLayout.getHeight(), 0);
        valueAnimator.addListener(new CollapseAnimatorListener(this));
        valueAnimator.start();
    }

    /**
     * Visibility goes to VISIBLE first because a GONE view is not laid out. The UNSPECIFIED
     * measure then gives the full natural height, which is the animation's end value, starting
     * from 0.
     */
    private void expandContent() {
        contentLayout.setVisibility(View.VISIBLE);
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentLayout.measure(widthSpec, heightSpec);
        final ValueAnimator valueAnimator = createHeightAnimator(0, contentLayout.getMeasuredHeight());
        valueAnimator.addListener(new ExpandAnimationListener(this));
        valueAnimator.start();
    }

    private void refreshGraphs() {
        temperatureGraph.updateGraph();
        humidityGraph.updateGraph();
    }

    /**
     * Runs after bean injection and before the views exist, so setupViews can rely on piHost and
     * dhtDevice already being resolved.
     */
    @AfterInject
    void loadHost() {
        // Not retained, so after recreation the fragment comes back new and finds its host again
        // from the saved hostId.
        setRetainInstance(false);
        if (hostId > -1) {
            piHost = hostRegistry.getHost(hostId);
            if (piHost != null) {
                // The DeviceType here is the devices3 one, written in full because the imported
                // DeviceType, from the devices package, is the one used in onPinsLoaded.
                Device device = piHost.getDevice(nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.DHT);

                if (device != null) {
                    // A device of any other class leaves dhtDevice null, which makes setupViews
                    // skip the graphs and spinner.
                    if (!(device instanceof DhtController)) {
                        return;
                    }
                    dhtDevice = (DhtController) device;

                }
            }
        }
    }

    /**
     * Produces integer heights between start and end, and HeightAnimatorListener receives each
     * update.
     */
    private ValueAnimator createHeightAnimator(int start, int end) {
        final ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new HeightAnimatorListener(this));
        return animator;
    }

    @AfterViews
    void setupViews() {
        // Without a controller the graphs and spinner are never set up, and the adapter and series
        // stay null.
        if (dhtDevice != null) {
            humiditySeries = dhtDevice.findDevice("Humidity");
            temperatureSeries = dhtDevice.findDevice("Temperature");
            humidityGraph.setupCard((AppCompatActivity) getActivity(), dhtDevice, humiditySeries, 399);
            temperatureGraph.setupCard((AppCompatActivity) getActivity(), dhtDevice, temperatureSeries, 298);
            // The adapter starts without a cursor, showing each row's title column in text1. Its
            // cursor arrives through onLoadFinished after initLoader, with loader id 0 and this
            // fragment as callbacks.
            adapter = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_spinner_item, null, new String[]{"title"}, new int[]{android.R.id.text1}, 0);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dataPinSpinner.setAdapter(adapter);
            getLoaderManager().initLoader(0, null, this);
        }
        // Starts with everything disabled; a license check, connection or pins-loaded broadcast
        // later re-enables the controls.
        updateControls(false);

        // Restores a collapsed section saved in instance state.
        if (!contentVisible) {
            collapseContent();
        }
    }

    /**
     * Registered only between resume and pause. An error for this host's name disables the
     * controls.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName) {
        if (piHost != null && hostName.equals(piHost.getHostname())) {
            updateControls(false);
        }
    }

    /**
     * The picker allows whole numbers of at least 5 seconds, without decimals or sign. The result
     * comes back as a NUMBER_PICKER_SET broadcast, which onNumberPickerSet matches on this tag and
     * reference 2.
     */
    @Click(R.id.editTextSampleTime)
    void showSampleTimePicker() {
        NumberPickerBuilder npb = new NumberPickerBuilder()
                .setFragmentManager(getFragmentManager())
                .setDecimalVisibility(View.GONE)
                .setPlusMinusVisibility(View.GONE)
                .setLabelText(getString(R.string.sec))
                .setMinNumber(5)
                .setStyleResId(R.style.BetterPickersDialogFragment_Light)
                .setTag("dhtsampletime")
                .setReference(2);
        npb.show();
    }

    @Click(R.id.expand_button)
    void onExpandClick() {
        // Disabling the button first ignores further clicks while it stays disabled. A GONE
        // content section counts as collapsed and is expanded; anything else is collapsed.
        expandButton.setEnabled(false);
        if (contentLayout.getVisibility() == View.GONE) {
            expandContent();
        } else {
            collapseContent();
        }
    }

    /**
     * A local broadcast, received only while the fragment is resumed.
     */
    @Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED", local = true, registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLicenseChecked() {
        updateLicenseState();
    }

    @Click(R.id.radioButtonSensorType11)
    void onDht11Click() {
        // The radio buttons are not grouped by this code, so each click unchecks the other type's
        // button by hand.
        sensorType22Button.setChecked(false);
        if (dhtDevice != null) {
            dhtDevice.setSensorType(DhtController.SensorType.DHT11);
            temperatureSeries.setUnit(dhtDevice.getUnits());
        }
    }

    @Click(R.id.radioButtonSensorType22)
    void onDht22Click() {
        sensorType11Button.setChecked(false);
        if (dhtDevice != null) {
            dhtDevice.setSensorType(DhtController.SensorType.DHT22);
        }
    }

    @Click(R.id.radioButtonUnitsC)
    void onCelsiusClick() {
        unitsFButton.setChecked(false);
        if (dhtDevice != null) {
            // After the controller is set, the temperature series takes the controller's unit back
            // so its readings follow the change.
            dhtDevice.setUnits(MeasureUnit.celsius);
            temperatureSeries.setUnit(dhtDevice.getUnits());
        }
    }

    @Click(R.id.radioButtonUnitsF)
    void onFahrenheitClick() {
        unitsCButton.setChecked(false);
        if (dhtDevice != null) {
            dhtDevice.setUnits(MeasureUnit.fahrenheit);
            temperatureSeries.setUnit(dhtDevice.getUnits());
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Ignores the loader id and arguments; the loader lists the pins of this fragment's host.
        return Pin.createCursorLoader(getActivity(), piHost);
    }

    @Override
    public void onDestroy() {
        // Drops the host and controller before the base teardown, so late callbacks see null and
        // return early.
        dhtDevice = null;
        piHost = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The license broadcast is received only while resumed, so the state is checked again on
        // every resume.
        updateLicenseState();
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.DHT_VALUE")
    void onDhtValue(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName,
                    @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM") boolean checksumOk,
                    @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE") int temperatureTimes1000,
                    @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HUMIDITY") int humidityTimes1000,
                    @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEWPOINT") double dewPoint) {

        // We need to check they are talking about this host.
        if (piHost == null || dhtDevice == null || !hostName.equals(piHost.getHostname())) {
            return;
        }

        // The graphs are refreshed on every matching value, even when the values card is absent.
        refreshGraphs();
        if (dhtValuesCard != null) {
            dhtValuesCard.setValues(dhtDevice.getUnits(), checksumOk, temperatureTimes1000 / 1000.0, humidityTimes1000 / 1000.0, dewPoint);
        }
    }

    @Click(R.id.checkBoxReadSamples)
    void onSampleToggleClick() {
        // Sample time text is written by updateControls and onNumberPickerSet as plain whole
        // seconds, and it is turned into milliseconds before sampling starts: 5 becomes 5000.
        if (piHost == null || dhtDevice == null) {
            return;
        }

        if (readSamplesSwitch.isChecked()) {
            dhtDevice.setSampleTime(Integer.parseInt(sampleTimeText.getText().toString()) * 1000);
            dhtDevice.startSampling();
        } else {
            dhtDevice.stopSampling();
        }

        // Re-enables by the host's readiness so that the pin and sensor type controls lock or
        // unlock with the new sampling state.
        updateControls(piHost.isReady());
    }

    /**
     * Runs on the UI thread even when a broadcast or other thread calls it. The flag gates every
     * input, and the pin spinner and sensor type buttons stay locked while sampling. Checked
     * states and the sample time are always copied from the controller: 10000 ms shows as 10.
     */
    @UiThread
    void updateControls(boolean enabled) {
        if (dhtDevice == null) {
            return;
        }
        dataPinSpinner.setEnabled(enabled && !dhtDevice.isSampling());
        sensorType11Button.setEnabled(enabled && !dhtDevice.isSampling());
        sensorType22Button.setEnabled(enabled && !dhtDevice.isSampling());
        readSamplesSwitch.setEnabled(enabled);
        sampleTimeText.setEnabled(enabled);
        sampleTimeText.setText(String.format(Locale.getDefault(), "%d", dhtDevice.getSampleTime() / 1000));
        readSamplesSwitch.setChecked(dhtDevice.isSampling());
        sensorType11Button.setChecked(dhtDevice.getSensorType() == DhtController.SensorType.DHT11);
        sensorType22Button.setChecked(dhtDevice.getSensorType() == DhtController.SensorType.DHT22);
        unitsFButton.setEnabled(enabled);
        unitsCButton.setEnabled(enabled);
        dhtValuesCard.setEnabled(enabled);
        humidityGraph.setEnabled(enabled);
        temperatureGraph.setEnabled(enabled);

        unitsCButton.setChecked(dhtDevice.getUnits() == MeasureUnit.celsius);
        unitsFButton.setChecked(dhtDevice.getUnits() == MeasureUnit.fahrenheit);
        temperatureSeries.setUnit(dhtDevice.getUnits());
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName) {
        if (piHost == null || dhtDevice == null || !hostName.equals(piHost.getHostname())) {
            return;
        }
        // A new connection clears both series, so the graphs do not mix readings from an earlier
        // session.
        temperatureSeries.clearReadings();
        humiditySeries.clearReadings();
        updateControls(licensed);
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName) {
        // No controller check is needed here because updateControls returns early without one.
        if (piHost == null || !hostName.equals(piHost.getHostname())) {
            return;
        }
        updateControls(false);
    }

    /**
     * Column 2 of the selected cursor row holds the pin number. The first pin with that number is
     * sent to the device.
     */
    @ItemSelect(R.id.spinnerDataPin)
    void onSpinnerItemSelected(boolean selected, int position) {
        // Nothing happens when the spinner reports no selection.
        if (selected) {
            List<Pin> pins = Pin.fromNumber(((Cursor) adapter.getItem(position)).getInt(2));
            if (dhtDevice != null) {
                dhtDevice.sendMode(pins.get(0));
            }
        }
    }

    @Receiver(local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy, actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED")
    public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                             @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType deviceType) {
        // Both the host id and the device type must match, because the broadcast is shared by all
        // devices and hosts. It is registered from create to destroy, so it also arrives while
        // paused.
        if (piHost != null && dhtDevice != null && piHost.getId() == hostId && deviceType == dhtDevice.getType()) {
            updateControls(licensed);
        }
    }

    @Receiver(local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy, actions = "NUMBER_PICKER_SET")
    public void onNumberPickerSet(@Receiver.Extra("EXTRA_TAG") String tag,
                                 @Receiver.Extra("EXTRA_REFERENCE") int reference,
                                 @Receiver.Extra("EXTRA_NUMBER") int number,
                                 @Receiver.Extra("EXTRA_DECIMAL") double decimal,
                                 @Receiver.Extra("EXTRA_ISNEGATIVE") boolean isNegative,
                                 @Receiver.Extra("EXTRA_FULLNUMBER") double fullNumber) {
        // Only the sample time picker uses this tag with reference 2. It is stored in
        // milliseconds, so 30 becomes 30000.
        if (tag.equals("dhtsampletime") && reference == 2) {
            sampleTimeText.setText(String.format(Locale.getDefault(), "%d", number));
            if (dhtDevice != null) {
                dhtDevice.setSampleTime(number * 1000);
            }
        } else {
            // Any other picker result goes to both graph cards.
            humidityGraph.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
            temperatureGraph.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (dhtDevice != null) {
            // The loop leaves pos at the row of the current data pin. If no row matches, pos ends
            // equal to the row count.
            int dataPin = dhtDevice.getDataPin().pinNumber;
            int pos = 0;
            data.moveToFirst();
            // Find the row whose pin matches the current data pin.
            while (!data.isAfterLast()) {
                if (data.getInt(2) == dataPin) {
                    break;
                }
                pos++;
                data.moveToNext();
            }
            // The cursor is swapped in before setSelection so that the spinner has rows to select.
            // A changed selection then reaches onSpinnerItemSelected, which sends that pin to the
            // controller.
            adapter.swapCursor(data);
            dataPinSpinner.setSelection(pos);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Releases the cursor that the loader is about to close.
        adapter.swapCursor(null);
    }

    @Override
    public int getTitle() {
        return R.string.fragment_dht;
    }

    @Override
    public int sortOrder() {
        return 6;
    }
}
