/*
 * Single-line text dialog for entering a new name. onCreateDialog builds an EditText pre-filled
 * with value and sets title as the dialog title. A text watcher copies every edit back into value,
 * so the state saved on recreation holds the current text. OK passes the text to the registered
 * RenameCallback.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;

@EFragment
public class RenameDialogFragment extends DialogFragment {
    /**
     * value holds the initial text at first and then the text as edited.
     */
    @InstanceState  @FragmentArg String value;
    @InstanceState  @FragmentArg String title;

    @Bean
    PiHostManager eventBus;

    /**
     * A single watcher per fragment, attached to the EditText that onCreateDialog creates.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final TextWatcher textWatcher = new RenameTextWatcher(this);

    public interface RenameCallback {
        void onOkClicked(final String value);
    }

    /**
     * Set through setCallback and not saved, so after the fragment is recreated it is null and OK
     * calls nothing.
     */
    RenameCallback callback;

    @Override
    @SuppressWarnings("CodeBlock2Expr")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.d("EVENTBUS", "GotPinRenameACtion  5 "+ SystemClock.uptimeMillis());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        EditText input = new EditText(getActivity());
        input.setText(value);
        input.setMaxLines(1);
        // Giving the view an id lets the framework save and restore the typed text when the dialog
        // is recreated.
        input.setId(R.id.editTextLine1);
        // Selecting all on focus means typing replaces the old name instead of adding to it.
        input.setSelectAllOnFocus(true);
        builder.setTitle(title);
        builder.setView(input);
        input.addTextChangedListener(textWatcher);

        builder.setPositiveButton(android.R.string.ok, new RenameOkListener(this, input));

        builder.setNegativeButton(android.R.string.cancel, new RenameCancelListener(this));
        Log.d("EVENTBUS", "GotPinRenameACtion  6 "+ SystemClock.uptimeMillis());

        return builder.create();
    }


    /**
     * Must be called before the user presses OK for the new name to be delivered.
     */
    public void setCallback(RenameCallback callback) {
        this.callback = callback;
    }
}
