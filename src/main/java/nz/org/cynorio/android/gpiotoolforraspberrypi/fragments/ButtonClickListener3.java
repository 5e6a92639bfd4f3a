package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Ignores which view was clicked; every click turns the cursor off.
 */
class ButtonClickListener3 implements View.OnClickListener {

    final AdafruitLcdFragment_ owner;

    ButtonClickListener3(AdafruitLcdFragment_ owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.onCursorOffClicked();
    }
}
