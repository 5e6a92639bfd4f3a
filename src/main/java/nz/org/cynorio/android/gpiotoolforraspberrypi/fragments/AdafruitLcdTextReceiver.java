package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class AdafruitLcdTextReceiver extends BroadcastReceiver {

    final AdafruitLcdFragment_ handler;

    AdafruitLcdTextReceiver(AdafruitLcdFragment_ handler) {

        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // An empty bundle stands in when there are no extras, so the lookups below return defaults
        // instead of failing.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        String lcdDevice = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LCD_DEVICE");
        int line = extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LINE");
        String text = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEXT");
        this.handler.onLcdTextReceived(hostname, lcdDevice, line, text);
    }
}
