package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Ignores which view was clicked; every click turns the cursor off.
 */
class ButtonClickListener3 implements View.OnClickListener {

    final AdafruitLcdFragment2 owner;

    ButtonClickListener3(AdafruitLcdFragment2 owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.onCursorOffClicked();
    }
}
