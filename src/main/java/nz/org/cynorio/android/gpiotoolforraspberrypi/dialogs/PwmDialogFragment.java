/*
 * Shows a pin's PWM value on a circular seek bar inside an alert dialog and sends value changes
 * out as broadcasts. The host manager, starting value, pin and host id are annotated as injected,
 * argument and instance-state fields that onCreateDialog relies on. onCreateDialog builds the bar,
 * hands its changes to a CycleSeekBarListener made with this fragment, and keeps the bar in a
 * field so onResume can focus it. broadcastPwmChange is the outgoing path: it wraps a host id, pin
 * and width in an intent and passes it to the host manager's broadcaster.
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
public class PwmDialogFragment extends DialogFragment {

    @Bean
    PiHostManager hostManager;

    /**
     * Starting position of the bar, taken from the fragment arguments and kept across recreation;
     * onCreateDialog moves the bar to it.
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

    /**
     * Kept as a field so onResume can request focus on the same bar onCreateDialog built; it is
     * null until onCreateDialog runs.
     */
    private HoloCircleSeekBar seekBar;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The title quotes the pin's display name, so a pin named X gives "X" PWM Value.; pin must
        // already be non-null here, set from the arguments or saved state.
        builder.setTitle("\"" + pin.getDisplayName() + "\" PWM Value.");

        seekBar = new HoloCircleSeekBar(getActivity());

        FragmentActivity activity = getActivity();
        FrameLayout view = new FrameLayout(getActivity());

        seekBar.setId(R.id.seek_bar);
        seekBar.setMax(255);
        seekBar.setPointer(34, ContextCompat.getColor(activity, R.color.seek_pointer),
                ContextCompat.getColor(activity, R.color.seek_pointer_halo));
        seekBar.setText(65, ContextCompat.getColor(activity, R.color.raspberry_raspberry));
        seekBar.setWheel(ContextCompat.getColor(activity, R.color.raspberry_green), ContextCompat.getColor(activity, R.color.raspberry_raspberry));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        seekBar.setLayoutParams(params);
        view.addView(seekBar);

        builder.setView(view);

        // The listener is attached before setPosition, so it is already in place when the bar is
        // moved to the starting value.
        seekBar.setOnSeekBarChangeListener(new CycleSeekBarListener(this));
        seekBar.setPosition(pwmValue);
        seekBar.setFocusable(true);

        builder.setNegativeButton(R.string.close, new PwmCloseListener(this));
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to the bar each time the fragment resumes; this relies on onCreateDialog
        // having set seekBar, which DialogFragment does before the fragment reaches onResume.
        seekBar.requestFocus();
    }

    /**
     * Builds a PIN_PWM_CHANGED intent whose extras carry the host id as a long, the pin, and the
     * width as an int, then sends it through the host manager's broadcaster; receivers must read
     * the same extra keys. It uses its parameters, not the fragment's fields, so the caller
     * chooses the values.
     */
    final void broadcastPwmChange(long hostId, Pin pin, int pulseWidth) {
        Intent intent = new Intent("PIN_PWM_CHANGED");
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID", hostId);
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN", pin);
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE", pulseWidth);
        hostManager.getBroadcaster().broadcast(intent);
    }
}
