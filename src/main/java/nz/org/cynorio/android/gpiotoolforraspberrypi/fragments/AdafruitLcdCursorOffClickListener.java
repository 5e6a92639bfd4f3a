package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Ignores which view was clicked; every click turns the cursor off.
 */
class AdafruitLcdCursorOffClickListener implements View.OnClickListener {

    final AdafruitLcdFragment_ owner;

    AdafruitLcdCursorOffClickListener(AdafruitLcdFragment_ owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.onCursorOffClicked();
    }
}
