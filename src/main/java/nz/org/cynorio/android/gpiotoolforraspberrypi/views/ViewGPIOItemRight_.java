/*
 * Builds the right-hand pin-item view from view_gpio_line_right. The constructor's init_ swaps in
 * a private notifier to register this view as its listener, and creates the settings helper. On
 * the first onFinishInflate the layout is inflated and the notifier calls onViewChanged. That
 * method caches the labels, state button and background, then sends state-button clicks to
 * onClickState and background clicks to onClickItem.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.SettingsPrefs;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewGPIOItemRight_
        extends ViewGPIOItemRight
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewGPIOItemRight_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Code-created instances receive no framework onFinishInflate, so it is invoked here before
     * the view is handed out.
     */
    public static ViewGPIOItemRight build(Context context, AttributeSet attrs) {
        ViewGPIOItemRight_ instance = new ViewGPIOItemRight_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // replaceNotifier returns the notifier it displaced, which is kept so it can be reinstated
        // once this view's registration is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The settings helper is built from the view's own context during construction, before any
        // layout is inflated.
        mPrefs = new SettingsPrefs(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // This keeps a second call, for example a framework call after build, from inflating the
        // layout again and duplicating its children.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_gpio_line_right, this);
            // Notification must follow inflation, or findViewById would return null for every
            // child id.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews view) {
        mTextMainLabel = ((TextView) view.internalFindViewById(R.id.textMainLabel));
        mTextSecondLabel = ((TextView) view.internalFindViewById(R.id.textSecondLabel));
        mTextState = ((TextView) view.internalFindViewById(R.id.textState));
        // The casts are unchecked in internalFindViewById, so a layout view of another type fails
        // with a ClassCastException here.
        mButtonState = ((PinImageView) view.internalFindViewById(R.id.buttonState));
        mBackground = view.internalFindViewById(R.id.layoutBackground);
        // Without this id in the layout the field stays null and the click wiring is skipped.
        if (null != mButtonState) {
            mButtonState.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewGPIOItemRight_.this.onClickState();
                }

            });
        }
        if (null != mBackground) {
            mBackground.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewGPIOItemRight_.this.onClickItem();
                }

            });
        }
    }
}
