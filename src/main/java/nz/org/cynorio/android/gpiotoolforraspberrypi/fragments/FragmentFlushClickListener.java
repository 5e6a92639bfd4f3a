/*
 * Click listener that ignores the clicked view and calls the owner fragment's onPowerClicked on
 * every click.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class FragmentFlushClickListener implements View.OnClickListener {

    final PiFaceCadLcdFragment_ owner;

    FragmentFlushClickListener(PiFaceCadLcdFragment_ owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        this.owner.onPowerClicked();
    }
}
