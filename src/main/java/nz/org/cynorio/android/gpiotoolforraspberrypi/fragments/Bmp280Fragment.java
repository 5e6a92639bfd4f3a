/*
 * Shows live pressure and temperature readings from a BMP280 sensor on one Raspberry Pi host in
 * two graph cards, with a sampling switch, a sample interval in seconds and a Celsius/Fahrenheit
 * choice. loadDevice finds the host and its Bmp280Controller from the host id. setupViews then
 * binds the controller's two named series to the graph cards, and onResume decides through
 * refreshPaidState whether the controls may be used. Broadcast handlers keep only events for this
 * host (by hostname or by host id and device type) and then redraw the graphs, clear readings, or
 * enable or disable the controls. The controller holds the sample time, sampling flag and units,
 * and setControlsEnabled copies them back into the views.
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
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Bmp280Controller;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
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

@EFragment(R.layout.fragment_bmp280)
public class Bmp280Fragment extends Fragment implements FeaturesDrawerListAdapter.title {
    /**
     * Host id passed in as an argument and kept across recreation through instance state; -1 means
     * no host, and loadDevice then looks nothing up.
     */
    @FragmentArg("raspberryPiHostId")
    @InstanceState
    Long hostId = -1L;

    @ViewById(R.id.textMessage)
    TextView messageText;
    @ViewById(R.id.checkBoxReadSamples)
    SwitchCompat readSamplesCheckBox;
    @ViewById(R.id.editTextSampleTime)
    TextView sampleTimeText;
    @ViewById(R.id.radioButtonUnitsC)
    RadioButton unitsCelsiusButton;
    @ViewById(R.id.radioButtonUnitsF)
    RadioButton unitsFahrenheitButton;
    @ViewById(R.id.graphCardTemperature)
    GraphCard temperatureGraph;
    @ViewById(R.id.graphCardPressure)
    GraphCard pressureGraph;
    @Bean
    PiHostManager hostManager;
    @Bean
    UnlockManager purchaseManager;

    /**
     * Set only by refreshPaidState, and only once both host and controller are known; read by the
     * pin-loaded and I2C-address handlers.
     */
    private Boolean paidFeature;
    /**
     * Both series are looked up by name in setupViews and stay null if there is no controller.
     */
    private Sensor pressureSeries;
    private Sensor temperatureSeries;
    private PiHost piHost = null;
    /**
     * Null when no host id was given, the host is unknown, the host has no BMP280 device, or after
     * onDestroy; most handlers test it first.
     */
    private Bmp280Controller bmp280Device = null;


    /**
     * Does nothing until host and controller are both resolved, so the message and controls keep
     * their setupViews state.
     */
    private void refreshPaidState() {
        if (piHost != null && bmp280Device != null) {
            boolean paid = purchaseManager.isUnlockedCached();
            // Simulator hosts take the unlocked path even when the app is not unlocked.
            if (!paid && !piHost.isSimulator()) {
                paidFeature = false;
                messageText.setText(R.string.not_paid_feature);
                messageText.setVisibility(View.VISIBLE);
                setControlsEnabled(false);
            } else {
                paidFeature = true;
                messageText.setVisibility(View.GONE);
                // Controls are usable only when the device is started, the host is ready and an
                // I2C address is set.
                setControlsEnabled(bmp280Device.isStarted() && piHost.isReady()
                        && bmp280Device.hasAddress());
                // The message view is reused: the text becomes the I2C address prompt and is shown
                // only when no address is set.
                messageText.setText(R.string.set_i2c_address);
                messageText.setVisibility(bmp280Device.hasAddress() ? View.GONE :
                        View.VISIBLE);
            }
        }
    }


    /**
     * Each card redraws from its own series; this runs on every value broadcast for this host.
     */
    private void updateGraphs() {
        temperatureGraph.updateGraph();
        pressureGraph.updateGraph();
    }

    /**
     * Runs on the main thread, so receivers may call it. Besides enabling or disabling, it resyncs
     * the switch, sample time and unit buttons from the controller on every call, even when
     * disabling.
     */
    @UiThread
    void setControlsEnabled(boolean enabled) {
        if (bmp280Device != null) {
            readSamplesCheckBox.setEnabled(enabled);
            sampleTimeText.setEnabled(enabled);
            // sample time is kept in milliseconds, shown in seconds
            sampleTimeText.setText(String.format(Locale.getDefault(), "%d",
                    bmp280Device.getSampleTime() / 1000));
            readSamplesCheckBox.setChecked(bmp280Device.isSampling());
            unitsFahrenheitButton.setEnabled(enabled);
            unitsCelsiusButton.setEnabled(enabled);
            temperatureGraph.setEnabled(enabled);
            pressureGraph.setEnabled(enabled);
            unitsCelsiusButton.setChecked(bmp280Device.getUnits() == MeasureUnit.celsius);
            unitsFahrenheitButton.setChecked(bmp280Device.getUnits() == MeasureUnit.fahrenheit);
            // Only the temperature series depends on units; the pressure series is left untouched.
            temperatureSeries.setUnit(bmp280Device.getUnits());
        }
    }

    /**
     * Runs after bean injection and before views exist; on any failed lookup the fields stay null
     * and the fragment shows an inert form.
     */
    @AfterInject
    void loadDevice() {
        // The instance is not kept on configuration change; the host id is restored from instance
        // state instead.
        setRetainInstance(false);
        if (hostId > -1L) {
            piHost = hostManager.getHost(hostId);
            if (piHost != null) {
                // The lookup key is the devices3 DeviceType, not the imported devices DeviceType
                // used by the receivers.
                Device currentDevice = piHost.getDevice(nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.BMP280);
                if (currentDevice != null) {
                    if (currentDevice instanceof Bmp280Controller) {
                        bmp280Device = (Bmp280Controller) currentDevice;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Runs once views are bound; the controls start disabled until onResume calls
     * refreshPaidState.
     */
    @AfterViews
    void setupViews() {
        if (bmp280Device != null) {
            pressureSeries = bmp280Device.findDevice("Pressure");
            temperatureSeries = bmp280Device.findDevice("Temperature");
            pressureGraph.setupCard((AppCompatActivity) getActivity(), bmp280Device, pressureSeries, 99);
            temperatureGraph.setupCard((AppCompatActivity) getActivity(), bmp280Device, temperatureSeries, 89);
        }
        // With no controller this call changes nothing.
        setControlsEnabled(false);
    }

    /**
     * Checked starts sampling with the interval in the text field converted to milliseconds: "10"
     * becomes 10000. Unchecked stops sampling.
     */
    @Click(R.id.checkBoxReadSamples)
    void onSamplingToggled() {
        if (piHost != null && bmp280Device != null) {
            if (readSamplesCheckBox.isChecked()) {
                // parseInt throws NumberFormatException on text that is not a whole number; the
                // field is written only by setControlsEnabled and onNumberPickerSet.
                bmp280Device.setSampleTime(Integer.parseInt(sampleTimeText.getText().toString()) *
                        1000);
                bmp280Device.startSampling();
            } else {
                bmp280Device.stopSampling();
            }
            // Here enabling depends only on host readiness, not on the address or paid checks.
            setControlsEnabled(piHost.isReady());
        }
    }

    /**
     * Registered only while the fragment is resumed, so errors sent while paused are not seen
     * here.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR",
            registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME")
                           String hostname) {
        if (piHost != null) {
            if (hostname.equals(piHost.getHostname())) {
                setControlsEnabled(false);
            }
        }
    }

    /**
     * Each radio button is updated by hand, so clicking one unchecks the other before the
     * controller and temperature series take the new unit.
     */
    @Click(R.id.radioButtonUnitsC)
    void onCelsiusClick() {
        unitsFahrenheitButton.setChecked(false);
        if (bmp280Device != null) {
            bmp280Device.setUnits(MeasureUnit.celsius);
            temperatureSeries.setUnit(bmp280Device.getUnits());
        }
    }

    @Click(R.id.radioButtonUnitsF)
    void onFahrenheitClick() {
        unitsCelsiusButton.setChecked(false);
        if (bmp280Device != null) {
            bmp280Device.setUnits(MeasureUnit.fahrenheit);
            temperatureSeries.setUnit(bmp280Device.getUnits());
        }
    }

    /**
     * The references are cleared before super.onDestroy, so handlers still registered and pending
     * main-thread calls hit their null checks and do nothing.
     */
    @Override
    public void onDestroy() {
        bmp280Device = null;
        piHost = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Unlock state is checked again on every resume, so an unlock made while paused takes effect.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshPaidState();
    }

    /**
     * Whole seconds only, minimum 5; the tag and reference 2 are what onNumberPickerSet matches to
     * recognise this picker's result.
     */
    @Click(R.id.editTextSampleTime)
    void onSampleTimeClick() {
        NumberPickerBuilder npb = new NumberPickerBuilder()
                .setFragmentManager(getFragmentManager())
                .setDecimalVisibility(View.GONE)
                .setPlusMinusVisibility(View.GONE)
                .setLabelText(getString(R.string.sec))
                .setMinNumber(5)
                .setStyleResId(R.style.BetterPickersDialogFragment_Light)
                .setTag("BMP280sampletime")
                .setReference(2);
        npb.show();
    }


    /**
     * A new connection to this host clears both series, so the graphs start empty.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED",
            registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (piHost != null && bmp280Device != null) {
            if (hostname.equals(piHost.getHostname())) {
                temperatureSeries.clearReadings();
                pressureSeries.clearReadings();
            }
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED",
            registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (piHost != null) {
            if (hostname.equals(piHost.getHostname())) {
                setControlsEnabled(false);
            }
        }
    }

    /**
     * The broadcast carries only a hostname; the cards redraw from the readings already held in
     * their series.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.BMP280_VALUE",
            registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onValueReceived(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if (piHost != null) {
            if (hostname.equals(piHost.getHostname())) {
                updateGraphs();
            }
        }
    }

    /**
     * Local receivers stay registered from create to destroy, so they also fire while the fragment
     * is paused.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED",
            local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                             @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType deviceType) {
        if (piHost != null && bmp280Device != null && piHost.getId() == hostId &&
                deviceType == bmp280Device.getType()) {
            // Unlike the I2C-address handler, this does not require the device to be started or
            // the host to be ready.
            setControlsEnabled(paidFeature && bmp280Device.hasAddress());
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE",
            local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onI2cAddressChange(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                                   @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType deviceType) {
        if (piHost != null && bmp280Device != null && hostId == piHost.getId() &&
                deviceType == bmp280Device.getType()) {
            setControlsEnabled(paidFeature && bmp280Device.isStarted() && piHost.isReady() &&
                    bmp280Device.hasAddress());
        }
    }

    /**
     * Number picker results from every picker arrive here. The sample-time result updates the
     * field and the controller, so 20 gives "20" and 20000 ms. Any other tag or reference goes to
     * both graph cards.
     */
    @Receiver(actions = "NUMBER_PICKER_SET",
            local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onNumberPickerSet(@Receiver.Extra("EXTRA_TAG") String tag,
                                  @Receiver.Extra("EXTRA_REFERENCE") int reference,
                                  @Receiver.Extra("EXTRA_NUMBER") int number,
                                  @Receiver.Extra("EXTRA_DECIMAL") double decimal,
                                  @Receiver.Extra("EXTRA_ISNEGATIVE") boolean isNegative,
                                  @Receiver.Extra("EXTRA_FULLNUMBER") double fullNumber) {
        if (bmp280Device != null) {
            if (tag.equals("BMP280sampletime") && reference == 2) {
                sampleTimeText.
                        setText(String.format(Locale.getDefault(), "%d", number));
                bmp280Device.setSampleTime(number * 1000);
            } else {
                pressureGraph.onNumberPickerSet(tag, reference, number, decimal, isNegative,
                        fullNumber);
                temperatureGraph.onNumberPickerSet(tag, reference, number, decimal, isNegative,
                        fullNumber);
            }
        }
    }



    /**
     * Title string resource and sort value 7 supplied to the drawer list adapter.
     */
    @Override
    public int getTitle() {
        return R.string.fragment_bmp280;
    }

    @Override
    public int sortOrder() {
        return 7;
    }
}
