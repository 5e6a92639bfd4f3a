/*
 * Declares what a device on a Pi host offers: per-pin state, mode, label, PWM and cycle control,
 * visibility and enabling, and saving. It also declares lifecycle hooks for connection,
 * disconnection, I2C detection and address removal. Implementations receive their host, connection
 * and broadcaster through setters, and take in incoming data through poll, handleCommand and
 * onMessage.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices;

import java.util.List;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Dimensions;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.IntentSender;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.RpiComms;

public interface Device {
    boolean hasLabel(Pin pin);
    void setHost(PiHost piHost);
    void setAddress(String address);
    void updatePin(Pin pin);
    void setCycle(Pin pin, int on, int off);
    void setPwm(Pin pin, int mode, boolean reset);
    void save();
    void setLabel(Pin pin, String newLabel);
    void setMode(Pin pin, PinMode mode, boolean updateHostImmediately);
    void setPinEnabled(Pin pin, boolean enabled);
    void poll(Map<String, HostInfo> devs);
    void handleCommand(List<String> foundFiles, Map<String, HostInfo> devs);
    void toggleCycle(Pin pin);
    void toggleValue(Pin pin);

    void saveState();
    void onConnected();

    void onI2cDetected();

    void onDisconnected();

    void onAddressRemoved();
    void stop();
    long getHostId();
    boolean onMessage(String command, String[] nextLine);
    Dimensions getCycle(Pin pin);
    PinMode getMode(Pin pin);
    String getStateText(boolean refresh, Pin pin);


    DeviceType getType();
    String getLabel(Pin pin);
    /**
     * The refresh flag asks for a fresh value; the I2C implementations here ignore it and return
     * 0.
     */
    int getPinStatus(boolean refresh, Pin pin);
    void setPinVisible(Pin pin, boolean isVisible);
    PiHost getHost();
    /**
     * Connection and broadcaster are supplied from outside. The I2C implementations check the
     * connection before running onI2cDetected and send their address-change intents through the
     * broadcaster.
     */
    void setConnection(RpiComms connection);
    void setBroadcaster(IntentSender intentSender);
    boolean isPinEnabled(Pin p);
    boolean isPinVisible(Pin p);
    int getPwmValue(Pin pin);
}
