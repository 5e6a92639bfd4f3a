package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ActionClickListener4 implements View.OnClickListener {

    final PifaceLcdFragment owner;

    ActionClickListener4(PifaceLcdFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        this.owner.onBacklightClicked();
    }
}
