/*
 * Forwards any click to the PiFaceCAD LCD fragment's onBacklightClicked and ignores the clicked
 * view, so several views can share one instance.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class PiFaceCadLcdBacklightClickListener implements View.OnClickListener {

    final PiFaceCadLcdFragment_ owner;

    PiFaceCadLcdBacklightClickListener(PiFaceCadLcdFragment_ owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        this.owner.onBacklightClicked();
    }
}
