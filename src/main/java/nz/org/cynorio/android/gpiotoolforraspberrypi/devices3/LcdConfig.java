/*
 * Holds an LCD setup made of a device, an address, a pin and two text lines. It is stored as a
 * single host setting through CommandLineUtils and can be rendered as an LCD command string.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CommandLineUtils;

public class LcdConfig
{
    public String address, text1, text2;
    private String device;
    public int pin;
    /**
     * The fields change only when the value splits into exactly five parts; otherwise they keep
     * their defaults.
     */
    private void parse(String args)
    {
        String [] v = CommandLineUtils.splitToArray(args);
        if(v.length == 5)
        {
            this.device = v[0];
            this.address = v[1];
            this.pin = Integer.parseInt(v[2]);
            this.text1 = v[3];
            this.text2 = v[4];
        }
    }

    private String serialize()
    {
        // Joins the fields in the same order that parse reads them, so a saved value loads back
        // into the same fields.
        return CommandLineUtils.joinArgs(new String[]{this.device, this.address, Integer.toString(this.pin), this.text1, this.text2});
    }

    public LcdConfig(String device, String address, int pin, String text1, String text2)
    {
        this.device = device;
        this.address = address;
        this.pin = pin;
        this.text1 = text1;
        this.text2 = text2;
    }

    public String toCommand()
    {
        // For device d, address a, pin 4 and texts x and y this gives: LCD d a C 4 "x" "y".
        return "LCD "+this.device+" "+this.address+" C "+this.pin+" \""+this.text1+"\" \""+this.text2+"\"";
    }

    public LcdConfig(PiHost host, String key)
    {
        this.parse(host.getString(key, ""));
    }

    public void save(PiHost host, String key)
    {
        host.putSetting(key, this.serialize());
    }

    /**
     * Returns the part before the first colon, so "0x27:1" gives "0x27". The address must not be
     * null.
     */
    public String getAddressKey()
    {
        return this.address.split(":")[0];
    }
}
