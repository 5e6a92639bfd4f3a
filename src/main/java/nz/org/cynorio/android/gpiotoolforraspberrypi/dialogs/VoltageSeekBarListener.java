/*
 * Links the voltage dialog's seek bar to its fragment: positions are shown as volts, and user-made
 * changes are stored on the fragment and broadcast.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import java.text.DecimalFormat;

import nz.org.cynorio.android.gpiotoolforraspberrypi.views.HoloCircleSeekBar;

class VoltageSeekBarListener implements HoloCircleSeekBar.OnCircleSeekBarChangeListener {
    final VoltageDialogFragment owner;
    final DecimalFormat voltageFormat;

    VoltageSeekBarListener(VoltageDialogFragment owner) {
        this.owner = owner;
        voltageFormat = new DecimalFormat("0.00V");
    }

    @Override
    public String onAlterViewText(HoloCircleSeekBar seekBar, int i) {
        // Scales position 0-255 to 0-3.3 V with two decimals: 128 gives 1.66V and 255 gives 3.30V.
        return voltageFormat.format(i * 3.3 / 255.0);
    }

    @Override
    public void onProgressChanged(HoloCircleSeekBar seekBar, int i, boolean b) {
        // Changes not made by the user, reported with the flag false, are neither stored nor sent.
        if (b) {
            owner.pwmValue = i;
            owner.broadcastAdcChange(owner.hostId, owner.pin, owner.pwmValue);
        }
    }
}
