/*
 * Passes each local broadcast's message extra to the fragment's onLogLineReceived. The fragment
 * registers it for its log-line action between onResume and onPause.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class LogBroadcastReceiver extends BroadcastReceiver {
    final InstallCmdFragmentImpl fragment;

    LogBroadcastReceiver(InstallCmdFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without extras gets an empty Bundle, so lineText is null instead of the
        // lookup failing.
        Bundle b = (intent.getExtras() != null) ? intent.getExtras() : new Bundle();
        String lineText = b.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_MESSAGE");
        fragment.onLogLineReceived(lineText);
    }
}
