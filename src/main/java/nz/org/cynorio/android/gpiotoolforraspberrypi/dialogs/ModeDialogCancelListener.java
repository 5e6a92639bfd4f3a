/*
 * Handles the Cancel button of the pin-mode dialog by cancelling that fragment's dialog, so no
 * mode change is broadcast.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;

class ModeDialogCancelListener implements DialogInterface.OnClickListener {
    final PinModeDialogFragment dialogFragment;

    ModeDialogCancelListener(PinModeDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogFragment.getDialog().cancel();
    }
}
