/*
 * Declares device lookup and registration: host info, the measurement units in use, finding a
 * sensor by name, and adding a device from a label, host name, port, password and public key.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;

public interface DeviceCatalog {

    public PiHost getDeviceInfo();
    public void addDevice(String label,
                   String hostname,
                   int port,
                   String password,
                   String publicKey);

    public MeasureUnit getUnits();
    Sensor findDevice(String name);
}
