/*
 * Dialog button handler that cancels the dialog, so any cancel listener on that dialog is also
 * notified.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
