/*
 * Unpacks six values from a broadcast's extras by fixed keys and passes them to the owning
 * Bmp280Fragment_ in a single onNumberPickerSet call.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class ExtrasReceiver extends BroadcastReceiver {
    final Bmp280Fragment_ owner;

    ExtrasReceiver(Bmp280Fragment_ owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast with no extras gets an empty bundle, so every read below returns its
        // default: a null tag, 0 for both ints, 0.0 for both doubles and false for isNegative.
        Bundle extras = (intent.getExtras() != null) ? intent.getExtras() : new Bundle();
        String tag = extras.getString("EXTRA_TAG");
        int reference = extras.getInt("EXTRA_REFERENCE");
        int number = extras.getInt("EXTRA_NUMBER");
        double decimal = extras.getDouble("EXTRA_DECIMAL");
        boolean isNegative = extras.getBoolean("EXTRA_ISNEGATIVE");
        double fullNumber = extras.getDouble("EXTRA_FULLNUMBER");
        owner.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
    }
}
