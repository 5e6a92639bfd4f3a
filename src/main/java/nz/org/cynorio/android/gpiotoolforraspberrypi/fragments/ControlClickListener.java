package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ControlClickListener implements View.OnClickListener {

    final PiGlowFragment owner;

    ControlClickListener(PiGlowFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        this.owner.legClick(view);
    }
}
