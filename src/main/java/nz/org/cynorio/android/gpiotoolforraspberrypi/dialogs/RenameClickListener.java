/*
 * Handles the rename button inside the pin-mode dialog; each click asks that fragment to open its
 * rename dialog.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.view.View;

class RenameClickListener implements View.OnClickListener {
    final PinModeDialogFragment fragment;

    RenameClickListener(PinModeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showRenameDialog();
    }
}
