/*
 * Turns spinner selection events into the owner's onLineSelected calls: a selection passes true
 * with the zero-based position, and an empty selection passes false with -1 as the no-position
 * value.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final AdafruitLcdFragment_ owner;

    SpinnerItemSelectedListener(AdafruitLcdFragment_ mainFragment) {
        owner = mainFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.onLineSelected(true, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        owner.onLineSelected(false, -1);
    }

}
