package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards every click to selectFahrenheit, whichever view was clicked.
 */
class Ds18b20FahrenheitClickListener implements View.OnClickListener {
   final Ds18b20Fragment_ target;

   Ds18b20FahrenheitClickListener(Ds18b20Fragment_ target) {
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      target.selectFahrenheit();
   }
}
