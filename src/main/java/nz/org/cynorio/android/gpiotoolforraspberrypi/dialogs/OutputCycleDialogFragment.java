/*
 * Dialog for setting a pin's output cycle as separate on and off times. onStart fills the two text
 * views from onTime and offTime and makes each one open a number picker. Opening a picker sets
 * numberPickerShowing, and onResume hides this dialog while that flag is set. The picker reports
 * back by local broadcast with tag OUTPUT_CYCLE and reference 10 for on time or 11 for off time;
 * onNumberPicked stores the value, updates the view and shows the dialog again.
 * broadcastCycleChanged sends the pair through the host manager's broadcaster as
 * PIN_CYCLE_CHANGED.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Locale;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.numberpicker.NumberPickerBuilder;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.Receiver;

@EFragment
public class OutputCycleDialogFragment extends DialogFragment {

    /**
     * These stay null until onStart finds them in the dialog.
     */
    private TextView onTimeView, offTimeView;

    @FragmentArg
    @InstanceState
    int onTime, offTime;

    @FragmentArg
    @InstanceState
    long hostId;

    @FragmentArg
    @InstanceState
    Pin pin;

    /**
     * True from the moment a picker opens until any picker result arrives, and kept across
     * recreation.
     */
    @InstanceState
    boolean numberPickerShowing;

    @Bean
    PiHostManager eventBus;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        builder.setView(inflater.inflate(R.layout.dialog_output_cycle, null));

        // pin must be set, because its display name goes into the title.
        builder.setTitle("Set \""+pin.getDisplayName()+"\" output cycle.");
        builder.setPositiveButton(android.R.string.ok, new PinDialogOkListener(this));
        builder.setNegativeButton(android.R.string.cancel, new PinDialogCancelListener(this));

        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keeps the dialog hidden behind an open picker, including when the fragment resumes after
        // recreation.
        if (numberPickerShowing) {
            getDialog().hide();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The content comes from onCreateDialog, so the views are found through the dialog rather
        // than a fragment root view. Both stay null if no dialog exists.
        offTimeView = (TextView) findDialogView(R.id.edit_offtime);
        onTimeView = (TextView) findDialogView(R.id.edit_ontime);


        if (onTimeView != null && offTimeView != null) {
           
            // Formatted with %d in the default locale; for example, 250 shows as "250".
            onTimeView.setText(String.format(Locale.getDefault(), "%d", onTime));
            offTimeView.setText(String.format(Locale.getDefault(), "%d", offTime));

            onTimeView.setOnClickListener(new PinDialogClickListener(this));
            offTimeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOffTimePicker();
                }
            });
        }
    }

    private View findDialogView(int id) {

        if (getDialog() != null) {
            return getDialog().findViewById(id);
        }
        return null;
    }

    final void showOnTimePicker() {
        numberPickerShowing = true;

        // Reference 10 marks an on-time result in onNumberPicked. The minimum is 10, and the
        // decimal point and sign keys are hidden.
        new NumberPickerBuilder()
                .setFragmentManager(getFragmentManager())
                .setDecimalVisibility(View.GONE)
                .setPlusMinusVisibility(View.GONE)
                .setLabelText(getActivity().getString(R.string.milliseconds_short))
                .setMinNumber(10)
                .setStyleResId(R.style.BetterPickersDialogFragment_Light)
                .setTag("OUTPUT_CYCLE")
                .setReference(10)
                .show();
    }

    final void broadcastCycleChanged(long hostId, Pin pin, int onTime, int offTime) {

        // The host id and pin use full-package extra keys, while the two times use short keys.
        Intent intent = new Intent("PIN_CYCLE_CHANGED");
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID", hostId);
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN", pin);
        intent.putExtra("EXTRA_TIME_ON", onTime);
        intent.putExtra("EXTRA_TIME_OFF", offTime);
        eventBus.getBroadcaster().broadcast(intent);
    }

    private void showOffTimePicker() {
        numberPickerShowing = true;

        // The same picker as for on time, but with reference 11, which onNumberPicked routes to
        // offTime.
        new NumberPickerBuilder()
                .setFragmentManager(getFragmentManager())
                .setDecimalVisibility(View.GONE)
                .setPlusMinusVisibility(View.GONE)
                .setLabelText(getActivity().getString(R.string.milliseconds_short))
                .setMinNumber(10)
                .setStyleResId(R.style.BetterPickersDialogFragment_Light)
                .setTag("OUTPUT_CYCLE")
                .setReference(11)
                .show();
    }

    @Receiver(actions = "NUMBER_PICKER_SET", local = true, registerAt = Receiver.RegisterAt.OnCreateOnDestroy)
        public void onNumberPicked(@Receiver.Extra("EXTRA_TAG") String tag, @Receiver.Extra("EXTRA_REFERENCE") int ref, @Receiver.Extra("EXTRA_NUMBER") int newTime) {
            // Any picker result clears the flag, even one with another tag, and shows this dialog again.
            if (numberPickerShowing && getDialog() != null) {
                getDialog().show();
            }
            numberPickerShowing = false;
            // For example, tag OUTPUT_CYCLE with reference 11 and number 250 sets offTime to 250
            // and the off view to "250". Any other reference changes neither time.
            if (tag.equals("OUTPUT_CYCLE")) {
                switch (ref) {
                    case 10: {
                        onTime = newTime;
                        onTimeView.setText(String.format(Locale.getDefault(), "%d", onTime));
                        break;
                    }
                    case 11: {
                        offTime = newTime;
                        offTimeView.setText(String.format(Locale.getDefault(), "%d", offTime));
                        break;
                    }
                    default:
                        break;
                }
            }
    }
}
