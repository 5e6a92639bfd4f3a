/*
 * Animator listener that finishes a collapse of the DhtFragment content area. When the animation
 * ends, it hides the layout, switches the button to the expand icon, re-enables the button and
 * records the content as hidden.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.Animator;
import android.view.View;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

class CollapseAnimatorListener implements Animator.AnimatorListener {
    final DhtFragment owner;

    CollapseAnimatorListener(DhtFragment dhtFragment3) {
        this.owner = dhtFragment3;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.contentLayout.setVisibility(View.GONE);
        this.owner.expandButton.setImageResource(R.drawable.ic_navigation_expand_raspberry);
        this.owner.expandButton.setEnabled(true);
        this.owner.contentVisible = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    /**
     * Left empty because Android calls onAnimationEnd after a cancel as well, so a cancelled
     * collapse still finishes.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }
}
