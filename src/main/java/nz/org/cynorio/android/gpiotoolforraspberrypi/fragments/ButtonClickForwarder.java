/*
 * Forwards every click to its Ds18b20Fragment_'s showSampleTimePicker, whichever view was clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ButtonClickForwarder implements View.OnClickListener {
   final Ds18b20Fragment_ handler;

   ButtonClickForwarder(Ds18b20Fragment_ handler) {
      this.handler = handler;
   }

   @Override
   public void onClick(View v) {
      handler.showSampleTimePicker();
   }
}
