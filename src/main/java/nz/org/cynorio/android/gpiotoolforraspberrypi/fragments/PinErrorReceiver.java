/*
 * Forwards a broadcast's hostname and pin extras to the handler's onPinChanged. An intent with no
 * extras is read through an empty Bundle, which gives a null hostname and pin 0.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PinErrorReceiver extends BroadcastReceiver {
   final Q2WInterfaceFragment_ handler;

   PinErrorReceiver(Q2WInterfaceFragment_ handler) {
      this.handler = handler;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      Bundle extras = intent.getExtras() != null?intent.getExtras():new Bundle();
      String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
      int pin = extras.getInt("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN");
      this.handler.onPinChanged(hostname, pin);
   }
}
