/*
 * Checked-change listener that discards the new checked state and calls onReadSamplesToggled, so
 * the owner must read the switch itself.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.widget.CompoundButton;

class ToggleForwarderH implements CompoundButton.OnCheckedChangeListener {
    final Tcs34725Fragment_ owner;

    ToggleForwarderH(Tcs34725Fragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.owner.onReadSamplesToggled();
    }
}
