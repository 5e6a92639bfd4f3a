/*
 * Builds the property animators for the connection icon, each lasting one second and each returned
 * unstarted, so the caller sets repeats and listeners and starts it. The tada animator drives
 * scale and rotation together in one ObjectAnimator, while the two turn animators drive only the
 * view's rotation, in opposite directions.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * The animations of the connection icon: a short "tada" wiggle that invites a tap, and one turn
 * while connecting (clockwise) or disconnecting (anticlockwise). MenuActionAnimated loops them.
 */
class ConnectIconAnimators {

    private static final long TADA_DURATION = 1000;
    private static final long ROTATION_DURATION = 1000;

    /**
     * Keyframe fractions are shares of the duration. At 1000 ms the icon shrinks to 0.9 by 100 ms,
     * grows to 1.1 by 300 ms, holds until 900 ms and is back at 1 at the end. Over the same time
     * it swings between -3 and 3 degrees every 200 ms and settles at 0.
     */
    static Animator getTadaAnimator(View view) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, .9f), Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, .9f), Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(.1f, -3f), Keyframe.ofFloat(.3f, 3f),
                Keyframe.ofFloat(.5f, -3f), Keyframe.ofFloat(.7f, 3f), Keyframe.ofFloat(.9f, -3f),
                Keyframe.ofFloat(1f, 0f));
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate)
                .setDuration(TADA_DURATION);
    }

    /**
     * Runs from 0 to 360 degrees, one full clockwise turn. The first and last frames look the
     * same, so a looped turn shows no jump.
     */
    static ObjectAnimator getConnectRotationAnimator(View view) {
        return ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).setDuration(ROTATION_DURATION);
    }

    /**
     * The same turn reversed. It ends at a rotation of 0, so the icon is left upright when the
     * animator finishes.
     */
    static ObjectAnimator getDisconnectRotationAnimator(View view) {
        return ObjectAnimator.ofFloat(view, View.ROTATION, 360f, 0f).setDuration(ROTATION_DURATION);
    }
}
