/*
 * Lets a ShowOnLcdDialogFragment recompute its preview after each edit to a watched text field.
 * Only afterTextChanged acts; the other two callbacks are left empty.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refreshes the preview whenever the prefix or suffix text changes.
 */
class LcdTextWatcher implements TextWatcher {
    final ShowOnLcdDialogFragment owner;

    LcdTextWatcher(ShowOnLcdDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.updatePreview();
    }
}
