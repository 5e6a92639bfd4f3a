/*
 * Unpacks a number-picker result from a broadcast and passes all six values to onNumberPicked on
 * the owning Ds18b20Fragment_, keeping nothing between calls.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class Ds18b20NumbersReceiver extends BroadcastReceiver{

    final Ds18b20Fragment_ owner;

    Ds18b20NumbersReceiver(Ds18b20Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // These keys have no package prefix, unlike the hostname and host id keys in the other
        // receivers, so the sender must use exactly these bare strings.
        String tag = extras.getString("EXTRA_TAG");
        // Absent values read as 0, 0.0 and false, so the owner cannot tell a missing extra from a
        // picked zero or a non-negative flag.
        int reference = extras.getInt("EXTRA_REFERENCE");
        int number = extras.getInt("EXTRA_NUMBER");
        double fraction = extras.getDouble("EXTRA_DECIMAL");
        boolean negative = extras.getBoolean("EXTRA_ISNEGATIVE");
        double fullNumber = extras.getDouble("EXTRA_FULLNUMBER");
        owner.onNumberPicked(tag, reference, number, fraction, negative, fullNumber);
    }
}
