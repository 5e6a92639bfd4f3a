/*
 * OK-button handler for the LCD dialog. It hands the chosen LCD label, line and texts for the
 * owner's device to the owner's handler, then dismisses the dialog; with no handler it does
 * nothing.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;

class LcdSaveListener implements DialogInterface.OnClickListener {
    final ShowOnLcdDialogFragment owner;

    LcdSaveListener(ShowOnLcdDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dlg, int i) {
        if (owner.mHandler != null) {
            // selectedLabel is the LCD's model code, plus ":" and its I2C address when it has one,
            // as built by updateLineSpinner; the line goes as the spinner's zero-based position,
            // so row "1" is sent as 0.
            owner.mHandler.addDevice(owner.deviceId, owner.selectedLabel,
                    owner.lineSpinner.getSelectedItemPosition(),
                    owner.prefixText.getText().toString(),
                    owner.suffixText.getText().toString()
            );
            owner.getDialog().dismiss();
        }
    }
}
