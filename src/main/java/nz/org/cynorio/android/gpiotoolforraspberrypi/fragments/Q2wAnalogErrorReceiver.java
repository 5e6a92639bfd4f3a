/*
 * Reports host errors from a broadcast to Q2wAnalogFragment_.onPiError.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Forwards a hostname broadcast to the given Q2wAnalogFragment_.
 */
class Q2wAnalogErrorReceiver extends BroadcastReceiver {

    final Q2wAnalogFragment_ listener;

    Q2wAnalogErrorReceiver(Q2wAnalogFragment_ listener) {
        this.listener = listener;
    }


    @Override
    public void onReceive(Context broadcastContext, Intent broadcastIntent) {
        // A null extras Bundle is replaced with an empty one, so the reported hostname is null
        // when the sender attached none, and no exception is thrown.
        Bundle intentBundle = broadcastIntent.getExtras() != null ? broadcastIntent.getExtras() : new Bundle();
        String reportedHostname = intentBundle.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");

        listener.onPiError(reportedHostname);
    }
}
