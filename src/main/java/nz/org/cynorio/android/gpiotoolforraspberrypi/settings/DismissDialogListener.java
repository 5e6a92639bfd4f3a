/*
 * Click handler that dismisses the dialog whichever button is pressed, ignoring the button code;
 * it keeps a reference to the RecheckLicenseClickListener that created it.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final RecheckLicenseClickListener owner;

    DismissDialogListener(RecheckLicenseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
