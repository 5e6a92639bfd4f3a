package nz.org.cynorio.android.gpiotoolforraspberrypi;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CommandLineUtils {
    private static final Random random = new Random();
    private static final DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    /**
     * A new separator per parse, because it carries quote state across characters.
     */
    private static Splitter createParser() {
        return Splitter.on(new QuoteAwareSeparator());
    }

    /**
     * Split the string using spaces as the delimiter and honoring
     * quoted sections.  Wrapping quotes are removed.
     * @param str the string to split
     * @return the split list
     */
    public static List<String> splitQuoted(String str) {
        List<String> result = new ArrayList<String>(createParser().splitToList(str));
        // Internal quotes are actually treated literally, but peel off a wrapping
        // layer of quotes if present.
        for (int i = 0; i < result.size(); i++) {
            String val = result.get(i);
            // Only a token that both starts and ends with a quote is unwrapped, so x"y" keeps its
            // quotes.
            if (val.startsWith("\"") && val.endsWith("\"")) {
                result.set(i, val.substring(1, val.length() - 1));
            }
        }
        return result;
    }

    public static String[] splitToArray(String cmd) {
        List<String> argList = CommandLineUtils.splitQuoted(cmd);
        String [] args = new String[argList.size()];
        argList.toArray(args);
        return args;
    }

    /**
     * Rewrites the caller's array in place. Only spaces trigger quoting; tabs and embedded quotes
     * pass through unchanged.
     */
    public static String joinArgs(String [] args) {
        // Surround each arg with space with quotes
        for (int i = 0; i < args.length; i++) {
            if (args[i].contains(" ")) {
                args[i] = "\"" + args[i] + "\"";
            }
        }
        return Joiner.on(" ").join(args);
    }

    public static double dewPoint(double airTemperature, double humidity) {
        // Magnus formula; humidity is relative humidity in percent
        double tc = airTemperature * -1;
        // tc is the negated temperature, so this is 17.67*T/(T+243.5). Example: 20 C at 50% gives
        // es about 23.4 hPa and a dew point near 9.3 C.
        double power = (-17.67 * tc) / (243.5 - tc);
        double es = 6.112 * Math.exp(power);
        double e = (humidity / 100.0 ) * es;
        // Zero humidity takes the log of zero, and the result becomes NaN.
        double ln = Math.log(e / 6.112);
        double td = -243.5 * ln / (ln - 17.67);
        return td;
    }

    /**
     * range must be positive or nextInt throws. The offset is 0..range-1 in either direction, then
     * clamped to [min, max], with min winning if min > max.
     */
    public static int jitter(int value, int min, int max, int range) {
        boolean add = random.nextBoolean();
        int offset = random.nextInt(range);


        if (add) {
            value += offset;
        } else {
            value -= offset;
        }
        if (value >= max) {
            value = max;
        }
        if (value <= min) {
            value = min;
        }
        return value;
    }

    public static String formatFloat(float value) {
        return decimalFormat.format(value);
    }
}
