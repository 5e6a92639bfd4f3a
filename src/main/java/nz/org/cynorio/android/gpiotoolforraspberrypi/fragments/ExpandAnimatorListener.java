/*
 * Serves two fragment types through one class: each constructor stores only its own target, and
 * onAnimationEnd picks a branch by whichever target is non-null, then updates that fragment's
 * button and expanded flag directly.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.Animator;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

/**
 * Finishes an expand on the colour sensor or shift register screen: shows the collapse icon,
 * re-enables the button and records the content as expanded.
 */
class ExpandAnimatorListener implements Animator.AnimatorListener {
    /**
     * Each constructor sets one of these two and leaves the other null.
     */
    private Tcs34725Fragment tcsFragment;
    private Shift595Fragment shiftFragment;

    ExpandAnimatorListener(Tcs34725Fragment fragment) {
        tcsFragment = fragment;
    }

    ExpandAnimatorListener(Shift595Fragment fragment) {
        shiftFragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // For example, new ExpandAnimatorListener(shift595) leaves tcsFragment null, so the else
        // branch runs and sets shiftFragment.expanded.
        if (tcsFragment != null) {
            tcsFragment.expandButton.setImageResource(R.drawable.ic_navigation_collapse_raspberry);
            tcsFragment.expandButton.setEnabled(true);
            tcsFragment.startExpanded = true;
        } else {
            shiftFragment.expandButton.setImageResource(R.drawable.ic_navigation_collapse_raspberry);
            shiftFragment.expandButton.setEnabled(true);
            shiftFragment.expanded = true;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
