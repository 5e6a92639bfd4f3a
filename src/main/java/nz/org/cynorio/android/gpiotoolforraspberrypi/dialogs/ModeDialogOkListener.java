/*
 * Handles the OK button of the pin-mode dialog: it broadcasts the chosen mode along with the lock
 * and hide checkbox states, then closes the dialog.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;

class ModeDialogOkListener implements DialogInterface.OnClickListener {
    final PinModeDialogFragment dialogFragment;

    ModeDialogOkListener(PinModeDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The mode is the value the list click listener last stored in the fragment; the final
        // true fills the show-next extra.
        dialogFragment.broadcastModeChange(dialogFragment.hostId, dialogFragment.pin, dialogFragment.pinMode, dialogFragment.lockModeCheckBox.isChecked(), dialogFragment.hidePinCheckBox.isChecked(), true);
        dialogFragment.getDialog().dismiss();
    }
}
