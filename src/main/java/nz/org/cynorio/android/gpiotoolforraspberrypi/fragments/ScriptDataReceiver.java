/*
 * Unpacks a number-picker result from a broadcast and forwards it to the held fragment's
 * onNumberPickerSet. It passes the tag, the reference, the integer and decimal parts, the sign and
 * the full number.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class ScriptDataReceiver extends BroadcastReceiver {
    final DhtFragment_ pinHandler;

    ScriptDataReceiver(final DhtFragment_ pinHandler) {
        this.pinHandler = pinHandler;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // An empty Bundle stands in for missing extras, so each value below falls back to its
        // Bundle default instead of throwing.
        final Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final String tag = extras.getString("EXTRA_TAG");
        // A missing int defaults to 0, a missing double to 0.0 and a missing boolean to false, so
        // an absent extra cannot be told apart from a real zero.
        final int reference = extras.getInt("EXTRA_REFERENCE");
        final int number = extras.getInt("EXTRA_NUMBER");
        final double decimal = extras.getDouble("EXTRA_DECIMAL");
        final boolean isNegative = extras.getBoolean("EXTRA_ISNEGATIVE");
        final double fullNumber = extras.getDouble("EXTRA_FULLNUMBER");
        pinHandler.onNumberPickerSet(tag, reference, number, decimal, isNegative, fullNumber);
    }
}
