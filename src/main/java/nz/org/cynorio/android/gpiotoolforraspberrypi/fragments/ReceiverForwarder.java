package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any broadcast triggers the fragment's refresh. The intent's action and extras are not read.
 */
class ReceiverForwarder extends BroadcastReceiver {
    final ReceiverFragment fragment;

    ReceiverForwarder(ReceiverFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.onRefreshBroadcast();
    }
}
