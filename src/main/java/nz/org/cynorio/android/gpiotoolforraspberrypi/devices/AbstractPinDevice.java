/*
 * Base for devices that keep per-pin settings in a Pin-to-PinInfo map and share a host, a
 * connection and an IntentSender. Every per-pin getter and setter here reads or writes the pin's
 * PinInfo entry. Subclasses announce load and save through PINS_LOADED and PINS_SAVED intents that
 * carry the host id and device type. setBroadcaster and setHost must be called before the
 * broadcast helpers or getHostId are used.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices;

import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.IntentSender;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.RpiComms;

public abstract class AbstractPinDevice implements Device {

    protected IntentSender broadcaster;
    protected PiHost host = null;
    protected RpiComms connection = null;

    @Override
    public void setBroadcaster(IntentSender broadcaster) {
        this.broadcaster = broadcaster;
    }

    /**
     * Besides host id and type, this sets EXTRA_DISABLE_PINS to false, which the PINS_LOADED
     * intent does not carry.
     */
    protected void broadcastPinsSaved(long hostId, Device device) {
        final Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_SAVED");
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID", hostId);
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE", device.getType());
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DISABLE_PINS", false);
        broadcaster.broadcast(intent);

    }

    @Override
    public long getHostId() {
        return host.getId();
    }

    @Override
    public String getLabel(Pin pin) {
        // Falls back to the pin's display name when the stored name is null or empty. Like every
        // accessor here except getPwmValue, it needs an existing PinInfo entry, because
        // pinInfos.get returns null for an unknown pin.
        return TextUtils.isEmpty(pinInfos.get(pin).name) ? pin.getDisplayName() : pinInfos.get(pin).name;
    }

    @Override
    public boolean isPinVisible(Pin pin) {
        return !pinInfos.get(pin).hidden;
    }

    @Override
    public boolean isPinEnabled(Pin pin) {
        // Reports the modeLocked flag, which setPinEnabled writes.
        return pinInfos.get(pin).modeLocked;
    }

    @Override
    public synchronized int getPwmValue(Pin pin) {
        // Creates a default PinInfo on first access, so an unknown pin reads as PWM 0.
        if (!pinInfos.containsKey(pin)) {
            pinInfos.put(pin, new PinInfo(pin));
        }

        return pinInfos.get(pin).pwmValue;
    }

    /**
     * In this class only getPwmValue and ensurePinInfo add entries, and only those two are
     * synchronized.
     */
    public final Map<Pin, PinInfo> pinInfos = new HashMap<>();
    protected boolean started = false;

    public synchronized void ensurePinInfo(Pin pin) {
        if (!pinInfos.containsKey(pin)) {
            pinInfos.put(pin, new PinInfo(pin));
        }
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void setConnection(RpiComms connection) {
        this.connection = connection;
    }


    @Override
    public PiHost getHost() {
        return host;
    }

    @Override
    public void setHost(PiHost host) {
        this.host = host;
    }

    protected void broadcastPinsLoaded(long hostId, Device device) {
        final Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.PINS_LOADED");
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID", hostId);
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE", device.getType());
        broadcaster.broadcast(intent);

    }

    protected boolean isConnected() {
        // Returns false rather than throwing when no connection has been set.
        return connection != null && connection.isConnected();
    }

    @Override
    public void setPinEnabled(Pin pin, boolean enabled) {
        pinInfos.get(pin).modeLocked = enabled;
    }

    @Override
    public void setLabel(Pin pin, String label) {
        pinInfos.get(pin).name = label;
    }

    @Override
    public boolean hasLabel(Pin pin) {
        return !TextUtils.isEmpty(pinInfos.get(pin).name);
    }

    @Override
    public void setPinVisible(Pin pin, boolean visible) {
        // Stored inverted, so visible true means hidden false.
        pinInfos.get(pin).hidden = !visible;
    }
}
