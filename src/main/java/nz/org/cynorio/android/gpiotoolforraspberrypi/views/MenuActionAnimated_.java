/*
 * Builds a MenuActionAnimated that inflates menu_action_progress into itself, binds imageButton,
 * routes its clicks to onClickImageView, and then runs onAfterViews to create the animators. Each
 * constructor loads both icon drawables and registers with the instance's own notifier. The first
 * onFinishInflate inflates the layout and fires that notifier. The build methods call it
 * immediately, so instances made in code are usable on return.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenuActionAnimated_
  extends MenuActionAnimated
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Keeps the layout from being inflated a second time when both build and the framework call
   * onFinishInflate.
   */
  private boolean alreadyInflated_ = false;

  public MenuActionAnimated_(Context context) {
    super(context);
    init_();
  }

  public static MenuActionAnimated build(Context context) {
    MenuActionAnimated_ instance = new MenuActionAnimated_(context);
    instance.onFinishInflate();
    return instance;
  }

  private void init_() {
    // The instance's notifier is current only while registering; the previous one is restored
    // afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Loaded in the constructor, so both icons are set before any start or show call can use them,
    // independent of inflation.
    connectIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_connect_2);
    disconnectIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_disconnect_2);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      FrameLayout.inflate(getContext(), R.layout.menu_action_progress, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    imageButton = (ImageView) hasViews.internalFindViewById(R.id.imageView);
    if (imageButton!= null) {
      // Image clicks go to onClickImageView, which calls whatever listener setOnClickListener last
      // stored.
      imageButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          MenuActionAnimated_.this.onClickImageView(view);
        }
      });
    }
    // Called last so imageButton is already set when the animators are created against it.
    onAfterViews();
  }

  public static MenuActionAnimated build(Context context, AttributeSet attrs) {
    MenuActionAnimated_ instance = new MenuActionAnimated_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public MenuActionAnimated_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public static MenuActionAnimated build(Context context, AttributeSet attrs, int defStyleAttr) {
    MenuActionAnimated_ instance = new MenuActionAnimated_(context, attrs, defStyleAttr);
    instance.onFinishInflate();
    return instance;
  }

  public static MenuActionAnimated build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    MenuActionAnimated_ instance = new MenuActionAnimated_(context, attrs, defStyleAttr, defStyleRes);
    instance.onFinishInflate();
    return instance;
  }

  public MenuActionAnimated_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init_();
  }

  public MenuActionAnimated_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init_();
  }

}
