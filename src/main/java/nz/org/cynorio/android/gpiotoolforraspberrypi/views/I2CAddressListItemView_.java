/*
 * Produces ready-to-use rows. The constructor registers the view as a listener on its own
 * notifier. build then calls onFinishInflate, which inflates the row layout into the view and
 * notifies that listener, so onViewChanged assigns both text views. Callers should obtain rows
 * through build, because the constructor alone leaves the text views unset.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class I2CAddressListItemView_
    extends I2CAddressListItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout into this view more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public I2CAddressListItemView_(Context context) {
        super(context);
        init_();
    }

    public static I2CAddressListItemView build(Context context) {
        I2CAddressListItemView_ instance = new I2CAddressListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Installs this view's notifier only for the registration and then restores the previous
        // one, so the listener goes onto onViewChangedNotifier_ and the earlier notifier stays
        // current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        // build calls this directly; any later call skips inflation and only runs the superclass
        // method.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.list_item_i2c_address, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looks up the platform's standard text ids inside the layout just inflated into this
        // view.
        textView1 = ((TextView) hasViews.internalFindViewById(android.R.id.text1));
        textView2 = ((TextView) hasViews.internalFindViewById(android.R.id.text2));
    }

}
