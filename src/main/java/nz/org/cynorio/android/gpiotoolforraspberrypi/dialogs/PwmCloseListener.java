/*
 * Close-button handler for the PWM dialog: it dismisses the dialog whose button was clicked, with
 * no other effect.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;

class PwmCloseListener implements DialogInterface.OnClickListener {
    final PwmDialogFragment owner;

    PwmCloseListener(PwmDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dlg, int i) {
        dlg.dismiss();
    }
}
