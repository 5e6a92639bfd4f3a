/*
 * Acts only at animation end, writing directly into the owning DhtFragment's expandButton and
 * contentVisible fields; the start, repeat and cancel callbacks do nothing.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.Animator;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

/**
 * Finishes an expand: shows the collapse icon, re-enables the button and records the content as
 * visible.
 */
class ExpandAnimationListener implements Animator.AnimatorListener {
    final DhtFragment owner;

    ExpandAnimationListener(DhtFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.expandButton.setImageResource(R.drawable.ic_navigation_collapse_raspberry);
        owner.expandButton.setEnabled(true);
        owner.contentVisible = true;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    /**
     * Under Animator's contract a cancelled animation still reaches onAnimationEnd, so the finish
     * steps need no repeat here.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }
}
