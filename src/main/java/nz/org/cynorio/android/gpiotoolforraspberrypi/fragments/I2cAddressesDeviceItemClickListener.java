/*
 * Turns a list item click into I2cAddressesFragment.onDeviceClicked, passing only the item's
 * position.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.AdapterView;

class I2cAddressesDeviceItemClickListener implements AdapterView.OnItemClickListener {
    final I2cAddressesFragment owner;

    I2cAddressesDeviceItemClickListener(I2cAddressesFragment i2cAddressesFragment) {
        this.owner = i2cAddressesFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Only the position i is used, and the row view and row id j are dropped.
        this.owner.onDeviceClicked(i);
    }
}
