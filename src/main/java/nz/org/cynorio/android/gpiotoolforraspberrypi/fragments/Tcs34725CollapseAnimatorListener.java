/*
 * When the collapse animation of the fragment's settings panel ends, this listener hides the
 * content, shows the expand icon and enables the button again.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.Animator;
import android.view.View;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

class Tcs34725CollapseAnimatorListener implements Animator.AnimatorListener {
    final Tcs34725Fragment fragment;

    Tcs34725CollapseAnimatorListener(Tcs34725Fragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The panel leaves the layout only after the animation ends; a cancelled run skips these
        // steps because onAnimationCancel is empty.
        fragment.contentLayout.setVisibility(View.GONE);
        fragment.expandButton.setImageResource(R.drawable.ic_navigation_expand_raspberry);
        fragment.expandButton.setEnabled(true);
        // Cleared so the fragment's flag no longer says the panel is expanded.
        fragment.startExpanded = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
