/*
 * Fragment that shows sixteen pin rows for an I2C IO expander on one host, eight on the A side and
 * eight on the B side, and keeps them in step with the device. After injection, loadHost resolves
 * the host and its expander from the hostId argument. After the views are bound, setupViews pairs
 * each Pin with its row, attaches the expander and loads pin state if the host is ready.
 * refreshState, run on resume and on license broadcasts, records whether the feature is licensed
 * and picks the message. setInputsEnabled then refreshes each row and decides which rows accept
 * input. Broadcast handlers filter by host name or host id and route pin, PWM, mode, cycle, analog
 * and rename events to the matching row through viewsByPin.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Q2wIoExpanderHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemBase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemLeft;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemRight;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_q2w_ioexpander)
public class Q2wIoExpanderFragment extends Fragment
implements FeaturesDrawerListAdapter.title
{
    @Bean
    nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager hostRepository;

    /**
     * Queried in refreshState; either an unlock or a simulator host counts as licensed.
     */
    @Bean
    nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager licenseManager;

    /**
     * Id of the host to show, taken from the fragment arguments and kept across state restore. The
     * default -1 means no host, so host and ioExpander stay null and the host-checked handlers do
     * nothing.
     */
    @FragmentArg("raspberryPiHostId")
    @InstanceState
    Long hostId = -1L;

    /**
     * Shows either the I2C address prompt or the not-paid notice; refreshState chooses which one
     * and whether it is visible.
     */
    @ViewById(R.id.textMessage)
    TextView messageText;

    /**
     * A-side rows; setupViews pairs each with its Q2W_EPA pin.
     */
    @ViewById
    ViewGPIOItemLeft pa0Item;

    @ViewById
    ViewGPIOItemLeft pa1Item;

    @ViewById
    ViewGPIOItemLeft pa2Item;

    @ViewById
    ViewGPIOItemLeft pa3Item;

    @ViewById
    ViewGPIOItemLeft pa4Item;

    @ViewById
    ViewGPIOItemLeft pa5Item;

    @ViewById
    ViewGPIOItemLeft pa6Item;

    @ViewById
    ViewGPIOItemLeft pa7Item;

    /**
     * B-side rows; setupViews pairs each with its Q2W_EPB pin.
     */
    @ViewById
    ViewGPIOItemRight pb0Item;

    @ViewById
    ViewGPIOItemRight pb1Item;

    @ViewById
    ViewGPIOItemRight pb2Item;

    @ViewById
    ViewGPIOItemRight pb3Item;

    @ViewById
    ViewGPIOItemRight pb4Item;

    @ViewById
    ViewGPIOItemRight pb5Item;

    @ViewById
    ViewGPIOItemRight pb6Item;

    @ViewById
    ViewGPIOItemRight pb7Item;

    /**
     * Null until loadHost finds the host, and cleared again in onDestroy.
     */
    private PiHost host;
    /**
     * Set only when the host's Q2WIOExpander device is a Q2wIoExpanderHandler; otherwise it stays
     * null and no row is attached to a device.
     */
    private Q2wIoExpanderHandler ioExpander = null;
    /**
     * Result of the last refreshState. It stays false until the first refresh, so onPinsLoaded and
     * onI2cAddressChanged keep rows disabled before then.
     */
    private boolean licensed;
    /**
     * Maps each Pin to its row and is filled in setupViews. Pin-event handlers look rows up here,
     * and a pin outside the sixteen finds no row and is ignored.
     */
    private final Map<Pin, ViewGPIOItemBase> viewsByPin = new HashMap<>();

    @Override
    public int getTitle()
    {
        return R.string.fragment_q2w_ioexpander;
    }

    @Override
    public int sortOrder()
    {
        return 2;
    }

    /**
     * Runs once beans and arguments are injected, before any view exists, so it resolves only
     * model objects.
     */
    @AfterInject
    void loadHost()
    {
        // The fragment is rebuilt rather than kept across configuration changes, so loadHost and
        // setupViews run again each time.
        this.setRetainInstance(false);

        // The default -1 skips the lookup. A missing host or a device of another kind leaves
        // ioExpander null.
        if(hostId > -1L)
        {
            host = hostRepository.getHost(hostId);

            if(host != null)
            {
                Device device = host.getDevice(DeviceType.Q2WIOExpander);

                if(device != null && device instanceof Q2wIoExpanderHandler)
                {
                    ioExpander = (Q2wIoExpanderHandler)device;
                }
            }
        }
    }

    /**
     * Re-evaluates licensing and the message, and does nothing until loadHost has found a host.
     * For example, an unlocked, started expander on a ready host with no address gets its inputs
     * disabled and the address prompt shown.
     */
    private void refreshState()
    {
        if(host != null)
        {
            //make sure the license check is still valid
            if(licenseManager.isUnlocked()
                    || host.isSimulator())
            {
                licensed = true;
                messageText.setVisibility(View.GONE);

                // Rows open only when the expander exists, is started and has an address, and the
                // host is ready.
                setInputsEnabled((ioExpander != null && ioExpander.isStarted() && host.isReady() && ioExpander.hasAddress()));
                messageText.setText(R.string.set_i2c_address);
                // The prompt is shown only while no address is set, which includes the case where
                // there is no expander at all.
                messageText.setVisibility((ioExpander != null && ioExpander.hasAddress() ? View.GONE : View.VISIBLE));
            }
            else
            {
                // When not licensed, the not-paid notice replaces the address prompt and every row
                // is disabled.
                licensed = false;

                messageText.setText(R.string.not_paid_feature);
                messageText.setVisibility(View.VISIBLE);

                setInputsEnabled(false);
            }
        }
    }

    /**
     * Registered only while the fragment is resumed, and matches the event by host name rather
     * than id.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPinChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName,
                      @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") int pinNumber)
    {
        if(host != null
                && hostName.equals(host.getHostname()))
        {
            //only the expander's own pins are looked up
            Pin pin = Pin.fromNumberInRange(pinNumber, Pin.Q2W_EPA_0, Pin.Q2W_EPB_7);
            // A pin without a row, including a null result, gives null here and the event is
            // dropped.
            ViewGPIOItemBase viewItem = viewsByPin.get(pin);

            if(viewItem != null)
            {
                viewItem.update();
            }
        }
    }

    /**
     * Clearing both references makes the handlers that test host or ioExpander do nothing from
     * here on.
     */
    @Override
    public void onDestroy()
    {
        host = null;
        ioExpander = null;

        super.onDestroy();
    }

    /**
     * A Pi error for this host disables every row. Only refreshState, onPinsLoaded or
     * onI2cAddressChanged can enable them again.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName)
    {
        if(host != null
                && hostName.equals(host.getHostname()))
        {
            setInputsEnabled(false);
        }
    }

    /**
     * Runs after the views are bound and after loadHost, so ioExpander is already resolved here.
     */
    @AfterViews
    void setupViews()
    {
        // A row that is absent from the layout maps to null and is skipped when the expander is
        // attached below.
        viewsByPin.put(Pin.Q2W_EPA_0, pa0Item);
        viewsByPin.put(Pin.Q2W_EPA_1, pa1Item);
        viewsByPin.put(Pin.Q2W_EPA_2, pa2Item);
        viewsByPin.put(Pin.Q2W_EPA_3, pa3Item);
        viewsByPin.put(Pin.Q2W_EPA_4, pa4Item);
        viewsByPin.put(Pin.Q2W_EPA_5, pa5Item);
        viewsByPin.put(Pin.Q2W_EPA_6, pa6Item);
        viewsByPin.put(Pin.Q2W_EPA_7, pa7Item);
        viewsByPin.put(Pin.Q2W_EPB_0, pb0Item);
        viewsByPin.put(Pin.Q2W_EPB_1, pb1Item);
        viewsByPin.put(Pin.Q2W_EPB_2, pb2Item);
        viewsByPin.put(Pin.Q2W_EPB_3, pb3Item);
        viewsByPin.put(Pin.Q2W_EPB_4, pb4Item);
        viewsByPin.put(Pin.Q2W_EPB_5, pb5Item);
        viewsByPin.put(Pin.Q2W_EPB_6, pb6Item);
        viewsByPin.put(Pin.Q2W_EPB_7, pb7Item);

        if(ioExpander != null)
        {
            for(Map.Entry<Pin, ViewGPIOItemBase> viewItem : viewsByPin.entrySet())
            {
                if(viewItem.getValue() != null)
                {
                    viewItem.getValue().setDeviceHandler(getFragmentManager(), ioExpander, viewItem.getKey());
                }

                // ensurePinInfo runs for every one of the sixteen pins, even when its row is null.
                ioExpander.ensurePinInfo(viewItem.getKey());
            }

            // Pin state is loaded now only if the host is ready; otherwise onPiConnected triggers
            // the load later.
            if(host != null
                    && host.isReady())
            {
                ioExpander.load();
            }
        }
    }

    /**
     * Saves expander state each time the fragment is paused, but only while both references are
     * still set.
     */
    @Override
    public void onPause()
    {
        if(ioExpander != null
                && host != null)
        {
            ioExpander.saveState();
        }

        super.onPause();
    }

    /**
     * Local broadcast raised after a license check; re-running refreshState picks up the new
     * unlock state.
     */
    @Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED", local = true, registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLicenseChecked()
    {
        refreshState();
    }

    /**
     * When this host connects, pin state is reloaded, but the rows are not re-enabled here.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName)
    {
        if(host != null
                && hostName.equals(host.getHostname()))
        {
            if(ioExpander != null)
            {
                ioExpander.load();
            }
        }
    }

    /**
     * refreshState runs after super.onResume, so licensing and the message are brought up to date
     * each time the fragment comes back.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        refreshState();
    }

    /**
     * Annotated to run on the UI thread, and does nothing before a host is known. Each row is
     * refreshed first. Rows whose pin the host itself uses are switched to ALT0 and stay disabled
     * whatever enabled says, so enabled=true still leaves such a row locked.
     */
    @UiThread
    void setInputsEnabled(boolean enabled)
    {
        if(host != null)
        {
            //set the state of all views based by pin
            for(ViewGPIOItemBase viewItem : viewsByPin.values())
            {
                viewItem.update();

                if(host.usesPin(viewItem.getPin()))
                {
                    //reserved pins are switched to ALT0 and locked
                    if(ioExpander != null)
                    {
                        ioExpander.setMode(viewItem.getPin(), PinMode.ALT0, false);
                    }

                    viewItem.setInputEnabled(false);
                }
                else
                {
                    viewItem.setInputEnabled(enabled);
                }
            }
        }
    }

    /**
     * Stays registered from create to destroy, so it also fires while the fragment is paused. It
     * matches the host id and the expander's device type, then opens rows only if the feature is
     * licensed and an address is set; unlike onI2cAddressChanged, it does not check started or
     * ready.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                             @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType deviceType)
    {
        if(host != null
                && ioExpander != null
                && host.getId() == hostId
                && deviceType == ioExpander.getType())
        {
            setInputsEnabled(licensed && ioExpander.hasAddress());
        }
    }

    /**
     * Uses the same filter as onPinsLoaded, but enabling also requires the expander to be started
     * and the host ready. For example, licensed with an address just set but the host not ready
     * gives all rows disabled.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onI2cAddressChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                                    @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE") nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType deviceType)
    {
        if(host != null
                && ioExpander != null
                && hostId == host.getId()
                && deviceType == ioExpander.getType())
        {
            setInputsEnabled(licensed && ioExpander.isStarted() && host.isReady() && ioExpander.hasAddress());
        }
    }

    /**
     * Compares against the fragment's hostId argument rather than the loaded host, so it still
     * routes to the rows when loadHost found nothing. The row receives the new PWM value.
     */
    @Receiver(actions = "PIN_PWM_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinPwmChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                                @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin,
                                @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") int value)
    {
        if(hostId == this.hostId)
        {
            ViewGPIOItemBase viewItem = viewsByPin.get(pin);

            if(viewItem != null)
            {
                viewItem.onPinPWMChanged(value);
            }
        }
    }

    /**
     * Uses the same id filter, then hands the new name to the row for that pin.
     */
    @Receiver(actions = "PIN_RENAMED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinRenamed(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                             @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN")Pin pin,
                             @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") String name)
    {
        if(hostId == this.hostId)
        {
            ViewGPIOItemBase viewItem = viewsByPin.get(pin);

            if(viewItem != null)
            {
                viewItem.onRenameInput(name);
            }
        }
    }

    /**
     * Forwards the new mode and its lock, hidden and show-next flags to the row unchanged.
     */
    @Receiver(actions = "PIN_MODE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinModeChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                                 @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin,
                                 @Receiver.Extra("EXTRA_MODE")PinMode newMode,
                                 @Receiver.Extra("EXTRA_LOCK_MODE")boolean lockMode,
                                 @Receiver.Extra("EXTRA_HIDDEN")boolean hidden,
                                 @Receiver.Extra("EXTRA_SHOW_NEXT")boolean showNext)
    {
        if(hostId == this.hostId)
        {
            ViewGPIOItemBase viewItem = viewsByPin.get(pin);

            if(viewItem != null)
            {
                viewItem.onPinModeChanged(newMode, lockMode, hidden, showNext);
            }
        }
    }

    /**
     * Passes the on and off times to the row as given; a pin that is not among the sixteen,
     * including null, finds no row.
     */
    @Receiver(actions = "PIN_CYCLE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinCycleChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                                 @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin,
                                 @Receiver.Extra("EXTRA_TIME_ON") int timeOn,
                                 @Receiver.Extra("EXTRA_TIME_OFF") int timeOff)
    {
        if(hostId == this.hostId)
        {
            ViewGPIOItemBase viewItem = viewsByPin.get(pin);

            if(viewItem != null)
            {
                viewItem.onPinCycleChanged(timeOn, timeOff);
            }
        }
    }

    /**
     * Hands the raw sensor reading to the row for that pin.
     */
    @Receiver(actions = "PIN_ANALOG_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinAnalogChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long hostId,
                                 @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin,
                                 @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE") int sensorValue)
    {
        if(hostId == this.hostId)
        {
            ViewGPIOItemBase viewItem = viewsByPin.get(pin);

            if(viewItem != null)
            {
                viewItem.onPinAnalogChanged(sensorValue);
            }
        }
    }

    /**
     * Disconnecting disables every row, and reconnecting alone does not re-enable them because
     * onPiConnected only reloads state.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") String hostName)
    {
        if(host != null
                && hostName.equals(host.getHostname()))
        {
            setInputsEnabled(false);
        }
    }
}
