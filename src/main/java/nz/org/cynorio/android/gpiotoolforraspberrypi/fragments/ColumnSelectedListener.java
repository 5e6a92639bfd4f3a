/*
 * Relays spinner selection to onLineSelected on a PiFaceCadLcdFragment_. A chosen item passes true
 * with its position, and a cleared selection passes false with -1.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.AdapterView;

class ColumnSelectedListener implements AdapterView.OnItemSelectedListener{
    final PiFaceCadLcdFragment_ fragment;

    ColumnSelectedListener(PiFaceCadLcdFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        fragment.onLineSelected(true, i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
        fragment.onLineSelected(false, -1);
    }
}
