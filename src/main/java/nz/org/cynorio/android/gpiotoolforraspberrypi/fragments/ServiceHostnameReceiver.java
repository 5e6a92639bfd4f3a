/*
 * Passes a broadcast's hostname extra to onPiError on a Q2wIoExpanderFragment_. Missing extras or
 * a missing key give the fragment a null hostname.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class ServiceHostnameReceiver extends BroadcastReceiver {
    final Q2wIoExpanderFragment_ fragment;

    ServiceHostnameReceiver(Q2wIoExpanderFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String hostname = (intent.getExtras() != null ? intent.getExtras() : new Bundle()).getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        fragment.onPiError(hostname);
    }
}
