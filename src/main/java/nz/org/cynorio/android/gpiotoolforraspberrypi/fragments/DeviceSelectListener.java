/*
 * Sends each clicked view to ledClick on a PiglowFragment_, with no filtering of its own.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class DeviceSelectListener implements View.OnClickListener {
    final PiglowFragment_ handler;

    DeviceSelectListener(PiglowFragment_ handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.ledClick(view);
    }
}
