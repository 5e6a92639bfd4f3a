/*
 * Every selection event calls onLatchPinSelected(selected, position), so the fragment handles both
 * a pick and a cleared selection in one method.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards spinner selection changes to the owning Shift595Fragment_.
 */
class Shift595LatchPinSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Shift595Fragment_ owner;

    Shift595LatchPinSpinnerListener(Shift595Fragment_ shiftRegisterFragment) {
        this.owner=shiftRegisterFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        owner.onLatchPinSelected(true, i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // A cleared selection gives false with position -1, so the owner must check the flag
        // before using the index.
        owner.onLatchPinSelected(false, -1);
    }
}
