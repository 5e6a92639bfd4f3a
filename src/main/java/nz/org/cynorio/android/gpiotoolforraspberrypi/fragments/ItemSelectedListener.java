/*
 * Forwards spinner events to the target's onDataPinSelected. A selection passes true with its
 * position, and an empty selection passes false with -1.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final Shift595Fragment_ target;

    ItemSelectedListener(Shift595Fragment_ target) {
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onDataPinSelected(true, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        target.onDataPinSelected(false, -1);
    }
}
