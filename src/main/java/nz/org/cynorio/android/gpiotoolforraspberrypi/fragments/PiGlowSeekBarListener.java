/*
 * Passes each seek bar progress change, together with its fromUser flag, to onBrightnessChanged on
 * the owning PiglowFragment_.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.widget.SeekBar;

class PiGlowSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final PiglowFragment_ owner;

    PiGlowSeekBarListener(PiglowFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.onBrightnessChanged(seekBar, progress, fromUser);
    }

    /**
     * Touch start and touch stop are left empty, so only progress changes reach the owner.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
