/*
 * Supplies the checkout library's Billing configuration and overrides only the public key, which
 * is rebuilt on every call from five Base64 chunks.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.util.Base64;

import org.solovyev.android.checkout.Billing;

class BillingConfiguration
    extends Billing.DefaultConfiguration
{
    final CrashAppWrapper app;

    BillingConfiguration(CrashAppWrapper app)
    {
        this.app = app;
    }
    
    @Override
    public String getPublicKey()
    {
        // Each chunk is Base64-decoded and turned into a String with the platform default charset.
        String blah1 = new String(
                Base64.decode(
                        "TUlJQklqQU5CZ2txaGtpRzl3MEJBUUVGQUFPQ0FROEFNSUlCQ2dLQ0FRRUFtdGdvVWJiRmcvZ0hJaTVMRHhic1gwUWFKQllKbXZ1a3hBNQo="
                        , 0));
        String blah2 = new String(
                Base64.decode("ZVpOTUI4TTFRa2VieDdmUlZlQVN5WUFnTDR1QlJnOE9KejAvSUI4RUQzK0VIZjNXV2tlZElidjVaeGswQmJJSEQvd1laSVZLdkJwVjhEbgo="
                        , 0));
        String blah3 = new String(
                Base64.decode("Z1dXOXZjY3VwV2pORFhzNjlZcmFiOWVsNGVCNHNBV3BxakNSakhMdm9Uc3lmQ3JacWUzSStualk2elhtenZzOUQwSk5XV014cFlONHdwUgo="
                        , 0));
        String blah4 = new String(
                Base64.decode("dVJ4MTNoMW1USUowSlRHK0JvOEx1RFhGV01pc0JQWFpIcDA5K3Eyb2ZMVWZkSDVlVUlKTm1CMEhPd2c5bzJ4L2ZwakVnTTExTXRFSlJCYwo="
                        , 0));
        String blah5 = new String(
                Base64.decode(
                        "Q0JTT0RoODREYmpXR200YVVCbFR1UkhEeXlqcE84T0NtUlNUdjR4d3V0bGJVM0NSdllRM1JSRm9OcEdId0tqWFZZSGkrd0lEQVFBQgo="
                        , 0));
        // The key is the five decoded chunks joined in order, each with its final character
        // dropped, so reordering the appends or leaving out the trimming changes the key that is
        // returned.
        StringBuilder sb = new StringBuilder();
        sb.append(blah1.substring(0, blah1.length() - 1));
        sb.append(blah2.substring(0, blah2.length() - 1));
        sb.append(blah3.substring(0, blah3.length() - 1));
        sb.append(blah4.substring(0, blah4.length() - 1));
        sb.append(blah5.substring(0, blah5.length() - 1));
        return sb.toString();
    }

}
