/*
 * Handles taps on the mode list: the tapped position is mapped through the list of title resource
 * ids to a PinMode, which is stored in the fragment for the OK listener, and the adapter then
 * shows that row as the single checked item.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;

class PinModeItemClickListener implements AdapterView.OnItemClickListener {
    final PinModeDialogFragment fragment;
    final List pinModes;

    PinModeItemClickListener(PinModeDialogFragment fragment, List pinModes) {
        this.fragment = fragment;
        this.pinModes = pinModes;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes pinModes in the same order that onStart used to build the adapter
        // entries, so row 2 maps to the third resource id.
        fragment.pinMode = PinMode.fromTitleResId((int) pinModes.get(position));
        fragment.adapter.checkItem(position);
    }
}
