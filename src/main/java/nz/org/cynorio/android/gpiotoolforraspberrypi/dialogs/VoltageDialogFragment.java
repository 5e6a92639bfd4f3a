/*
 * Shows a pin's analog value on a circular seek bar in an alert dialog, displayed as volts, and
 * broadcasts user changes. onCreateDialog builds the bar with a top position of 255, starts it at
 * pwmValue and gives it a VoltageSeekBarListener. That listener formats the bar text and, for user
 * moves, stores the value back into pwmValue and calls broadcastAdcChange. Host id, pin and
 * starting value are annotated as fragment arguments that are also kept as instance state.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.HoloCircleSeekBar;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;

@EFragment
public class VoltageDialogFragment extends DialogFragment {

    @Bean
    PiHostManager hostManager;

    /**
     * Current bar position; it starts from the argument and the listener overwrites it on each
     * user move, so saved state keeps the last value.
     */
    @FragmentArg
    @InstanceState
    int pwmValue;

    @FragmentArg
    @InstanceState
    Pin pin;

    @FragmentArg
    @InstanceState
    long hostId;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // pin must be set by now, since its display name goes into the title.
        builder.setTitle("\"" + pin.getDisplayName() + "\" Voltage.");

        // Kept local: nothing in this fragment sets an id on the bar or requests focus on it
        // later.
        HoloCircleSeekBar seekBar = new HoloCircleSeekBar(getActivity());

        FragmentActivity activity = getActivity();
        FrameLayout view = new FrameLayout(getActivity());

        // With 255 as the top position, the listener's text runs from 0.00V to 3.30V.
        seekBar.setMax(255);
        seekBar.setPointer(34, ContextCompat.getColor(activity, R.color.seek_pointer),
                ContextCompat.getColor(activity, R.color.seek_pointer_halo));
        seekBar.setText(65, ContextCompat.getColor(activity, R.color.raspberry_raspberry));
        seekBar.setWheel(ContextCompat.getColor(activity, R.color.raspberry_green), ContextCompat.getColor(activity, R.color.raspberry_raspberry));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        seekBar.setLayoutParams(params);
        view.addView(seekBar);

        builder.setView(view);

        seekBar.setOnSeekBarChangeListener(new VoltageSeekBarListener(this));
        seekBar.setPosition(pwmValue);

        builder.setNegativeButton(R.string.close, new VoltageCloseListener(this));
        return builder.create();
    }

    /**
     * Sends a PIN_ANALOG_CHANGED intent with the same three extra keys as the PWM broadcast; the
     * value is the raw bar position, not volts.
     */
    final void broadcastAdcChange(long hostId, Pin pin, int value) {
        Intent intent = new Intent("PIN_ANALOG_CHANGED");
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID", hostId);
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN", pin);
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE", value);
        hostManager.getBroadcaster().broadcast(intent);
    }
}
