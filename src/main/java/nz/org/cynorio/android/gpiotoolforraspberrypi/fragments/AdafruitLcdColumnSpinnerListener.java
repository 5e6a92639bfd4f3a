/*
 * Relays spinner selection to the LCD fragment's onColumnSelected: a chosen item arrives as true
 * with its zero-based position, and a cleared selection arrives as false with -1.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.AdapterView;

class AdafruitLcdColumnSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AdafruitLcdFragment_ owner;

    AdafruitLcdColumnSpinnerListener(AdafruitLcdFragment_ adaFruitLcdFragment2) {
        owner = adaFruitLcdFragment2;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        owner.onColumnSelected(true, pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        owner.onColumnSelected(false, -1);
    }
}
