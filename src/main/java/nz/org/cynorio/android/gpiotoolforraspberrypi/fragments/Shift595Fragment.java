/*
 * Shows eight output bits of a shift register device on a Pi host, with their value as decimal,
 * hex and binary, and three spinners that pick its data, clock and latch pins. After injection,
 * loadState turns the hostId argument into the host and its register device. setupViews then ties
 * each bit view to a pin, starts the register if the host is ready and loads the pin list for the
 * spinners. Broadcast receivers for connect, disconnect, error, license and pin events all funnel
 * into updateLicenseState or setPinsEnabled. These read the shared host, shiftRegister,
 * featureUnlocked and pinItemMap fields.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Shift595Handler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.settings2.UnlockManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemBase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.ViewGPIOItemLeft;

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
 * Inflates fragment_shift_595, gives the features drawer a title and sort order, and takes the pin
 * list cursor through the loader callbacks below.
 */
@EFragment(R.layout.fragment_shift_595)
public class Shift595Fragment extends androidx.fragment.app.Fragment implements FeaturesDrawerListAdapter.title, LoaderManager.LoaderCallbacks<Cursor> {

    @Bean
    UnlockManager licenseManager;

    /**
     * Each view is stored in pinItemMap under its register pin in setupViews, which is how pin
     * broadcasts find the view to redraw.
     */
    @ViewById
    ViewGPIOItemLeft shiftBit0View, shiftBit1View, shiftBit2View, shiftBit3View, shiftBit4View, shiftBit5View, shiftBit6View, shiftBit7View;

    @ViewById(R.id.textMessage)
    TextView messageText;

    @ViewById(R.id.spinnerDataPin)
    Spinner dataPinSpinner;

    @ViewById(R.id.spinnerClockPin)
    Spinner clockPinSpinner;

    @ViewById(R.id.spinnerLatchPin)
    Spinner latchPinSpinner;

    @ViewById(R.id.expand_button)
    ImageButton expandButton;

    @ViewById(R.id.textViewHex)
    TextView hexText;

    @ViewById(R.id.textViewDecimal)
    TextView decimalText;

    @ViewById(R.id.textViewBinary)
    TextView binaryText;

    /**
     * The collapsible panel whose height the expand and collapse animations drive; GONE is read as
     * collapsed.
     */
    @ViewById(R.id.content_layout)
    View contentLayout;

    @Bean
    PiHostManager hostManager;

    /**
     * Written only by updateLicenseState. It decides whether sendInit runs in setupViews and
     * onPiConnected, and whether the pins are enabled in onPiConnected and onPinsLoaded.
     */
    private boolean featureUnlocked;

    /**
     * Built in setupViews with no cursor; bindSpinner swaps in the loaded pin cursor.
     */
    private SimpleCursorAdapter dataPinAdapter;
    private SimpleCursorAdapter latchPinAdapter;
    private SimpleCursorAdapter clockPinAdapter;

    private final Map<Pin, ViewGPIOItemBase> pinItemMap = new HashMap<Pin, ViewGPIOItemBase>();

    /**
     * Saved with instance state; when restored as false, setupViews collapses the panel again.
     */
    @InstanceState
    boolean expanded = true;

    /**
     * Comes from the fragment argument and survives recreation; any value of -1 or lower means no
     * host, and loadState then leaves host null.
     */
    @InstanceState
    @FragmentArg("raspberryPiHostId")
    Long hostId = -1L;

    /**
     * Both are set in loadState and cleared in onDestroy, so every user checks them for null.
     */
    private PiHost host;
    private Shift595Handler shiftRegister = null;

    /**
     * With no host it changes nothing. Otherwise the feature counts as unlocked when the cached
     * license says so or the host is a simulator. When unlocked, the message is hidden and the
     * pins are enabled only if the register exists, is started and the host is ready. When locked,
     * the message is shown and the pins are disabled.
     */
    private void updateLicenseState() {
        if (host == null) {
            return;
        }
        if (licenseManager.isUnlockedCached() || host.isSimulator()) {
            featureUnlocked = true;
            messageText.setVisibility(View.GONE);
            final PinController device = shiftRegister;
            setPinsEnabled(device != null && device.isStarted() && host.isReady());
        } else {
            featureUnlocked = false;
            messageText.setText(R.string.not_paid_feature);
            messageText.setVisibility(View.VISIBLE);
            setPinsEnabled(false);
        }
    }

    /**
     * Shrinks the panel from its current height to 0; the end listener gets this fragment so it
     * can finish the collapse.
     */
    private void collapseContent() {
        final ValueAnimator expandAnimator = createHeightAnimator(contentLayout.getHeight(), 0);
        expandAnimator.addListener(new ExpandAnimationEndListener(this));
        expandAnimator.start();
    }

    /**
     * The panel is made visible before measuring, and the UNSPECIFIED specs let it report its full
     * natural height, which becomes the animation target.
     */
    private void expandContent() {
        contentLayout.setVisibility(View.VISIBLE);
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentLayout.measure(widthSpec, heightSpec);
        final ValueAnimator expandAnimator = createHeightAnimator(0, contentLayout.getMeasuredHeight());
        expandAnimator.addListener(new ExpandAnimatorListener(this));
        expandAnimator.start();
    }

    /**
     * Shows the register's bitmask, or zero when there is no register. Binary uses
     * BigInteger.toString(2), which is not padded: a mask of 5 shows as 101, not 00000101.
     */
    private void refreshReadouts() {
        // getString below reads resources through the fragment, so the readouts are skipped while
        // it is detached.
        if(isDetached()) {
            return;
        }
        // The readouts can run before view injection has filled these fields.
        if (decimalText != null && hexText != null && binaryText != null) {
            final BigInteger bitmask;
            if (shiftRegister != null) {
                bitmask = shiftRegister.getBitmask();
            } else {
                bitmask = BigInteger.ZERO;
            }

            decimalText.setText(String.format(getString(R.string.decimal_out_format), bitmask));
            hexText.setText(String.format(getString(R.string.hex_format_out), bitmask));
            binaryText.setText(String.format(getString(R.string.binary_format_out), bitmask.toString(2)));
        }
    }

    /**
     * Runs after bean injection and before any view exists, so it only resolves data. If a step
     * fails, shiftRegister stays null and the bit views stay unbound.
     */
    @AfterInject
    void loadState() {
        setRetainInstance(false);

        if(hostId <= -1) {
            return;
        }
        host = hostManager.getHost(hostId);
        if (host != null) {
            // Look up the host's shift register device
            Device dev = host.getDevice(DeviceType.SHIFT595);
            // A missing device, or one that is not a Shift595Handler, leaves shiftRegister null.
            if (dev == null) {
                return;
            }
            if (!(dev instanceof Shift595Handler)) {
                return;
            }

            shiftRegister = (Shift595Handler) dev;
        }
    }

    @AfterViews
    void setupViews() {
        pinItemMap.put(Pin.SH595_B_0, shiftBit0View);
        pinItemMap.put(Pin.SH595_B_1, shiftBit1View);
        pinItemMap.put(Pin.SH595_B_2, shiftBit2View);
        pinItemMap.put(Pin.SH595_B_3, shiftBit3View);
        pinItemMap.put(Pin.SH595_B_4, shiftBit4View);
        pinItemMap.put(Pin.SH595_B_5, shiftBit5View);
        pinItemMap.put(Pin.SH595_B_6, shiftBit6View);
        pinItemMap.put(Pin.SH595_B_7, shiftBit7View);

        if (shiftRegister != null) {
            // Every register pin gets ensurePinInfo even when its view is absent. A view is only
            // given the handler when it exists.
            for (Map.Entry<Pin, ViewGPIOItemBase> item : pinItemMap.entrySet()) {
                if (item.getValue() != null) {
                    item.getValue().setDeviceHandler(getFragmentManager(), shiftRegister, item.getKey());
                }
                shiftRegister.ensurePinInfo(item.getKey());
            }

            // Start the shift register when the host is ready. As in onPiConnected, an unlocked
            // feature is initialised first, or its bits are dropped.
            if (host != null && host.isReady()) {
                // This sets featureUnlocked, so it has to run before the check below.
                updateLicenseState();
                if (featureUnlocked) {
                    shiftRegister.sendInit();
                }
                // load runs whether or not the feature is unlocked; only sendInit is gated.
                shiftRegister.load();
            }
        }

        // Create bindings and adaptors
        dataPinAdapter = new SimpleCursorAdapter(getActivity(),
                android.R.layout.simple_spinner_item, null,
                new String[]{"title"},
                new int[]{android.R.id.text1}, 0);

        // Specify the layout to use when the list of choices appears
        dataPinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dataPinSpinner.setAdapter(dataPinAdapter);

        latchPinAdapter = new SimpleCursorAdapter(getActivity(),
                android.R.layout.simple_spinner_item, null,
                new String[]{"title"},
                new int[]{android.R.id.text1}, 0);

        // Specify the layout to use when the list of choices appears
        latchPinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        latchPinSpinner.setAdapter(latchPinAdapter);

        clockPinAdapter = new SimpleCursorAdapter(getActivity(),
                android.R.layout.simple_spinner_item, null,
                new String[]{"title"},
                new int[]{android.R.id.text1}, 0);

        // Specify the layout to use when the list of choices appears
        clockPinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        clockPinSpinner.setAdapter(clockPinAdapter);

        // Loader 0 builds its cursor in onCreateLoader and delivers it to onLoadFinished, which
        // binds all three spinners.
        getLoaderManager().initLoader(0, null, this);

        refreshReadouts();
        if(!expanded) {
            collapseContent();
        }
    }

    /**
     * Registered only between resume and pause, and acted on only when the broadcast names this
     * fragment's host.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_ERROR", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiError(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") final String hostname) {
        if(host != null && hostname.equals(host.getHostname())) {
            setPinsEnabled(false);
        }
    }

    /**
     * A finished license check may change featureUnlocked, so the state is worked out again.
     */
    @Receiver(actions = "nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED", local = true, registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLicenseChecked() {
        updateLicenseState();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The pin list cursor is built for the current host, which is null when loadState found
        // none.
        return Pin.createCursorLoader(getActivity(), host);
    }

    @Override
    public void onDestroy() {
        // The create-to-destroy receivers check these for null, so clearing them here makes those
        // receivers ignore later events.
        host = null;
        shiftRegister = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // updateLicenseState runs first, then the call below sets the pins' final enabled state
        // after resume from host readiness.
        updateLicenseState();
        if (host != null) {
            setPinsEnabled(host.isReady());
        }
    }

    /**
     * The pin number is mapped within the register's bit range B_0 to B_7. When no view is mapped
     * for the result, nothing is redrawn and the readouts are left as they are.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPinChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") final String hostname,
                      @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") final int pin) {
        if (host != null && hostname.equals(host.getHostname())) {
            final Pin pinObject = Pin.fromNumberInRange(pin,
                    Pin.SH595_B_0,
                    Pin.SH595_B_7);
            final ViewGPIOItemBase item = pinItemMap.get(pinObject);
            if (item != null) {
                item.update();
                refreshReadouts();
            }
        }
    }

    /**
     * The button is disabled so that a second tap cannot start another animation while this one
     * runs.
     */
    @Click(R.id.expand_button)
    void toggleExpand() {
        expandButton.setEnabled(false);
        if (contentLayout.getVisibility() == View.GONE) {
            expandContent();
        } else {
            collapseContent();
        }
    }

    /**
     * Runs on the UI thread because broadcast handlers call it. With a host, each bit view is
     * redrawn and its input enabled as asked. The three pin spinners are enabled only while the
     * host is not ready, so pin wiring can change only while disconnected. The readouts are
     * refreshed even when there is no host.
     */
    @UiThread
    void setPinsEnabled(boolean enabled) {
        if(host != null) {
            for (ViewGPIOItemBase item: pinItemMap.values()) {
                item.update();
                item.setInputEnabled(enabled);
            }
            dataPinSpinner.setEnabled(!host.isReady());
            latchPinSpinner.setEnabled(!host.isReady());
            clockPinSpinner.setEnabled(!host.isReady());
        }
        refreshReadouts();
    }

    /**
     * On connect, an unlocked register is initialised before its pins are enabled. A locked one is
     * left uninitialised and its pins disabled.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_CONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiConnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") final String hostname) {
        if(host != null && shiftRegister != null && hostname.equals(host.getHostname())) {
            if(featureUnlocked) {
                shiftRegister.sendInit();
            }
            setPinsEnabled(featureUnlocked);
        }
    }

    /**
     * getItem returns the adapter cursor moved to the chosen row. Column 2 holds the pin number,
     * and the first Pin that fromNumber returns is used. The clock and latch handlers below follow
     * the same steps.
     */
    @ItemSelect(R.id.spinnerDataPin)
    void onDataPinSelected(boolean selected, int position) {
        if (selected) {
            final Cursor c = (Cursor) dataPinAdapter.getItem(position);
            int pinId = c.getInt(2);
            final List<Pin> ret = Pin.fromNumber(pinId);
            if (shiftRegister != null) {
                shiftRegister.setDataPin(ret.get(0));
            }
        }
    }

    @ItemSelect(R.id.spinnerClockPin)
    void onClockPinSelected(boolean selected, int position) {
        if (selected) {
            final Cursor c = (Cursor) clockPinAdapter.getItem(position);
            int pinId = c.getInt(2);
            final List<Pin> ret = Pin.fromNumber(pinId);
            if (shiftRegister != null) {
                shiftRegister.setClockPin(ret.get(0));
            }
        }
    }

    @ItemSelect(R.id.spinnerLatchPin)
    void onLatchPinSelected(boolean selected, int position) {
        if (selected) {
            final Cursor c = (Cursor) latchPinAdapter.getItem(position);
            int pinId = c.getInt(2);
            final List<Pin> ret = Pin.fromNumber(pinId);
            if (shiftRegister != null) {
                shiftRegister.setLatchPin(ret.get(0));
            }
        }
    }

    /**
     * One cursor feeds all three spinners, each pre-selected at the register's current pin.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (shiftRegister != null) {
            bindSpinner(data, dataPinAdapter, dataPinSpinner, shiftRegister.getDataPin().pinNumber);
            bindSpinner(data, latchPinAdapter, latchPinSpinner, shiftRegister.getLatchPin().pinNumber);
            bindSpinner(data, clockPinAdapter, clockPinSpinner, shiftRegister.getClockPin().pinNumber);
        }
    }

    /**
     * Scans the cursor for the row whose column 2 equals pin. If the pin is in the third row, i
     * ends at 2. If no row matches, i ends at the row count. The cursor is swapped into the
     * adapter after the scan, and the spinner then selects index i.
     */
    private void bindSpinner(Cursor cursor, SimpleCursorAdapter adapter, Spinner spinner, final int pin) {
        int i = 0;
        cursor.moveToFirst();
        while (!cursor.isAfterLast() && cursor.getInt(2) != pin) {
            i++;
            cursor.moveToNext();
        }
        adapter.swapCursor(cursor);
        spinner.setSelection(i);
    }

    /**
     * The loader's cursor is going away, so each adapter lets go of it.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        dataPinAdapter.swapCursor(null);
        latchPinAdapter.swapCursor(null);
        clockPinAdapter.swapCursor(null);
    }

    /**
     * Builds an int animator between from and to, and attaches a HeightAnimationListener that gets
     * this fragment for each frame.
     */
    private ValueAnimator createHeightAnimator(int from, int to) {
        final ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new HeightAnimationListener(this));
        return animator;
    }

    /**
     * Registered from create to destroy. It acts only when both the host id and the device type
     * match this fragment's register.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinsLoaded(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long rpiHostId,
                             @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE")
    nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType device) {
        if (host != null && shiftRegister != null && host.getId() == rpiHostId && device == shiftRegister.getType()) {
            setPinsEnabled(featureUnlocked);
        }
    }

    /**
     * Filtered on the hostId field alone, so it still routes to bit views after onDestroy has
     * cleared host.
     */
    @Receiver(actions = "PIN_MODE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinModeChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long rpiHostId,
                                 @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin,
                                 @Receiver.Extra("EXTRA_MODE") PinMode pinMode,
                                 @Receiver.Extra("EXTRA_LOCK_MODE") boolean modeLocked,
                                 @Receiver.Extra("EXTRA_HIDDEN") boolean modeHidden,
                                 @Receiver.Extra("EXTRA_SHOW_NEXT") boolean modeSelected) {
        if (rpiHostId == hostId) {
            final ViewGPIOItemBase item = pinItemMap.get(pin);
            if (item != null) {
                item.onPinModeChanged(pinMode, modeLocked, modeHidden, modeSelected);
            }
        }
    }

    /**
     * Forwards the on and off times to the bit view for that pin, filtered on hostId like the mode
     * handler above.
     */
    @Receiver(actions = "PIN_CYCLE_CHANGED", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
    public void onPinCycleChanged(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID") long rpiHostId,
                                  @Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN") Pin pin,
                                  @Receiver.Extra("EXTRA_TIME_ON") int timeOn,
                                  @Receiver.Extra("EXTRA_TIME_OFF") int timeOff) {
        if (rpiHostId == hostId) {
            final ViewGPIOItemBase item = pinItemMap.get(pin);
            if (item != null) {
                item.onPinCycleChanged(timeOn, timeOff);
            }
        }
    }

    /**
     * Any disconnect of this host disables the bit inputs and enables the pin spinners through
     * setPinsEnabled.
     */
    @Receiver(actions = "nz.org.cynorio.android.gpiotoolforraspberrypi.PI_DISCONNECTED", registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onPiDisconnected(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME") final String hostname) {
        if(host != null && hostname.equals(host.getHostname())) {
            setPinsEnabled(false);
        }
    }

    @Override
    public int getTitle() {
        return R.string.fragment_shift_74x595;
    }

    /**
     * Position value the features drawer reads for this screen.
     */
    @Override
    public int sortOrder() {
        return 8;
    }
}
