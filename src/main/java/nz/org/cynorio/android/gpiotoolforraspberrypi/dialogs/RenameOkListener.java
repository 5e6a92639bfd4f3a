/*
 * Handles the OK button of the rename dialog: it reads the EditText's current text, passes it to
 * the fragment's callback if one is set, then dismisses the dialog.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.DialogInterface;
import android.widget.EditText;

class RenameOkListener implements DialogInterface.OnClickListener {
    final EditText input;
    final RenameDialogFragment dialogFragment;
    RenameOkListener(RenameDialogFragment dialogFragment, EditText input) {
        this.dialogFragment = dialogFragment;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the text straight from the widget rather than from the fragment's value field,
        // which the text watcher keeps equal to it.
        if(dialogFragment.callback!=null) dialogFragment.callback.onOkClicked(input.getText().toString());
        dialog.dismiss();
    }
}
