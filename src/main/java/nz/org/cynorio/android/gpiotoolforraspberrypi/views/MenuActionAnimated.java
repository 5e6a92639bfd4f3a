/*
 * Drives an animated connect/disconnect icon with three animators over one ImageView. A tada
 * animation replays every CONNECT_ANIMATION_DELAY while the connect icon is idle, and two
 * rotations restart themselves at each end until told to stop. startConnecting and
 * startDisconnecting cancel the tada, set their icon and start a rotation. showConnect and
 * showDisconnect set the stop flag and choose the final icon, which onAnimationEnd applies when
 * the running rotation ends. Any method that touches an animator needs onAfterViews to have run
 * first.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DrawableRes;

@EViewGroup(R.layout.menu_action_progress)
public class MenuActionAnimated extends FrameLayout implements Animator.AnimatorListener {

  private static final String TAG = "ANIMATION";
  /**
   * In milliseconds, so the tada waits 10 s before each play.
   */
  private static final long CONNECT_ANIMATION_DELAY = 10 * 1000;

  @ViewById(R.id.imageView)
  ImageView imageButton;

  @DrawableRes(R.drawable.ic_connect_2)
  Drawable connectIcon;

  @DrawableRes(R.drawable.ic_disconnect_2)
  Drawable disconnectIcon;

  private Animator animatorTada;
  private ObjectAnimator animatorConnecting;
  private ObjectAnimator animatorDisconnecting;
  /**
   * True while no rotation runs or one has been told to stop; onAnimationEnd restarts a rotation
   * only while it is false.
   */
  private boolean stopConnectingAnimations = true;
  private boolean stopTadaAnimations = true;
  /**
   * The icon a stopping rotation ends on: set by showConnect and showDisconnect.
   */
  private boolean endOnConnectIcon;

  View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Stub default on-click listener
    }
  };

  /**
   * Must run after imageButton is bound, since every animator targets it; this instance listens
   * for the ends of all three.
   */
  @AfterViews
  void onAfterViews() {
    animatorTada = ConnectIconAnimators.getTadaAnimator(imageButton);
    animatorTada.addListener(this);

    animatorConnecting = ConnectIconAnimators.getConnectRotationAnimator(imageButton);
    animatorConnecting.addListener(this);

    animatorDisconnecting = ConnectIconAnimators.getDisconnectRotationAnimator(imageButton);
    animatorDisconnecting.addListener(this);
  }

  ////////////////////////////////////
  // Animations Callback
  ////////////////////////////////////

  @Override
  public void onAnimationStart(Animator animation) {
    Log.d(TAG, "onAnimationStart " + Boolean.toString(stopConnectingAnimations) + ", " + animation.toString());
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    Log.d(TAG, "onAnimationEnd " + Boolean.toString(stopConnectingAnimations) + ", " + animation.toString());
    // Animator.cancel also arrives here, so callers set stopTadaAnimations to true before
    // cancelling to keep the tada from rescheduling.
    if (animation == animatorTada) {
      if (!stopTadaAnimations) {
        animatorTada.setStartDelay(CONNECT_ANIMATION_DELAY);
        animatorTada.start();
      }
    } else if (animation == animatorConnecting || animation == animatorDisconnecting) {
      // The last show call picks the icon that a stopping rotation ends on.
      if (stopConnectingAnimations && endOnConnectIcon) {
        internalShowConnectIcon();
      } else if (stopConnectingAnimations) {
        internalShowDisconnectIcon();
      } else {
        // A 2 ms gap before each restart; the loop runs until a show call sets
        // stopConnectingAnimations.
        animation.setStartDelay(2);
        animation.start();
      }
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }

  ////////////////////////////////////
  // Public interface to class
  ////////////////////////////////////

  public MenuActionAnimated(Context context) {
    super(context);
  }

  public MenuActionAnimated(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MenuActionAnimated(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MenuActionAnimated(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public void startConnecting() {
    Log.d(TAG, "startConnecting");
    // Stays disabled while rotating; only the two internal show methods enable the view again.
    setEnabled(false);
    stopTadaAnimations = true;
    animatorTada.cancel();
    imageButton.setImageDrawable(connectIcon);
    stopConnectingAnimations = false;
    animatorConnecting.start();
  }

  public void showConnect() {
    Log.d(TAG, "showConnect");
    // With no rotation running the connect icon is shown at once; otherwise the choice waits for
    // the rotation's end.
    if (stopConnectingAnimations) {
      internalShowConnectIcon();
    } else {
      stopConnectingAnimations = true;
      endOnConnectIcon = true;
    }
  }

  public void startDisconnecting() {
    Log.d(TAG, "startDisconnecting");
    setEnabled(false);
    stopTadaAnimations = true;
    animatorTada.cancel();
    imageButton.setImageDrawable(disconnectIcon);
    stopConnectingAnimations = false;
    animatorDisconnecting.start();
  }

  public void showDisconnect() {
    Log.d(TAG, "showDisconnect");
    // Only sets flags, so the disconnect icon appears when a running rotation ends; with none
    // running, the icon stays as it is.
    stopConnectingAnimations = true;
    endOnConnectIcon = false;
  }

  private void internalShowConnectIcon() {
    Log.d(TAG, "internalShowConnectIcon");
    stopTadaAnimations = false;
    stopConnectingAnimations = true;
    imageButton.setImageDrawable(connectIcon);
    // The first tada plays 10 s after the icon is shown, and each later one 10 s after the
    // previous one ends.
    animatorTada.setStartDelay(CONNECT_ANIMATION_DELAY);
    animatorTada.start();
    setEnabled(true);
  }

  private void internalShowDisconnectIcon() {
    Log.d(TAG, "internalShowDisconnectIcon");
    stopTadaAnimations = true;
    stopConnectingAnimations = true;
    animatorTada.cancel();
    imageButton.setImageDrawable(disconnectIcon);
    setEnabled(true);
  }

  @Click({R.id.imageView})
  void onClickImageView(View v) {
    onClickListener.onClick(v);
  }

  @Override
  public void setOnClickListener(View.OnClickListener l) {
    // Stored instead of being set on the FrameLayout, so clicks come only from the image view
    // through onClickImageView. A null listener would make the next click throw.
    onClickListener = l;
  }

  public void stopAnimation() {
    stopTadaAnimations = true;
    animatorTada.cancel();
  }
}
