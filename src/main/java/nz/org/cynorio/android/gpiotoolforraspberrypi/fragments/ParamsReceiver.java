/*
 * Broadcast receiver that unpacks number-picker extras from an intent and forwards all of them in
 * one call to onNumberPickerSet on the owning Bmp180Fragment_.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives number picker values and passes them to the fragment
 */
class ParamsReceiver extends BroadcastReceiver {

    final Bmp180Fragment_ owner;

    ParamsReceiver(Bmp180Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //Extract all the parameters
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // A missing extra falls back to the Bundle default: null for the tag, 0 for the ints, 0.0
        // for the doubles and false for the flag. A missing value therefore arrives looking the
        // same as a real zero.
        String tag = bundle.getString("EXTRA_TAG");
        int reference = bundle.getInt("EXTRA_REFERENCE");
        int number = bundle.getInt("EXTRA_NUMBER");
        double decimal = bundle.getDouble("EXTRA_DECIMAL");
        boolean negative = bundle.getBoolean("EXTRA_ISNEGATIVE");
        double fullNumber = bundle.getDouble("EXTRA_FULLNUMBER");
        owner.onNumberPickerSet(tag, reference, number, decimal, negative, fullNumber);
    }
}
