package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ActionClickListener4 implements View.OnClickListener {

    final PiFaceCadLcdFragment_ owner;

    ActionClickListener4(PiFaceCadLcdFragment_ owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        this.owner.onBacklightClicked();
    }
}
