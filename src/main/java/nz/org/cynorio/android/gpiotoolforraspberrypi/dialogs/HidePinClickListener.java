/*
 * Flips the hide-pin checkbox of the owning pin-mode dialog on each click; the OK listener later
 * reads its checked state.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.view.View;

class HidePinClickListener implements View.OnClickListener {
    final PinModeDialogFragment fragment;

    HidePinClickListener(PinModeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hidePinCheckBox.setChecked(!fragment.hidePinCheckBox.isChecked());
    }
}
