/*
 * Gathers the dialog's settings in one argument Bundle through chained setters, which may come in
 * any order. show() then creates a NumberPickerDialogFragment with that Bundle, attaches the
 * optional target fragment and shows it under a fixed tag. show() passes on whatever manager was
 * set, so setFragmentManager has to be called before it.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views.numberpicker;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Collects the settings for a NumberPickerDialogFragment and shows it. The picked number goes to
 * the target fragment (when it is a NumberPickerDialogHandler) and out as the local broadcast
 * NUMBER_PICKER_SET carrying the tag and reference.
 */
public class NumberPickerBuilder {
    private FragmentManager manager;
    private Fragment targetFragment;
    private final Bundle args = new Bundle();

    /**
     * Defaults are an empty tag with decimal and sign input both allowed. With no ARG_MIN the
     * dialog accepts any number, and with no ARG_STYLE it reads a style of 0, which leaves
     * AlertDialog to use its default theme.
     */
    public NumberPickerBuilder() {
        args.putString(NumberPickerDialogFragment.ARG_TAG, "");
        args.putInt(NumberPickerDialogFragment.ARG_DECIMAL_VISIBILITY, View.VISIBLE);
        args.putInt(NumberPickerDialogFragment.ARG_PLUS_MINUS_VISIBILITY, View.VISIBLE);
    }

    public NumberPickerBuilder setFragmentManager(FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    public NumberPickerBuilder setTargetFragment(Fragment targetFragment) {
        this.targetFragment = targetFragment;
        return this;
    }

    /**
     * The dialog only checks for View.VISIBLE, so INVISIBLE and GONE both turn decimal input off.
     */
    public NumberPickerBuilder setDecimalVisibility(int visibility) {
        args.putInt(NumberPickerDialogFragment.ARG_DECIMAL_VISIBILITY, visibility);
        return this;
    }

    public NumberPickerBuilder setPlusMinusVisibility(int visibility) {
        args.putInt(NumberPickerDialogFragment.ARG_PLUS_MINUS_VISIBILITY, visibility);
        return this;
    }

    public NumberPickerBuilder setLabelText(String label) {
        args.putString(NumberPickerDialogFragment.ARG_LABEL, label);
        return this;
    }

    public NumberPickerBuilder setMinNumber(int minNumber) {
        args.putInt(NumberPickerDialogFragment.ARG_MIN, minNumber);
        return this;
    }

    public NumberPickerBuilder setStyleResId(int styleResId) {
        args.putInt(NumberPickerDialogFragment.ARG_STYLE, styleResId);
        return this;
    }

    public NumberPickerBuilder setTag(String tag) {
        args.putString(NumberPickerDialogFragment.ARG_TAG, tag);
        return this;
    }

    /**
     * The reference comes back unchanged in onDialogNumberSet and in EXTRA_REFERENCE, which lets
     * one receiver tell several pickers apart.
     */
    public NumberPickerBuilder setReference(int reference) {
        args.putInt(NumberPickerDialogFragment.ARG_REFERENCE, reference);
        return this;
    }

    public void show() {
        NumberPickerDialogFragment dialog = new NumberPickerDialogFragment();
        dialog.setArguments(args);
        // Without a target no handler is called, but the broadcast is still sent.
        if (targetFragment != null) {
            dialog.setTargetFragment(targetFragment, 0);
        }
        // Tests and callers find the open dialog by this tag.
        dialog.show(manager, "number_picker_dialog");
    }
}
