package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards every click to onActionClicked, whichever view was clicked.
 */
class ActionClickListener implements View.OnClickListener {
   final RotaryEncoderFragment target;

   ActionClickListener(RotaryEncoderFragment target) {
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      target.onActionClicked();
   }
}
