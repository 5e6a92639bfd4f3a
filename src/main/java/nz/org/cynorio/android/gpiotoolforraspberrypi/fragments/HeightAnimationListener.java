package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Listener used to change the size of the content as it is being animated
 */
class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final Shift595Fragment expandPanel;

    HeightAnimationListener(Shift595Fragment expandPanel) {
        this.expandPanel = expandPanel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        //Get the current height
        int val = (Integer) valueAnimator.getAnimatedValue();

        //Use the current height to adjust the layout height
        ViewGroup.LayoutParams layoutParams = expandPanel.contentLayout.getLayoutParams();
        // The animator must be built with int values or the Integer cast fails. Setting the params
        // again makes the layout remeasure at the new height on every frame.
        layoutParams.height = val;
        expandPanel.contentLayout.setLayoutParams(layoutParams);
    }
}
