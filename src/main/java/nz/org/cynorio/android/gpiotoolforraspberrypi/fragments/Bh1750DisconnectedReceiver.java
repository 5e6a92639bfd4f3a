/*
 * Receiver for the Pi-disconnected broadcast that passes its hostname extra to the BH1750
 * fragment's onPiDisconnected; the fragment registers it only between onResume and onPause.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.Intent;

class Bh1750DisconnectedReceiver
        extends android.content.BroadcastReceiver {
    final Bh1750Fragment_ target;

    Bh1750DisconnectedReceiver(Bh1750Fragment_ target) {
        this.target = target;
    }

    @Override
    public void onReceive(android.content.Context context, Intent intent) {
        android.os.Bundle extras;
        // With no extras an empty Bundle is used, so hostname becomes null rather than the lookup
        // throwing.
        if(intent.getExtras() != null)
            extras = intent.getExtras();
        else
            extras = new android.os.Bundle();
        java.lang.String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        target.onPiDisconnected(hostname);
    }
}
