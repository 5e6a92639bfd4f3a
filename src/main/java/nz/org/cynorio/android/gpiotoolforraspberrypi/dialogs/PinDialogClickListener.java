/*
 * Click handler that asks the output-cycle dialog fragment to show its on-time picker each time
 * the view is clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.view.View;

class PinDialogClickListener implements View.OnClickListener {
    final OutputCycleDialogFragment dialogFragment;

    PinDialogClickListener(OutputCycleDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        dialogFragment.showOnTimePicker();
    }

}
