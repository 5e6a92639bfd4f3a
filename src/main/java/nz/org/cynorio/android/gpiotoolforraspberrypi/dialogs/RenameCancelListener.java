/*
 * Handles the Cancel button of the rename dialog by cancelling the dialog it is given; the
 * callback is not called, and the stored fragment is never read here.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;

class RenameCancelListener implements DialogInterface.OnClickListener {
    final RenameDialogFragment dialogFragment;

    RenameCancelListener(RenameDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
