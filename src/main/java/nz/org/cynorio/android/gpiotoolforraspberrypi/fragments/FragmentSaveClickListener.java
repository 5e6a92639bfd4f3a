/*
 * Click listener that ignores the clicked view and calls the owner fragment's showSampleTimePicker
 * on every click.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class FragmentSaveClickListener implements View.OnClickListener {

    final DhtFragment_ owner;

    FragmentSaveClickListener(DhtFragment_ owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        this.owner.showSampleTimePicker();
    }
}
