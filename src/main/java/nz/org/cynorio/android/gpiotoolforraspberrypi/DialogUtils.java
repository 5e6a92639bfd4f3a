/*
 * Static helpers that build and immediately show AlertDialogs with an OK button or with OK and
 * Cancel buttons, taking the text either as literal strings or as string resource ids. A not-paid
 * prompt routes its two buttons to BuyClickListener and CancelClickListener.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

public class DialogUtils {

    public static void showMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(android.R.string.ok, onClickListener);

        AlertDialog dlg = builder.create();
        // Only this one-button dialog ignores taps outside it; the Back key can still cancel it
        // because it stays cancelable.
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    public static void showMessageDialogWithCancel(Context context, String title, String message, DialogInterface.OnClickListener yesClickListener, DialogInterface.OnClickListener noClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(android.R.string.ok, yesClickListener);
        builder.setNegativeButton(android.R.string.cancel, noClickListener);

        AlertDialog dlg = builder.create();
        dlg.show();
    }

    /**
     * Works like showMessageDialogWithCancel, except that the title and message are resource ids
     * that the builder resolves.
     */
    public static void showResourceDialogWithCancel(Context context, int title, int message, DialogInterface.OnClickListener yesClickListener, DialogInterface.OnClickListener noClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(android.R.string.ok, yesClickListener);
        builder.setNegativeButton(android.R.string.cancel, noClickListener);

        AlertDialog dlg = builder.create();
        dlg.show();
    }

    public static void showNotPaidDialog(Context context, int messageId) {
        Resources resources = context.getResources();
        // A messageId of 0 means the caller wants the default first paragraph, since Android never
        // assigns 0 as a resource id.
        if (messageId == 0) {
            messageId = R.string.not_paid_1;
        }
        // The message is the chosen first paragraph, then a blank line, then the fixed second
        // paragraph.
        String message = resources.getString(messageId) + "\n\n" + resources.getString(R.string.not_paid_2);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.app_name);
        builder.setMessage(message);
        // Not cancelable, so neither Back nor an outside tap closes the dialog and the user has to
        // press Buy now or Not now.
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setPositiveButton(R.string.buy_now, new BuyClickListener(context));
        builder.setNegativeButton(R.string.not_now, new CancelClickListener());
        builder.create().show();
    }
}
