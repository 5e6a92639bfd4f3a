/*
 * Broadcast receiver that unpacks the hostname, LCD device code, button name and pressed state
 * from an intent and passes all four to the handler's onLcdButtonReceived.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class LcdButtonReceiver extends BroadcastReceiver {

    final AdafruitLcdFragment_ handler;

    LcdButtonReceiver(AdafruitLcdFragment_ handler) {

        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // An intent without extras falls back to an empty Bundle, so the three strings arrive as
        // null and the state as false instead of failing here.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        String lcdDevice = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LCD_DEVICE");
        String button = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_BUTTON");
        boolean state = extras.getBoolean("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_STATE");
        this.handler.onLcdButtonReceived(hostname, lcdDevice, button, state);
    }
}
