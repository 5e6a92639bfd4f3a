/*
 * Shows live readings from a TCS34725 colour sensor on one Pi host and lets the user set sampling,
 * sample time, integration time, gain and LED. After injection, loadHost resolves the host and
 * sensor from hostId. After the views exist, setupSpinners fills the spinners. onResume and the
 * licence broadcast then decide through updateFeatureState whether the feature may be used.
 * Connect, disconnect, error and pins-loaded broadcasts switch the controls through
 * setControlsEnabled, which does nothing without a sensor. Value broadcasts tint and label the
 * colour lines, and the expand button animates the content height through a shared animator
 * factory.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.TCS34725Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.TCSColourLine;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.numberpicker.NumberPickerBuilder;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_tcs34725)
public class Tcs34725Fragment extends Fragment implements FeaturesDrawerListAdapter.title {

    /**
     * Comes from the fragment argument and survives recreation; -1 means no host, and loadHost
     * then leaves host and sensor null.
     */
    @FragmentArg("raspberryPiHostId")
    @InstanceState
    Long hostId = -1L;

    /**
     * Saved across recreation; when false, setupSpinners starts the content collapsed.
     */
    @InstanceState
    boolean startExpanded = true;

    @ViewById(R.id.textMessage)
    TextView messageText;

    @ViewById(R.id.checkBoxReadSamples)
    SwitchCompat readSamplesCheckBox;

    @ViewById(R.id.expand_button)
    ImageButton expandButton;

    @ViewById(R.id.content_layout)
    View contentLayout;

    @ViewById(R.id.editTextSampleTime)
    TextView sampleTimeEdit;

    @ViewById(R.id.spinnerIntegrationTime)
    Spinner integrationTimeSpinner;

    @ViewById(R.id.spinnerGain)
    Spinner gainSpinner;

    @ViewById(R.id.switchLED)
    SwitchCompat ledSwitch;

    @ViewById(R.id.colour_red)
    TCSColourLine redLine;

    @ViewById(R.id.colour_green)
    TCSColourLine greenLine;

    @ViewById(R.id.colour_blue)
    TCSColourLine blueLine;

    @ViewById(R.id.colour_colour)
    TCSColourLine colourLine;

    @ViewById(R.id.colour_clear)
    TCSColourLine clearLine;

    @ViewById(R.id.colour_temperature)
    TCSColourLine temperatureLine;

    @ViewById(R.id.colour_lux)
    TCSColourLine luxLine;

    @Bean
    PiHostManager hostManager;

    @Bean
    UnlockManager licenseChecker;

    /**
     * Null until loadHost finds the host and back to null in onDestroy; every handler checks it
     * before use.
     */
    private PiHost host = null;

    /**
     * Set only when the host's TCS34725 device really is a TCS34725Sensor.
     */
    private TCS34725Sensor sensor = null;

    /**
     * Written only by updateFeatureState and read when the Pi connects or pins load, so it is
     * false until the first resume or licence check.
     */
    private boolean featureAvailable;

    // The feature is usable when unlocked or when the host is a simulator.
    private void updateFeatureState()
    {
        // Without a host, nothing changes, and the message and controls keep their current state.
        if (host != null)
        {
            if (licenseChecker.isUnlockedCached() || host.isSimulator())
            {
                featureAvailable = true;
                messageText.setVisibility(View.GONE);
                // Controls are enabled only when a sensor exists, is started and has an address,
                // and the host is ready.
                setControlsEnabled(sensor != null && sensor.isStarted() && host.isReady() && sensor.hasAddress());
                // Whatever visibility was set above, the address prompt ends up shown only when
                // there is no sensor or the sensor has no address.
                messageText.setText(R.string.set_i2c_address);
                messageText.setVisibility(sensor != null && sensor.hasAddress() ? View.GONE : View.VISIBLE);
            }
            else
            {
                // A locked, non-simulator host shows the not-paid message and keeps all controls
                // disabled.
                featureAvailable = false;
                messageText.setText(R.string.not_paid_feature);
                messageText.setVisibility(View.VISIBLE);
                setControlsEnabled(false);
            }
        }
    }

    private void expandContent()
    {
        contentLayout.setVisibility(View.VISIBLE);
        // Measuring with unspecified width and height gives the height the content wants, which
        // becomes the end value of the grow-from-zero animation; the layout must be VISIBLE first
        // so it is drawn while it grows.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentLayout.measure(widthSpec, heightSpec);

        ValueAnimator mAnimator = createAnimator(0, contentLayout.getMeasuredHeight());
        mAnimator.addListener(new ExpandAnimatorListener(this));
        mAnimator.start();
    }

    private ValueAnimator createAnimator(int start, int end)
    {
        // Each animator gets its own HeightAnimatorUpdateListener, so both expanding and
        // collapsing go through the same per-frame height update.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        HeightAnimatorUpdateListener mAnimatorUpdateListener = new HeightAnimatorUpdateListener(this);
        animator.addUpdateListener(mAnimatorUpdateListener);

        return animator;
    }

    @Receiver(actions = "TCS34725_VALUE", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onSensorValues(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName,
                        @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_CHECKSUM") boolean checksumCorrect,
                        @Receiver.Extra("EXTRA_RED") int rawRed,
                        @Receiver.Extra("EXTRA_GREEN") int rawGreen,
                        @Receiver.Extra("EXTRA_BLUE") int rawBlue,
                        @Receiver.Extra("EXTRA_CLEAR") int clear,
                        @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEMPERATURE") int temperature,
                        @Receiver.Extra("EXTRA_LUX") int lux)
    {
        if (host != null)
        {
            // Readings from other hosts, or with a failed checksum, are ignored so they never
            // overwrite this host's display.
            if (hostName.equals(host.getHostname()) && checksumCorrect)
            {
                int red;
                int green;
                int blue;
                // Example: rawRed 300 with clear 1200 gives 300*255/1200 = 63, because integer
                // division truncates 63.75.
                if (clear > 0)
                {
                    // Scale each channel to 0-255 relative to the clear channel
                    red = rawRed * 255 / clear;
                    green = rawGreen * 255 / clear;
                    blue = rawBlue * 255 / clear;
                    redLine.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, red, 0, 0)));
                    greenLine.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, 0, green, 0)));
                    blueLine.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, 0, 0, blue)));
                    colourLine.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, red, green, blue)));
                    // Red 63, green 128 and blue 10 give "0x3F800A".
                    colourLine.setValue(String.format("0x%02X%02X%02X", red, green, blue));
                }
                else
                {
                    // With a clear value of zero or less, the raw counts are shown unscaled, which
                    // avoids dividing by zero. The lines get full primary tints and the combined
                    // swatch turns grey with "----".
                    red = rawRed;
                    green = rawGreen;
                    blue = rawBlue;
                    redLine.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, 255, 0, 0)));
                    greenLine.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, 0, 255, 0)));
                    blueLine.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, 0, 0, 255)));
                    colourLine.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, 85, 85, 85)));
                    colourLine.setValue("----");
                }
                redLine.setValue(formatColourValue(red));
                greenLine.setValue(formatColourValue(green));
                blueLine.setValue(formatColourValue(blue));
                // Temperature, clear and lux are shown as plain integers in the default locale.
                temperatureLine.setValue(String.format(Locale.getDefault(), "%d", temperature));
                clearLine.setValue(String.format(Locale.getDefault(), "%d", clear));
                luxLine.setValue(String.format(Locale.getDefault(), "%d", lux));
            }
        }
    }

    @AfterInject
    void loadHost()
    {
        // The fragment is rebuilt on configuration changes; the @InstanceState fields carry hostId
        // and startExpanded across.
        setRetainInstance(false);

        if (hostId > -1)
        {
            host = hostManager.getHost(hostId);

            if (host != null)
            {
                // The lookup uses devices3.DeviceType, while onPinsLoaded compares against the
                // imported devices.DeviceType.
                Device d = host.getDevice(nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.TCS34725);

                if (d != null && d instanceof TCS34725Sensor)
                {
                    sensor = (TCS34725Sensor) d;
                }
            }
        }
    }

    @AfterViews
    void setupSpinners()
    {
        // Controls start disabled and stay so until a resume, connect or pins-loaded event enables
        // them.
        setControlsEnabled(false);

        // Spinner positions are treated as enum ordinals here and in the selection handlers, so
        // the labels must be in values() order.
        ArrayAdapter<String> integrationTimeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, TCS34725Sensor.IntegrationTime.getLabels());
        integrationTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        integrationTimeSpinner.setAdapter(integrationTimeAdapter);
        integrationTimeSpinner.setSelection(sensor != null ? sensor.getIntegrationTime().ordinal() : 0);

        ArrayAdapter<String> gainAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, TCS34725Sensor.Gain.getLabels());
        gainAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gainSpinner.setAdapter(gainAdapter);
        gainSpinner.setSelection(sensor != null ? sensor.getGain().ordinal() : 0);

        // The collapse animates from the content's current height down to zero.
        if (!startExpanded)
        {
            collapseContent();
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName)
    {
        // Only an error for this fragment's host disables the controls.
        if (host != null && hostName.equals(host.getHostname()))
        {
            setControlsEnabled(false);
        }
    }

    @Click(R.id.expand_button)
    void onExpandClicked()
    {
        // The button is disabled while an animation runs, so a second tap cannot start a competing
        // one.
        expandButton.setEnabled(false);
        // GONE counts as collapsed; any other visibility leads to a collapse.
        if (contentLayout.getVisibility() == View.GONE)
        {
            expandContent();
        }
        else
        {
            collapseContent();
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED",
            local = true,
            registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLicenseChecked()
    {
        // The cached unlock state may have changed, so availability and the message are worked out
        // again.
        updateFeatureState();
    }

    @CheckedChange(R.id.switchLED)
    void onLedToggled()
    {
        if (sensor != null && host != null)
        {
            // This also fires when onPinsLoaded changes the switch, sending the sensor's own LED
            // state back to it.
            sensor.setLed(ledSwitch.isChecked());
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName)
    {
        if (host != null && hostName.equals(host.getHostname()))
        {
            // After a reconnect the controls come back only if the feature is available.
            setControlsEnabled(featureAvailable);
        }
    }

    @Override
    public void onDestroy()
    {
        // The host and sensor references are dropped, so late callbacks see null and do nothing.
        sensor = null;
        host = null;
        super.onDestroy();
    }

    @CheckedChange(R.id.checkBoxReadSamples)
    void onReadSamplesToggled()
    {
        if (sensor != null && host != null)
        {
            // Power follows the switch. When it is on, the seconds in the text field are turned
            // into milliseconds before sampling starts; for example, "5" becomes 5000.
            sensor.setPower(readSamplesCheckBox.isChecked());

            if (readSamplesCheckBox.isChecked())
            {
                sensor.setSampleTime(Integer.parseInt(sampleTimeEdit.getText().toString()) * 1000);
                sensor.startSampling();
            }
            else
            {
                sensor.stopSampling();
            }

            // Reapplying the current enabled state lets the LED switch follow the new checked
            // state, since it is enabled only while sampling is on.
            setControlsEnabled(readSamplesCheckBox.isEnabled());
        }
    }

    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName)
    {
        if (host != null && hostName.equals(host.getHostname()))
        {
            setControlsEnabled(false);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Feature state is checked again on every resume, since the unlock state or host readiness
        // may have changed while paused.
        updateFeatureState();
    }

    @Click(R.id.editTextSampleTime)
    void showSampleTimePicker()
    {
        // The picker takes whole seconds with a minimum of 5. The tag and reference 2 let
        // onSampleTimeSet pick out its own result.
        NumberPickerBuilder npb = new NumberPickerBuilder()
                .setFragmentManager(getFragmentManager())
                .setDecimalVisibility(View.GONE)
                .setPlusMinusVisibility(View.GONE)
                .setLabelText(getString(R.string.sec)).setMinNumber(5)
                .setStyleResId(R.style.BetterPickersDialogFragment_Light)
                .setTag("TCS34725sampletime")
                .setReference(2);
        npb.show();
    }

    private static String formatColourValue(int value)
    {
        // For example, 7 becomes "007 0x07" and 63 becomes "063 0x3F".
        return String.format(Locale.getDefault(), "%03d 0x%02X", value, value);
    }

    @ItemSelect(R.id.spinnerIntegrationTime)
    void onIntegrationTimeSelected(boolean selected, int position)
    {
        if (selected)
        {
            // A selection is ignored when there is no sensor.
            TCS34725Sensor.IntegrationTime selected2 = TCS34725Sensor.IntegrationTime.values()[position];

            if (sensor != null)
            {
                sensor.setIntegrationTime(selected2);
            }
        }
    }

    /**
     * May be called from broadcast handlers; AndroidAnnotations runs the body on the UI thread.
     */
    @UiThread
    void setControlsEnabled(boolean enabled)
    {
        // Without a sensor, no control is touched.
        if (sensor != null)
        {
            readSamplesCheckBox.setEnabled(enabled);
            sampleTimeEdit.setEnabled(enabled);
            // The text is refreshed from the sensor's millisecond sample time; for example, 5000
            // becomes "5", replacing whatever text was there.
            sampleTimeEdit.setText(String.format(Locale.getDefault(), "%d", sensor.getSampleTime() / 1000));
            integrationTimeSpinner.setEnabled(enabled);
            gainSpinner.setEnabled(enabled);
            // The LED can be toggled only while sampling is switched on.
            ledSwitch.setEnabled(enabled && readSamplesCheckBox.isChecked());
        }
    }

    @ItemSelect(R.id.spinnerGain)
    void onGainSelected(boolean selected, int position)
    {
        if (selected)
        {
            // The position maps to the Gain enum ordinal, as with integration time.
            TCS34725Sensor.Gain selected2 = TCS34725Sensor.Gain.values()[position];

            if (sensor != null)
            {
                sensor.setGain(selected2);
            }
        }
    }

    /**
     * Registered from create to destroy, so it is received even while paused. It matches both host
     * id and device type, then copies the sensor's state into the UI. setChecked calls fire the
     * CheckedChange handlers when a value changes, which can restart sampling.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long id,
                             @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") DeviceType type)
    {
        if (host != null && sensor != null && host.getId() == id && type == sensor.getType())
        {
            setControlsEnabled(featureAvailable);
            integrationTimeSpinner.setSelection(sensor.getIntegrationTime().ordinal());
            gainSpinner.setSelection(sensor.getGain().ordinal());
            ledSwitch.setChecked(sensor.isLedOn());
            readSamplesCheckBox.setChecked(sensor.isPowerOn());
        }
    }

    @Receiver(actions = "NUMBER_PICKER_SET", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onSampleTimeSet(@Receiver.Extra("EXTRA_TAG") String tag,
                                @Receiver.Extra("EXTRA_REFERENCE") int reference,
                                @Receiver.Extra("EXTRA_NUMBER") int number)
    {
        // Only the result from this fragment's picker is handled; the number is in seconds and is
        // stored in milliseconds.
        if (tag.equals("TCS34725sampletime") && reference == 2)
        {
            sampleTimeEdit.setText(String.format(Locale.getDefault(), "%d", number));

            if (sensor != null)
            {
                sensor.setSampleTime(number * 1000);
            }
        }
    }

    @Override
    public int getTitle()
    {
        return R.string.fragment_tcs34725;
    }

    @Override
    public int sortOrder()
    {
        return 7;
    }

    private void collapseContent()
    {
        // The collapse starts from the current laid-out height, so it needs the layout to have
        // been measured already.
        ValueAnimator animator = createAnimator(contentLayout.getHeight(), 0);
        animator.addListener(new Tcs34725CollapseAnimatorListener(this));
        animator.start();
    }
}
