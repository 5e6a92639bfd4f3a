/*
 * Delivers Intents either directly or as a broadcast.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Intent;

public interface IntentSender
{
    public void send(Intent intent);
    public void broadcast(Intent intent);
}
