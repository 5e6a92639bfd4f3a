package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Hands the clicked view to the handler unchanged.
 */
class ViewClickForwarder implements View.OnClickListener {
   final ClickHandler handler;

   ViewClickForwarder(ClickHandler handler) {
      this.handler = handler;
   }

   @Override
   public void onClick(View v) {
      handler.onViewClicked(v);
   }
}
