/*
 * Forwards spinner selection events to onIntegrationTimeSelected on the owner. It passes true with
 * the chosen position, or false with -1 when the selection is cleared.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    final Tcs34725Fragment_ owner;

    ItemSelectionListener(Tcs34725Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.owner.onIntegrationTimeSelected(true, i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        this.owner.onIntegrationTimeSelected(false, -1);
    }
}
