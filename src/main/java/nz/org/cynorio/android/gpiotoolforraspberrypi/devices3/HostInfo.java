/*
 * Plain holder for one host's connection details: name, login and port.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

public class HostInfo
{
    public String hostname;
    public String username;
    public String password;
    public int port;
}
