package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Extras are never read. Each broadcast this receives triggers exactly one onLicenseChecked call
 * on the fragment.
 */
class ServiceRefreshReceiver extends BroadcastReceiver {
    final Q2wIoExpanderFragment_ fragment;

    ServiceRefreshReceiver(Q2wIoExpanderFragment_ ioexpanderfragment) {
        fragment = ioexpanderfragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.onLicenseChecked();
    }
}
