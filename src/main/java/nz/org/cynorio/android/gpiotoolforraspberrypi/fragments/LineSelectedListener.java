/*
 * Relays spinner selection to onColumnSelected on a PiFaceCadLcdFragment_. A chosen item passes
 * true with its position, and a cleared selection passes false with -1.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.AdapterView;

class LineSelectedListener implements AdapterView.OnItemSelectedListener {
    final PiFaceCadLcdFragment_ fragment;

    LineSelectedListener(PiFaceCadLcdFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        fragment.onColumnSelected(true, i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
        fragment.onColumnSelected(false, -1);
    }
}
