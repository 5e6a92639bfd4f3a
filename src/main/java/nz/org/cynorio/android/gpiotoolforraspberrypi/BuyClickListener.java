/*
 * Dialog button handler that broadcasts the app's purchase action intent and then dismisses the
 * dialog it was attached to.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class BuyClickListener implements DialogInterface.OnClickListener {
    final Context context;

    BuyClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.sendBroadcast(new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.DO_PURCHASE"));
        dialog.dismiss();
    }
}
