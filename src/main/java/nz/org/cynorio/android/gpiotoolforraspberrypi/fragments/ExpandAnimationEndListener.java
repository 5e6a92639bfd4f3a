/*
 * Animator listener that acts only when the animation ends: it hides the Shift595Fragment content,
 * restores the expand icon, re-enables the button and marks the panel collapsed. The start, cancel
 * and repeat callbacks do nothing.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.animation.Animator;
import android.view.View;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

/**
 * Hides the content and resets the expand button when the animation ends.
 */
class ExpandAnimationEndListener implements Animator.AnimatorListener {

    final Shift595Fragment expandPanel;

    ExpandAnimationEndListener(Shift595Fragment expandPanel) {
        this.expandPanel = expandPanel;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        expandPanel.contentLayout.setVisibility(View.GONE);
        expandPanel.expandButton.setImageResource(R.drawable.ic_navigation_expand_raspberry);
        expandPanel.expandButton.setEnabled(true);
        // Written together with the visibility, icon and enabled state, so once the collapse
        // finishes the fragment's flag agrees with what is on screen.
        expandPanel.expanded = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
