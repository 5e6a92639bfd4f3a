/*
 * Shows one host's BH1750 light sensor. loadSensor resolves the host and sensor from the hostId
 * argument, and setupViews binds the lux channel to the graph card. refreshState then weighs the
 * unlock state, the simulator flag, sensor start, host readiness and the I2C address to enable the
 * sampling controls and pick the message. After that, broadcasts drive the screen: error,
 * disconnect, connect and pins-loaded events for this host toggle the controls, lux values refresh
 * the value card and graph, and picker results set the sample period. The sensor holds
 * milliseconds while the text field shows whole seconds.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.BH1750Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.GraphCard;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.LuxValueCard;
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

@EFragment(R.layout.fragment_bh1750)
public class Bh1750Fragment extends Fragment implements FeaturesDrawerListAdapter.title
{
    @ViewById(R.id.textMessage) TextView messageText;
    @ViewById(R.id.checkBoxReadSamples) SwitchCompat readSamplesCheckBox;
    @ViewById(R.id.editTextSampleTime) TextView sampleTimeEdit;
    @ViewById(R.id.card_lux) LuxValueCard luxCard;
    @ViewById(R.id.graph_card_lux) GraphCard luxGraphCard;
    /**
     * Host to show, taken from the fragment argument and kept across state saves. The default -1
     * means none, so loadSensor leaves host and sensor null and the handlers return early.
     */
    @InstanceState @FragmentArg("raspberryPiHostId") Long hostId = -1L;

    @Bean PiHostManager hostManager;
    @Bean UnlockManager licenseManager;

    /**
     * Set only by refreshState. onPiConnected and onPinsLoaded reuse it, so until refreshState
     * runs with host and sensor present, those events keep the controls disabled.
     */
    private boolean        featureEnabled;
    private PiHost         host = null;
    /**
     * Lux channel looked up by name in setupViews; its readings are cleared when the host
     * reconnects.
     */
    private Sensor         luxChannel;
    private BH1750Sensor   bh1750Sensor = null;

    /**
     * Unlocked or simulator hosts get controls enabled only when the sensor is started, the host
     * is ready and an I2C address is set. Without an address the set_i2c_address prompt stays
     * visible. Otherwise the not_paid_feature message shows and the controls are disabled. Runs on
     * resume and after a license check.
     */
    private void refreshState() {
        if (host == null || bh1750Sensor == null) {
            return;
        }

        if (licenseManager.isUnlockedCached() || host.isSimulator()) {
            featureEnabled = true;
            messageText.setVisibility(View.GONE);
            setControlsEnabled(bh1750Sensor.isStarted() && host.isReady() && bh1750Sensor.hasAddress());
            messageText.setText(R.string.set_i2c_address);
            messageText.setVisibility(bh1750Sensor.hasAddress() ? View.GONE : View.VISIBLE);
        }
        else {
            featureEnabled = false;
            messageText.setText(R.string.not_paid_feature);
            messageText.setVisibility(View.VISIBLE);
            setControlsEnabled(false);
        }
    }

    private void refreshGraph() {
        luxGraphCard.updateGraph();
    }

    /**
     * Value broadcasts for other hosts are ignored. For this host the card gets the sensor's
     * units, the checksum flag and the raw value, then the graph redraws.
     */
    @Receiver(actions = "BH1750_VALUE")
    void onLuxReceived(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname, @Receiver.Extra("EXTRA_LUX") int value,
                                 @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM") boolean checksum) {
        if ((host != null) && (bh1750Sensor != null) && (hostname.equals(host.getHostname()))) {
            if (luxCard != null) {
                luxCard.setValues(bh1750Sensor.getUnits(), checksum, value);
            }
            refreshGraph();
        }
    }

    /**
     * Runs after bean injection and before views exist, so only fields are set here. A host
     * without a BH1750 device, or whose device is another class, leaves bh1750Sensor null.
     */
    @AfterInject void loadSensor() {
        setRetainInstance(false);
        if (hostId > -1) {
            host = hostManager.getHost(hostId);
            if (host != null) {
                Device device = host.getDevice(nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.BH1750);

                if (device != null) {
                    if (device instanceof BH1750Sensor == false) {
                        return;
                    }

                    bh1750Sensor = (BH1750Sensor) device;
                }
            }
        }
    }

    /**
     * Controls start disabled; refreshState in onResume later decides whether to enable them.
     */
    @AfterViews void setupViews() {
        if (bh1750Sensor != null) {
            luxChannel  = bh1750Sensor.findDevice("Lux");
            luxGraphCard.setupCard((AppCompatActivity) getActivity(), bh1750Sensor, luxChannel, 489);
        }
        setControlsEnabled(false);
    }

    /**
     * Registered only between resume and pause. An error for this host disables the controls
     * without changing the sensor.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if ((host != null) && (hostname.equals(host.getHostname()))) {
            setControlsEnabled(false);
        }
    }

    @Click(R.id.editTextSampleTime)
    void showSampleTimePicker() {
        // Integer-only picker with a minimum of 5 seconds. Its result comes back as a
        // NUMBER_PICKER_SET broadcast, which onNumberPickerSet recognizes by the bh1750sampletime
        // tag and reference 2.
        new NumberPickerBuilder()
                .setFragmentManager(getFragmentManager())
                .setDecimalVisibility(View.GONE)
                .setPlusMinusVisibility(View.GONE)
                .setLabelText(getString(R.string.sec)).setMinNumber(5)
                .setStyleResId(R.style.BetterPickersDialogFragment_Light).setTag("bh1750sampletime")
                .setReference(2)
                .show();
    }

    @Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED", local = true, registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLicenseChecked() {
        refreshState();
    }

    /**
     * Dropping the references before super.onDestroy makes late broadcasts hit the null guards and
     * return.
     */
    @Override public void onDestroy()
    {
        bh1750Sensor = null;
        host         = null;
        super.onDestroy();
    }

    @Override public void onPause()
    {
        super.onPause();
    }

    @Override public void onResume()
    {
        super.onResume();
        refreshState();
    }

    @Click(R.id.checkBoxReadSamples) void toggleReadSamples() {
        if ((host == null) || (bh1750Sensor == null)) {
            return;
        }

        if (readSamplesCheckBox.isChecked()) {
            // The field holds whole seconds, so 10 becomes 10000 ms. The period is set before
            // startSampling so the run uses it.
            bh1750Sensor.setSampleTime(Integer.parseInt(sampleTimeEdit.getText().toString()) * 1000);
            bh1750Sensor.startSampling();
        }
        else {
            bh1750Sensor.stopSampling();
        }

        // Re-syncs the switch with isRunning and the field with the stored period, enabling them
        // while the host is ready.
        setControlsEnabled(host.isReady());
    }

    /**
     * Besides enabling, pushes sensor state into the views. The field shows getSampleTime()/1000
     * with integer division, so 7500 ms shows 7, and the switch mirrors isRunning. Does nothing
     * while the sensor is null.
     */
    @UiThread void setControlsEnabled(boolean enabled) {
        if (bh1750Sensor != null) {
            readSamplesCheckBox.setEnabled(enabled);
            sampleTimeEdit.setEnabled(enabled);
            sampleTimeEdit.setText(String.format(Locale.getDefault(), "%d", bh1750Sensor.getSampleTime() / 1000));
            readSamplesCheckBox.setChecked(bh1750Sensor.isRunning());

            luxGraphCard.setEnabled(enabled);
            luxCard.setEnabled(enabled);
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if ((host != null) && (hostname.equals(host.getHostname()))) {
            setControlsEnabled(false);
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostname) {
        if ((host != null) && (hostname.equals(host.getHostname()))) {
            // Drops readings held by the lux channel, then enables the controls per the last
            // license decision without rechecking the address or start state.
            if (luxChannel != null) {
                luxChannel.clearReadings();
            }
            setControlsEnabled(featureEnabled);
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
            @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType sensorType) {
        // Reacts only when the host id and the device type both match this fragment's sensor.
        if ((host == null) || (bh1750Sensor == null) || (host.getId() != hostId)
                || (sensorType != bh1750Sensor.getType())) {
            return;
        }
        setControlsEnabled(featureEnabled);
    }

    @Receiver(actions = "NUMBER_PICKER_SET", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onNumberPickerSet(@Receiver.Extra("EXTRA_TAG") String tag, @Receiver.Extra("EXTRA_REFERENCE") int reference,
                               @Receiver.Extra("EXTRA_NUMBER") int number, @Receiver.Extra("EXTRA_DECIMAL") double decimal,
                               @Receiver.Extra("EXTRA_ISNEGATIVE") boolean isNegative,
                                  @Receiver.Extra("EXTRA_FULLNUMBER") double fullNumber) {
        if (bh1750Sensor != null) {
            // The sample-time picker's result sets both the field and the sensor, in seconds times
            // 1000. Any other tag or reference goes to the graph card.
            if ((tag.equals("bh1750sampletime") && (reference == 2))) {
                sampleTimeEdit.setText(String.format(Locale.getDefault(), "%d", number));
                bh1750Sensor.setSampleTime(number * 1000);
            }
            else {
                luxGraphCard.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
            }
        }
    }

    @Override public int getTitle() {
        return R.string.fragment_bh1750;
    }

    @Override public int sortOrder() {
        return 7;
    }
}
