/*
 * Builds a LuxValueCard that inflates card_lux_value into itself and binds mTextLux from it. Each
 * constructor registers the instance with its own OnViewChangedNotifier. The first onFinishInflate
 * call inflates the layout and fires that notifier, whose callback onViewChanged looks up the text
 * view. The build methods construct the card and call onFinishInflate at once, so cards made in
 * code can take setValues as soon as they are returned.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LuxValueCard_
  extends LuxValueCard
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Stops the layout being inflated twice when both build and the framework call onFinishInflate.
   */
  private boolean alreadyInflated_ = false;

  public LuxValueCard_(Context context) {
    super(context);
    init_();
  }

  public static LuxValueCard build(Context context) {
    LuxValueCard_ instance = new LuxValueCard_(context);
    instance.onFinishInflate();
    return instance;
  }

  private void init_() {
    // Makes this instance's notifier current only while registering, then puts the previous one
    // back so other views' notifiers are left as they were.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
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
      FrameLayout.inflate(getContext(), R.layout.card_lux_value, this);
      // Fires onViewChanged below, which fills mTextLux.
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    mTextLux = (TextView) hasViews.internalFindViewById(R.id.textTemperature);
  }

  public static LuxValueCard build(Context context, AttributeSet attrs) {
    LuxValueCard_ instance = new LuxValueCard_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public LuxValueCard_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public static LuxValueCard build(Context context, AttributeSet attrs, int defStyle) {
    LuxValueCard_ instance = new LuxValueCard_(context, attrs, defStyle);
    instance.onFinishInflate();
    return instance;
  }

  public LuxValueCard_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init_();
  }

}
