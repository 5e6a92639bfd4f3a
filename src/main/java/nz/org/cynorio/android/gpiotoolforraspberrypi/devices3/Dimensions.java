/*
 * Holds a width and height, both 1000 by default, and turns them into or reads them back from text
 * of the form "width,height".
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.text.TextUtils;

public class Dimensions
{
    public int width = 1000;
    public int height = 1000;

    public String toCsv()
    {
        return width+","+height;
    }

    @Override
    public String toString()
    {
        return width+" "+height;
    }

    /**
     * The values change only when the text has exactly two comma parts. A part that is not a
     * number throws NumberFormatException, and by then width may already be set.
     */
    public void parseCsv(String args)
    {
        String [] values = TextUtils.split(args, ",");
        if(values.length == 2)
        {
            width = Integer.parseInt(values[0]);
            height = Integer.parseInt(values[1]);
        }
    }
}
