/*
 * Delivers LCD text updates from a broadcast to PiFaceCadLcdFragment_.onLcdText as hostname, LCD
 * device, line number and text.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.Intent;

class PiFaceCadLcdTextReceiver
        extends android.content.BroadcastReceiver {
    final PiFaceCadLcdFragment_ target;

    PiFaceCadLcdTextReceiver(PiFaceCadLcdFragment_ target) {
        this.target = target;
    }

    @Override
    public void onReceive(android.content.Context context, Intent intent) {
        android.os.Bundle extras;
        // Extras may be absent, so an empty Bundle keeps the lookups below from dereferencing
        // null.
        if(intent.getExtras() != null)
            extras = intent.getExtras();
        else
            extras = new android.os.Bundle();
        java.lang.String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        java.lang.String lcdDevice = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LCD_DEVICE");
        // A missing line reads as 0, and missing strings read as null.
        int line = extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LINE");
        java.lang.String text = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEXT");
        target.onLcdText(hostname, lcdDevice, line, text);
    }
}
