/*
 * Gain spinner events go to onGainSelected as true with the item position, or as false with -1
 * when the selection is cleared.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.AdapterView;

class Tcs34725GainSpinnerListener implements AdapterView.OnItemSelectedListener {

    final Tcs34725Fragment_ target;

    Tcs34725GainSpinnerListener(Tcs34725Fragment_ target) {
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onGainSelected(true, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        target.onGainSelected(false, -1);
    }
}
