/*
 * On click, hands the clicked view to the target fragment's legClick.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickListener2 implements View.OnClickListener {
   final PiglowFragment_ target;

   ViewClickListener2(PiglowFragment_ target) {
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      target.legClick(view);
   }
}
