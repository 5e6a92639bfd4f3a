/*
 * Close-button handler for the voltage dialog: it dismisses the dialog whose button was clicked,
 * with no other effect.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;

class VoltageCloseListener implements DialogInterface.OnClickListener {
    final VoltageDialogFragment owner;

    VoltageCloseListener(VoltageDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dlg, int i) {
        dlg.dismiss();
    }
}
