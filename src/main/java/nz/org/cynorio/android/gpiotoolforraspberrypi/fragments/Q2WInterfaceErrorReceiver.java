/*
 * Forwards an error broadcast's hostname to Q2WInterfaceFragment_.onPiError.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class Q2WInterfaceErrorReceiver extends BroadcastReceiver {
   final Q2WInterfaceFragment_ handler;

   Q2WInterfaceErrorReceiver(Q2WInterfaceFragment_ handler) {
      super();
      this.handler = handler;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // An intent lacking extras is read through a fresh empty Bundle, which makes the hostname
      // null rather than throwing on a null Bundle.
      Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
      String hostname = extras.getString("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME");
      handler.onPiError(hostname);
   }
}
