/*
 * Unpacks a number-picker result from a broadcast into six values and calls onNumberPicked on the
 * fragment with them.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Passes a tagged number from the broadcast to the HTU21D fragment.
 */
class Htu21dNumberPickedReceiver extends BroadcastReceiver {
    final Htu21dFragment_ owner;

    Htu21dNumberPickedReceiver(Htu21dFragment_ dhtFragment) {
        owner = dhtFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no extras every value falls to its default: a null tag, 0 for the ints, 0.0 for the
        // doubles and false for the flag.
        Bundle args = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // The keys here are plain names without the package prefix, so a sender has to use exactly
        // these strings.
        String tagName = args.getString("EXTRA_TAG");
        int refVal = args.getInt("EXTRA_REFERENCE");
        int number = args.getInt("EXTRA_NUMBER");
        double decimal = args.getDouble("EXTRA_DECIMAL");
        boolean isNegative = args.getBoolean("EXTRA_ISNEGATIVE");
        double referenceVal = args.getDouble("EXTRA_FULLNUMBER");
        owner.onNumberPicked(tagName, refVal, number, decimal, isNegative, referenceVal);
    }
}
