/*
 * Keeps the rename dialog's value field in step with its EditText by copying the whole text after
 * each change; the before-change hook does nothing.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

class RenameTextWatcher implements TextWatcher {
    final RenameDialogFragment dialogFragment;

    RenameTextWatcher(RenameDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both change hooks write the same full string, so after each edit value equals the final
        // text.
        dialogFragment.value = s.toString();

    }

    @Override
    public void afterTextChanged(Editable s) {
        dialogFragment.value = s.toString();
    }

}
