/*
 * Unpacks a hostname, LCD device, button name and state from a broadcast and passes all four to
 * the fragment's onLcdButton.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.Intent;

class ButtonStateReceiver
        extends android.content.BroadcastReceiver {
    final PiFaceCadLcdFragment_ target;

    ButtonStateReceiver(PiFaceCadLcdFragment_ target) {
        this.target = target;
    }

    @Override
    public void onReceive(android.content.Context context, Intent intent) {
        android.os.Bundle extras;
        // When the intent carries no extras, an empty bundle stands in, so the three strings
        // arrive as null and the state as false instead of the reads failing.
        if(intent.getExtras() != null)
            extras = intent.getExtras();
        else
            extras = new android.os.Bundle();
        java.lang.String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
        java.lang.String lcdDevice = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LCD_DEVICE");
        java.lang.String button = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_BUTTON");
        // getBoolean returns false when the key is absent, so a broadcast without a state reports
        // false.
        boolean state = extras.getBoolean("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_STATE");
        target.onLcdButton(hostname, lcdDevice, button, state);
    }
}
