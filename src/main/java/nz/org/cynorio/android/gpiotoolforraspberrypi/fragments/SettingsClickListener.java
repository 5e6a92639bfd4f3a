package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards every click to onCursorOffClicked, whichever view was clicked.
 */
class SettingsClickListener implements View.OnClickListener {
   final PifaceLcdFragment target;

   SettingsClickListener(PifaceLcdFragment target) {
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      target.onCursorOffClicked();
   }
}
