/*
 * Applies each integer a ValueAnimator produces as the height, in pixels, of the fragment's
 * contentLayout, so the layout resizes frame by frame.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Tcs34725Fragment fragment;

    HeightAnimatorUpdateListener(Tcs34725Fragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Requires an animator with int values, such as ValueAnimator.ofInt; other value types
        // fail this cast.
        int animatedValue = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = fragment.contentLayout.getLayoutParams();
        layoutParams.height = animatedValue;
        // Setting the params again is what requests a new layout; editing the height field alone
        // would not.
        fragment.contentLayout.setLayoutParams(layoutParams);
    }

}
