/*
 * Drives the screen for one host's analog board, which has eight pin views. After injection it
 * resolves the host and its Q2wAnalogHandler from hostId, and after the views are built it binds
 * each pin view to that handler through itemsByPin. updateViewState and setControlsEnabled gate
 * the controls on unlock status, host readiness and whether the board has an address. Broadcast
 * receivers filter events by host and forward them to the matching view. Resume calls sendStart
 * and pause calls sendStop then saveState.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Q2wAnalogHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemBase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemCenter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.numberpicker.NumberPickerBuilder;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.numberpicker.NumberPickerDialogFragment;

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

@EFragment(R.layout.fragment_q2w_analog)
public class Q2wAnalogFragment extends Fragment implements FeaturesDrawerListAdapter.title, NumberPickerDialogFragment.NumberPickerDialogHandler
{
	/**
	 * Stays null when the host has no such device or the device is of another class, and is
	 * cleared in onDestroy; nearly every handler checks it first.
	 */
	private Q2wAnalogHandler analogDevice = null;

	/**
	 * Injected as a fragment argument and kept across recreation; -1 means no host. The pin
	 * broadcast receivers compare against this value, not host.getId(), so they still filter while
	 * host is null.
	 */
	@FragmentArg("raspberryPiHostId")
	@InstanceState
	Long hostId = -1L;
	private PiHost host = null;
	/**
	 * Written only by updateViewState, which sets it false first. onPinsLoaded and
	 * onI2cAddressChanged read it, so before the first resume they see false and keep controls
	 * disabled.
	 */
	private boolean featuresUnlocked;
	/**
	 * Filled in bindItems with eight fixed pins. Receivers look up views here, and a pin with no
	 * entry is silently ignored.
	 */
	private final Map<Pin, ViewGPIOItemBase> itemsByPin = new HashMap<>();

	@ViewById(R.id.textMessage)
	TextView messageText;
	@ViewById
	ViewGPIOItemCenter itemP6;
	@ViewById(R.id.checkBoxReadSamples)
	SwitchCompat readSamplesCheckBox;
	@ViewById(R.id.editTextSampleTime)
	TextView sampleTimeText;
	@ViewById
	ViewGPIOItemCenter itemRelayR;
	@ViewById
	ViewGPIOItemCenter itemRelayO;
	@ViewById
	ViewGPIOItemCenter itemRelayG;
	@ViewById
	ViewGPIOItemCenter itemRelayThree;
	@ViewById
	ViewGPIOItemCenter itemRelayTwo;
	@ViewById
	ViewGPIOItemCenter itemRelayOne;
	@ViewById
	ViewGPIOItemCenter itemRelayZero;

	@Bean
	PiHostManager hostRepository;
	@Bean
	UnlockManager licenseManager;

	/**
	 * Does nothing unless both host and device are present, so featuresUnlocked stays false.
	 * Simulator hosts skip the license check.
	 */
	private void updateViewState()
	{
		featuresUnlocked = false;
		if (host != null && analogDevice != null)
		{
			if (!licenseManager.isUnlockedCached() && !host.isSimulator())
			{
				messageText.setText(R.string.not_paid_feature);
				messageText.setVisibility(View.VISIBLE);
				setControlsEnabled(false);
			}
			else
			{
				featuresUnlocked = true;
				messageText.setVisibility(View.GONE);
				// Controls need the device started, the host ready and an address. The message
				// view is then reused to prompt for an I2C address only when none is set.
				setControlsEnabled(analogDevice.isStarted() && host.isReady() && analogDevice.hasAddress());
				messageText.setText(R.string.set_i2c_address);
				messageText.setVisibility(analogDevice.hasAddress() ? View.GONE : View.VISIBLE);
			}
		}
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE", registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onPinChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") final String hostname, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") final int pinNumber)
	{
		if (host != null)
		{
			if (hostname.equals(host.getHostname()))
			{
				// The raw number is turned into a Pin limited to the Q2W_ALG_R to Q2W_ALG_3 range
				// before the lookup.
				Pin pin = Pin.fromNumberInRange(pinNumber, Pin.Q2W_ALG_R, Pin.Q2W_ALG_3);
				final ViewGPIOItemBase item = itemsByPin.get(pin);
				if (item != null)
					item.update();
			}
		}
	}

	/**
	 * Runs after bean injection and before views exist, so it only resolves model objects. Any
	 * missing piece leaves host or analogDevice null, and later code treats that as "nothing to
	 * show".
	 */
	@AfterInject
	void loadHostAndDevice()
	{
		// setRetainInstance(false) makes the fragment get recreated on configuration change, which
		// reruns this lookup.
		setRetainInstance(false);
		if (hostId > -1)
		{
			host = hostRepository.getHost(hostId);
			if (host != null)
			{
				Device device = host.getDevice(DeviceType.Q2WAnalog);
				if (device == null)
					return;
				if (!(device instanceof Q2wAnalogHandler))
					return;
				analogDevice = (Q2wAnalogHandler) device;
			}
		}
	}

	@AfterViews
	void bindItems()
	{
		// The map is filled even when no device exists, so receivers can still reach views.
		itemsByPin.put(Pin.P_6, itemP6);
		itemsByPin.put(Pin.Q2W_ALG_R, itemRelayR);
		itemsByPin.put(Pin.Q2W_ALG_O, itemRelayO);
		itemsByPin.put(Pin.Q2W_ALG_G, itemRelayG);
		itemsByPin.put(Pin.Q2W_ALG_3, itemRelayThree);
		itemsByPin.put(Pin.Q2W_ALG_2, itemRelayTwo);
		itemsByPin.put(Pin.Q2W_ALG_1, itemRelayOne);
		itemsByPin.put(Pin.Q2W_ALG_0, itemRelayZero);

		if (analogDevice != null)
		{
			for (Map.Entry<Pin, ViewGPIOItemBase> entry : itemsByPin.entrySet())
			{
				final ViewGPIOItemBase item = entry.getValue();
				if (item != null)
					item.setDeviceHandler(getFragmentManager(), analogDevice, entry.getKey());
				// Runs for every mapped pin, including one whose view is null, so the handler has
				// pin info for all eight.
				analogDevice.ensurePinInfo(entry.getKey());
			}
			// Saved state is loaded only when the host is already ready.
			if (host != null && host.isReady())
				analogDevice.loadState();
		}
	}

	@Click(R.id.checkBoxReadSamples)
	void onReadSamplesClicked()
	{
		if (analogDevice != null)
		{
			if (readSamplesCheckBox.isChecked())
			{
				// Pushes the sample time before starting, so sampling uses the value shown. The
				// text is normally written with "%d" by setControlsEnabled or onDialogNumberSet.
				analogDevice.setSampleTime(Integer.parseInt(sampleTimeText.getText().toString()));
				analogDevice.startSampling();
			}
			else
				analogDevice.stopSampling();
		}
	}

	@Click(R.id.editTextSampleTime)
	void showSampleTimePicker()
	{
		// The picker hides the decimal and sign buttons and enforces a minimum of 10 ms. Its
		// result returns through onDialogNumberSet because this fragment is set as the target.
		NumberPickerBuilder npb = new NumberPickerBuilder()
				.setFragmentManager(getFragmentManager())
				.setDecimalVisibility(View.GONE)//hide the decimal point button
				.setPlusMinusVisibility(View.GONE)//hide the +/- button
				.setLabelText(getString(R.string.milliseconds_short))
				.setMinNumber(10)
				.setStyleResId(R.style.BetterPickersDialogFragment_Light)
				.setTargetFragment(this);
		npb.show();
	}

	@Override
	public int getTitle()
	{
		return R.string.fragment_q2w_analog;
	}

	@Override
	public int sortOrder()
	{
		// Fixed position value handed to the features drawer adapter through its title interface.
		return 3;
	}

	/**
	 * A license result can change featuresUnlocked, so the whole view state is recomputed.
	 */
	@Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED", local = true, registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onLicenseChecked()
	{
		updateViewState();
	}

	@Override
	public void onDestroy()
	{
		// Drops the model references so late receivers registered until destroy find them null and
		// do nothing.
		analogDevice = null;
		host = null;
		super.onDestroy();
	}

	@Override
	public void onDialogNumberSet(int reference, int number, double decimal, boolean isNegative, double fullNumber)
	{
		// Updates the text first, so the value shown matches what a later Read Samples click
		// parses even when no device exists.
		sampleTimeText.setText(String.format(Locale.getDefault(), "%d", number));
		if (analogDevice != null)
			analogDevice.setSampleTime(number);
	}

	@Override
	public void onPause()
	{
		// Stops the device before its state is saved. Saving also requires the host.
		if (analogDevice != null)
			analogDevice.sendStop();
		if (analogDevice != null && host != null)
			analogDevice.saveState();
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// View state is worked out before sendStart, so controls reflect the state before start is
		// sent.
		updateViewState();
		if (analogDevice != null)
			analogDevice.sendStart();
	}

	/**
	 * Marked to run on the UI thread, so receivers and lifecycle code can call it freely. Besides
	 * enabling, it reloads the sample time and the running switch from the handler and refreshes
	 * every pin view.
	 */
	@UiThread
	void setControlsEnabled(boolean enabled)
	{
		if (analogDevice != null)
		{
			readSamplesCheckBox.setEnabled(enabled);
			sampleTimeText.setEnabled(enabled);

			sampleTimeText.setText(String.format(Locale.getDefault(), "%d", analogDevice.getSampleTime()));
			readSamplesCheckBox.setChecked(analogDevice.isRunning());

			for (ViewGPIOItemBase item : itemsByPin.values())
			{
				item.update();
				item.setInputEnabled(enabled);
			}
		}
	}

	/**
	 * Registered from create to destroy, so it also fires while paused. Unlike onI2cAddressChanged
	 * it does not check isStarted or host readiness; it checks only unlock and address.
	 */
	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") final long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType deviceType)
	{
		if (host != null && analogDevice != null && host.getId() == hostId)
			if (deviceType == analogDevice.getType())
				setControlsEnabled(featuresUnlocked && analogDevice.hasAddress());
	}

	/**
	 * A disconnect of the matching hostname disables all controls without changing
	 * featuresUnlocked.
	 */
	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") final String hostname)
	{
		if (host != null)
		{
			if (hostname.equals(host.getHostname()))
				setControlsEnabled(false);
		}
	}

	/**
	 * The action has no package prefix, unlike PIN_CHANGE. It is filtered by the argument hostId,
	 * so it works even before the host is resolved.
	 */
	@Receiver(actions = "PIN_PWM_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onPinPwmChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") final long hostId
			, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") final Pin pin
			, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") final int pwmValue
	)
	{
		if (hostId == this.hostId)
		{
			final ViewGPIOItemBase item = itemsByPin.get(pin);
			if (item != null)
				item.onPinPWMChanged(pwmValue);
		}
	}

	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onI2cAddressChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") final long hostId, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType deviceType)
	{
		// Re-evaluates the same conditions as updateViewState when this host's board gets a new
		// address, without touching the message text.
		if (host != null && analogDevice != null)
			if (hostId == host.getId() && deviceType == analogDevice.getType())
				setControlsEnabled(featuresUnlocked && analogDevice.isStarted() && host.isReady() && analogDevice.hasAddress());
	}

	@Receiver(actions = "PIN_RENAMED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onPinRenamed(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") final long hostId
			, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") final Pin pin
			, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") final String name
	)
	{
		if (hostId == this.hostId)
		{
			ViewGPIOItemBase item = itemsByPin.get(pin);
			if (item != null)
				item.onRenameInput(name);
		}
	}

	/**
	 * Handled like a disconnect: controls for the matching host are disabled.
	 */
	@Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
	void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") final String hostname)
	{
		if (host != null)
		{
			if (hostname.equals(host.getHostname()))
				setControlsEnabled(false);
		}
	}

	@Receiver(actions = "PIN_MODE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onPinModeChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") final long hostId
			, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") final Pin pin
			, @Receiver.Extra("EXTRA_MODE") final PinMode pinMode
			, @Receiver.Extra("EXTRA_LOCK_MODE") final boolean locked
			, @Receiver.Extra("EXTRA_HIDDEN") final boolean hidden
			, @Receiver.Extra("EXTRA_SHOW_NEXT") final boolean showNext
	)
	{
		// Forwards mode, lock, hidden and show-next flags unchanged to the pin's view.
		if (hostId == this.hostId)
		{
			final ViewGPIOItemBase item = itemsByPin.get(pin);
			if (item != null)
				item.onPinModeChanged(pinMode, locked, hidden, showNext);
		}
	}

	@Receiver(actions = "PIN_CYCLE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onPinCycleChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") final long hostId
			, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") final Pin pin
			, @Receiver.Extra("EXTRA_TIME_ON") final int timeOn
			, @Receiver.Extra("EXTRA_TIME_OFF") final int timeOff
	)
	{
		// On and off times are passed through without checks.
		if (hostId == this.hostId)
		{
			ViewGPIOItemBase item = itemsByPin.get(pin);
			if (item != null)
				item.onPinCycleChanged(timeOn, timeOff);
		}
	}

	@Receiver(actions = "PIN_ANALOG_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
	public void onPinAnalogChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") final long hostId
			, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") final Pin pin
			, @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") final int analogValue
	)
	{
		// Sampled analog readings arrive here, and each one goes only to the view mapped to that
		// pin.
		if (hostId == this.hostId)
		{
			ViewGPIOItemBase item = itemsByPin.get(pin);
			if (item != null)
				item.onPinAnalogChanged(analogValue);
		}
	}
}
