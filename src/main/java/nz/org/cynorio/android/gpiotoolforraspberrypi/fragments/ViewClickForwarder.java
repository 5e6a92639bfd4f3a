/*
 * Forwards every click to its PiglowFragment_'s ledClick, passing along the clicked view.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickForwarder implements View.OnClickListener {
   final PiglowFragment_ handler;

   ViewClickForwarder(PiglowFragment_ handler) {
      this.handler = handler;
   }

   @Override
   public void onClick(View v) {
      handler.ledClick(v);
   }
}
