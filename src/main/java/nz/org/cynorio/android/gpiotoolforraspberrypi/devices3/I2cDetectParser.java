/*
 * Turns i2cdetect-style text into a list of addresses. The header line is skipped and each later
 * line is split into whitespace tokens. Every token that is neither a row label containing a colon
 * nor a "--" empty slot gets a 0x prefix.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

class I2cDetectParser
{
    private final List<String> addresses = new ArrayList<>();

    public static List<String> parse(String i2cdetectOutput)
    {
        // Each call uses a fresh parser, so the list returned is not shared between calls.
        I2cDetectParser parser = new I2cDetectParser();
        parser.scanLines(i2cdetectOutput);
        return parser.getAddresses();
    }

    private void scanLines(String output)
    {
        this.addresses.clear();
        Scanner scanner = new Scanner(output);
        // Splitting on \n and \r one at a time turns a CRLF ending into an empty token, and the
        // length check below skips that token.
        scanner.useDelimiter("[\n\r]");
        try
        {
            if(scanner.hasNext())
            {
                // The first line is the column header and is discarded.
                scanner.next();
                while (scanner.hasNext())
                {
                    String line = scanner.next();
                    if (line.length() > 0)
                    {
                        System.out.println(">" + line);
                        parseLine(line);
                    }

                }

            }
        }
        finally
        {
            scanner.close();
        }
    }
    private void parseLine(String line)
    {
        Scanner scanner = new Scanner(line);
        try
        {
            if(scanner.hasNext())
            {
                do
                {
                    String column = scanner.next();
                    // For the line "20: -- -- 23 --" only 23 passes, which gives "0x23".
                    if(!column.contains(":") && !column.contains("--"))
                        this.addresses.add("0x" + column);
                } while (scanner.hasNext());

            }
        }
        finally
        {
            scanner.close();
        }
    }

    private List<String> getAddresses()
    {
        return this.addresses;
    }
}
