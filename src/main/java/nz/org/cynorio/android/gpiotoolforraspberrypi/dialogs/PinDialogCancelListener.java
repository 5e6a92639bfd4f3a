/*
 * Handles the Cancel button of the output-cycle dialog by cancelling that fragment's dialog; it
 * sends nothing.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;

class PinDialogCancelListener implements DialogInterface.OnClickListener {
    final OutputCycleDialogFragment dialogFragment;

    PinDialogCancelListener(OutputCycleDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialogFragment.getDialog().cancel();
    }

}
