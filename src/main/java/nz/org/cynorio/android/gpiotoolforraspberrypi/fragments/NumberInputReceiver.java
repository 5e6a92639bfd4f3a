/*
 * Unpacks a number picker result from a broadcast and passes it on to the fragment's
 * onNumberPickerSet: the tag, reference, integer part, decimal part, sign and full value.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.Intent;

class NumberInputReceiver
        extends android.content.BroadcastReceiver {
    final Bh1750Fragment_ target;

    NumberInputReceiver(Bh1750Fragment_ target) {
        this.target = target;
    }

    @Override
    public void onReceive(android.content.Context context, Intent intent) {
        android.os.Bundle extras;
        // Without extras an empty bundle is read, so the tag comes out null and the numbers as
        // zero or false.
        if(intent.getExtras() != null)
            extras = intent.getExtras();
        else
            extras = new android.os.Bundle();
        java.lang.String tag = extras.getString("EXTRA_TAG");
        int reference = extras.getInt("EXTRA_REFERENCE");
        int number = extras.getInt("EXTRA_NUMBER");
        double decimal = extras.getDouble("EXTRA_DECIMAL");
        boolean isNegative = extras.getBoolean("EXTRA_ISNEGATIVE");
        double fullNumber = extras.getDouble("EXTRA_FULLNUMBER");
        target.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
    }
}
