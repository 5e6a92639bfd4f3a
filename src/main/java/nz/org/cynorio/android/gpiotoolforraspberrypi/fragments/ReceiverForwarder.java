package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any broadcast triggers the fragment's licence check. The intent's action and extras are not read.
 */
class ReceiverForwarder extends BroadcastReceiver {
    final Q2WInterfaceFragment_ fragment;

    ReceiverForwarder(Q2WInterfaceFragment_ fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.onLicenseChecked();
    }
}
