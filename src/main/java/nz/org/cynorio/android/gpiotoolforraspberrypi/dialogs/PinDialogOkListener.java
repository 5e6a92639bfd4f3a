/*
 * Handles the OK button of the output-cycle dialog: it passes the fragment's host id, pin, on-time
 * and off-time to the fragment's broadcast method, then dismisses the dialog.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;

class PinDialogOkListener implements DialogInterface.OnClickListener {
    final OutputCycleDialogFragment dialogFragment;

    PinDialogOkListener(OutputCycleDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialogFragment.broadcastCycleChanged(dialogFragment.hostId, dialogFragment.pin, dialogFragment.onTime, dialogFragment.offTime);
        dialogFragment.getDialog().dismiss();
    }
}
