/*
 * Connects a pin-item view to its child views. The constructor installs a private notifier,
 * creates the settings helper and registers this view as a listener. The first onFinishInflate
 * then fires that notifier, which makes onViewChanged look up the labels, state button and
 * background and attach their click handlers. This class inflates no layout itself, so the lookups
 * find only children already inside the view when onFinishInflate runs.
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

public final class ViewGPIOItemBase_
        extends ViewGPIOItemBase
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ViewGPIOItemBase_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A view created in code rather than from XML never receives onFinishInflate from the
     * framework, so it is called here to fill the child fields before the instance is returned.
     */
    public static ViewGPIOItemBase build(Context context, AttributeSet attrs) {
        ViewGPIOItemBase_ instance = new ViewGPIOItemBase_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The swap makes registerOnViewChangedListener attach this view to its own notifier rather
        // than to whichever one is current. Restoring the previous notifier keeps an enclosing
        // component's registrations going to that component.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        mPrefs = new SettingsPrefs(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong type surfaces as a ClassCastException at the
        // assignment in onViewChanged.
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // Both build and a later framework call can reach this method; the flag makes listeners
        // get notified only once.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews view) {
        mTextMainLabel = ((TextView) view.internalFindViewById(R.id.textMainLabel));
        mTextSecondLabel = ((TextView) view.internalFindViewById(R.id.textSecondLabel));
        mTextState = ((TextView) view.internalFindViewById(R.id.textState));
        mButtonState = ((PinImageView) view.internalFindViewById(R.id.buttonState));
        mBackground = view.internalFindViewById(R.id.layoutBackground);
        // If the layout lacks this id, the field stays null and no click handler is set.
        if (null != mButtonState) {
            mButtonState.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewGPIOItemBase_.this.onClickState();
                }

            });
        }
        if (null != mBackground) {
            mBackground.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ViewGPIOItemBase_.this.onClickItem();
                }

            });
        }
    }
}
