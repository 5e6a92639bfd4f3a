/*
 * Neutral-button handler for the LCD dialog. It passes the owner's device id, an empty label, the
 * chosen line position and the prefix and suffix texts to the owner's handler, then dismisses the
 * dialog. With no handler, nothing is passed or dismissed.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;

class LcdDontShowListener implements DialogInterface.OnClickListener {
    final ShowOnLcdDialogFragment owner;

    LcdDontShowListener(ShowOnLcdDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dlg, int i) {
        if (owner.mHandler != null) {
            owner.mHandler.addDevice(owner.deviceId, "",
                    owner.lineSpinner.getSelectedItemPosition(),
                    owner.prefixText.getText().toString(),
                    owner.suffixText.getText().toString()
            );
            owner.getDialog().dismiss();
        }
    }
}
