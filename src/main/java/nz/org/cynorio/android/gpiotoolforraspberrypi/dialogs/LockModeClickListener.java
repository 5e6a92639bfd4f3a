/*
 * Toggles the lock-mode checkbox of the pin-mode dialog and enables or disables the mode list to
 * match.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.view.View;

class LockModeClickListener implements View.OnClickListener {
    final PinModeDialogFragment fragment;

    LockModeClickListener(PinModeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.lockModeCheckBox.setChecked(!fragment.lockModeCheckBox.isChecked());
        // Reads the state set on the line above, so checking lock disables the list and unchecking
        // enables it again.
        fragment.modesList.setEnabled(!fragment.lockModeCheckBox.isChecked());

    }
}
