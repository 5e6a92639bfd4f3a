package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class BmpHostnameReportedReceiver extends BroadcastReceiver {

    final Bmp180Fragment_ owner;

    BmpHostnameReportedReceiver(Bmp180Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extras Bundle or a missing key both reach onPiConnectedReceived as null, so the
        // owner must accept null.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        owner.onPiConnectedReceived(hostname);
    }
}
