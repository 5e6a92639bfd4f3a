/*
 * Update listener that drives the height of the DhtFragment content area from an animator by
 * writing each animated value into its layout params.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final DhtFragment owner;

    HeightAnimatorListener(DhtFragment dhtFragment3) {
        this.owner = dhtFragment3;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; any other value
        // type fails this cast.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = this.owner.contentLayout.getLayoutParams();
        layoutParams.height = intValue;
        // Setting the params back is what makes the view lay out again at the new height.
        this.owner.contentLayout.setLayoutParams(layoutParams);
    }
}
