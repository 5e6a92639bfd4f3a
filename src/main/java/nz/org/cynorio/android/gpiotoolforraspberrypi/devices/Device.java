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

/**
 * Per-host device driver covering pin values, labels, modes, cycles and PWM, plus the connection
 * lifecycle callbacks.
 */
public interface Device {
    boolean hasLabel(Pin pin);
    void setHost(PiHost piHost);
    void onResponse(String response);
    void updatePin(Pin pin);
    void setCycle(Pin pin, int on, int off);
    void setPwm(Pin pin, int mode, boolean reset);
    void save();
    void setLabel(Pin pin, String newLabel);
    void setMode(Pin pin, PinMode mode, boolean updateHostImmediately);
    void setPinEnabled(Pin pin, boolean enabled);
    void updateDevices(Map<String, HostInfo> devs);
    void updateDevices(List<String> foundFiles, Map<String, HostInfo> devs);
    void toggleCycle(Pin pin);
    void toggleValue(Pin pin);

    void saveState();
    void onConnected();

    void onReady();

    void onDisconnected();

    void onError();
    long getHostId();
    boolean handleCommand(String command, String[] nextLine);
    /**
     * The I2C implementations return null from getCycle, getMode and getStateText, so callers must
     * handle null.
     */
    Dimensions getCycle(Pin pin);
    PinMode getMode(Pin pin);
    String getStateText(boolean refresh, Pin pin);


    DeviceKind getKind();
    String getLabel(Pin pin);
    int getPinStatus(boolean refresh, Pin pin);
    void setPinVisible(Pin pin, boolean isVisible);
    PiHost getHost();
    void setConnection(RpiComms connection);
    void setIntentSender(IntentSender intentSender);
    boolean isPinEnabled(Pin p);
    boolean isPinVisible(Pin p);
    int getPwmValue(Pin pin);
}
