/*
 * On any click, calls onCursorOffClicked on the target fragment, ignoring which view was clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
   final PiFaceCadLcdFragment_ target;

   SettingsClickListener(PiFaceCadLcdFragment_ target) {
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      target.onCursorOffClicked();
   }
}
