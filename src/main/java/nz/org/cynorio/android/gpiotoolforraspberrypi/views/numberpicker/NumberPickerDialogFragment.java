/*
 * Builds an AlertDialog from an EditText, whose input type follows the decimal and sign arguments,
 * and a label beside it. onStart replaces the OK button's listener so that onOkClicked can check
 * the number before the dialog closes. An accepted number is split into its integer part,
 * fractional size and sign. These go to a NumberPickerDialogHandler target if one is set and then
 * out as a local NUMBER_PICKER_SET broadcast with the tag and reference. Both methods read
 * getArguments() directly, so the fragment needs the Bundle that NumberPickerBuilder supplies.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views.numberpicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

/**
 * Asks for a number. A number below the minimum, or no number, is refused and the dialog stays
 * open; an accepted one is handed on as NumberPickerBuilder describes.
 */
public class NumberPickerDialogFragment extends DialogFragment {
    /**
     * These are the keys of the argument Bundle that NumberPickerBuilder writes. They are
     * package-private, so only classes in this package set them.
     */
    static final String ARG_TAG = "tag";
    static final String ARG_REFERENCE = "reference";
    static final String ARG_LABEL = "label";
    static final String ARG_MIN = "min";
    static final String ARG_STYLE = "style";
    static final String ARG_DECIMAL_VISIBILITY = "decimalVisibility";
    static final String ARG_PLUS_MINUS_VISIBILITY = "plusMinusVisibility";

    /**
     * Fragments that want the number directly implement this and are set as the target.
     */
    public interface NumberPickerDialogHandler {
        /**
         * For -2.5 this receives number -2, decimal 0.5, isNegative true and fullNumber -2.5.
         */
        void onDialogNumberSet(int reference, int number, double decimal, boolean isNegative, double fullNumber);
    }

    /**
     * Created in onCreateDialog and read in onOkClicked, so OK must not run before the dialog has
     * been built.
     */
    private EditText numberText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        numberText = new EditText(getActivity());
        // TYPE_CLASS_NUMBER alone allows only unsigned whole numbers, and the flags below widen
        // it.
        int inputType = InputType.TYPE_CLASS_NUMBER;
        if (args.getInt(ARG_DECIMAL_VISIBILITY) == View.VISIBLE) {
            inputType |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        if (args.getInt(ARG_PLUS_MINUS_VISIBILITY) == View.VISIBLE) {
            inputType |= InputType.TYPE_NUMBER_FLAG_SIGNED;
        }
        numberText.setInputType(inputType);
        TextView label = new TextView(getActivity());
        label.setText(args.getString(ARG_LABEL));
        LinearLayout layout = new LinearLayout(getActivity());
        // Converts 16dp to pixels, so a density of 2.0 gives 32px. There is no bottom padding
        // because the dialog's buttons follow.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        // Width 0 with weight 1 makes the field fill the row's free width while the label keeps
        // its own width after it.
        layout.addView(numberText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(label);

        // An unset ARG_STYLE reads as 0. The null listeners leave Cancel to just dismiss.
        return new AlertDialog.Builder(getActivity(), args.getInt(ARG_STYLE))
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here, not on the builder, so a refused number does not close the dialog.
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOkClicked();
            }
        });
    }

    void onOkClicked() {
        Bundle args = getArguments();
        // Without ARG_MIN the limit is Integer.MIN_VALUE, so every parsed number passes and only
        // NaN is refused.
        int minNumber = args.getInt(ARG_MIN, Integer.MIN_VALUE);
        double fullNumber;
        try {
            // Empty or unparsable text throws, and the catch turns it into NaN so that the single
            // check below refuses it.
            fullNumber = Double.parseDouble(numberText.getText().toString());
        } catch (NumberFormatException e) {
            fullNumber = Double.NaN;
        }
        // Comparisons with NaN are false, so NaN needs its own test. With a minimum of 10, an
        // entry of 9.5 shows the error and the dialog stays open.
        if (Double.isNaN(fullNumber) || fullNumber < minNumber) {
            numberText.setError(getString(R.string.number_picker_minimum, minNumber));
            return;
        }
        // The cast truncates toward zero, so -2.5 gives -2 and decimal |-2.5 - (-2)| = 0.5. Values
        // outside the int range saturate at Integer.MAX_VALUE or Integer.MIN_VALUE.
        int number = (int) fullNumber;
        double decimal = Math.abs(fullNumber - number);
        // The sign is taken from fullNumber, so -0.5 counts as negative even though number is 0.
        boolean isNegative = fullNumber < 0;
        int reference = args.getInt(ARG_REFERENCE);

        Fragment target = getTargetFragment();
        // instanceof is false for null, so a missing target or one that is not a handler only
        // skips the callback.
        if (target instanceof NumberPickerDialogHandler) {
            ((NumberPickerDialogHandler) target).onDialogNumberSet(reference, number, decimal, isNegative, fullNumber);
        }
        Intent intent = new Intent("NUMBER_PICKER_SET");
        intent.putExtra("EXTRA_TAG", args.getString(ARG_TAG));
        intent.putExtra("EXTRA_REFERENCE", reference);
        intent.putExtra("EXTRA_NUMBER", number);
        intent.putExtra("EXTRA_DECIMAL", decimal);
        intent.putExtra("EXTRA_ISNEGATIVE", isNegative);
        intent.putExtra("EXTRA_FULLNUMBER", fullNumber);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        // Dismissing comes last, after both the handler and the broadcast have received the
        // number.
        dismiss();
    }
}
