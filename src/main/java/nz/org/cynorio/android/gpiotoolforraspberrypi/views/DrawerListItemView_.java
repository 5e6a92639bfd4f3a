/*
 * Builds a DrawerListItemView from code by inflating the drawer_list_item layout into it and then
 * binding its text view. Construction temporarily swaps in this view's own notifier while
 * registering as its listener and loading the connect and disconnect icons. build then calls
 * onFinishInflate, which inflates once and notifies, so onViewChanged finds the text view and
 * hands control to afterViews.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DrawerListItemView_ extends DrawerListItemView implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Stops a repeated onFinishInflate call from adding the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    public DrawerListItemView_(Context context) {
        super(context);
        init_();
    }

    public static DrawerListItemView build(Context context) {
        DrawerListItemView_ instance = new DrawerListItemView_(context);
        // A layout inflater does not call onFinishInflate on views created in code, so it is
        // called here to inflate and bind them before the caller uses the instance.
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.connect = ContextCompat.getDrawable(getContext(), R.drawable.ic_connect_black);
        this.disconnect = ContextCompat.getDrawable(getContext(), R.drawable.ic_disconnect_black);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onFinishInflate() {
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            inflate(getContext(), R.layout.drawer_list_item, this);
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasViews) {
        this.textView = (TextView) hasViews.internalFindViewById(16908308);
        afterViews();
    }
}
