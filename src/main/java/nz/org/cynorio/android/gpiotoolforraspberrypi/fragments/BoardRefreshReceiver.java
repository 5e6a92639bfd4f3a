package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Extras are never read. Every broadcast this receives becomes one licence refresh on the
 * fragment.
 */
class BoardRefreshReceiver extends BroadcastReceiver {
    final Tcs34725Fragment_ fragment;

    BoardRefreshReceiver(Tcs34725Fragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.onLicenseChecked();
    }
}
