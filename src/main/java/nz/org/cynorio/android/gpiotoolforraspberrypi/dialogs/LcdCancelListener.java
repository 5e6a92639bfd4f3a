/*
 * Cancel-button handler for the LCD dialog: it cancels the owning fragment's dialog and passes
 * nothing to the sensor handler.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;

class LcdCancelListener implements DialogInterface.OnClickListener {
    final ShowOnLcdDialogFragment owner;

    LcdCancelListener(ShowOnLcdDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dlg, int i) {
        owner.getDialog().cancel();
    }
}
