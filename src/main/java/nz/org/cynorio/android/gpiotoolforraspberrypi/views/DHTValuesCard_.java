/*
 * Subclass that inflates the card layout into itself and binds the three text views to the
 * parent's fields. Each constructor registers the instance as a listener on its own notifier.
 * onFinishInflate inflates the layout once and fires that notifier, which runs onViewChanged to
 * look the views up by id. The static build methods call onFinishInflate straight away, so a card
 * built in code is ready for setValues; for a card inflated from XML, the framework makes that
 * call.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DHTValuesCard_
    extends DHTValuesCard
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout twice, which would add a duplicate set of children if
     * onFinishInflate ran more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DHTValuesCard_(Context context) {
        super(context);
        init_();
    }

    /**
     * This is the factory for cards created in code; the plain constructor alone leaves the text
     * fields null.
     */
    public static DHTValuesCard build(Context context) {
        DHTValuesCard_ instance = new DHTValuesCard_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to whichever notifier is current. So this instance's notifier is
        // swapped in for the call, and the previous one is put back so that any enclosing setup
        // keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of the wrong type fails with ClassCastException where
        // the result is assigned.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root attaches the layout's views directly as children of the
            // card.
            inflate(getContext(), R.layout.card_dht_values, this);
            // Notifying before super.onFinishInflate means the fields are already bound when the
            // parent's hook runs.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null; setValues then skips all updates
        // only when the temperature view is the one missing.
        mTextTemperature = ((TextView) hasViews.internalFindViewById(R.id.textTemperature));
        mTextHumidity = ((TextView) hasViews.internalFindViewById(R.id.textHumidity));
        mTextDewPoint = ((TextView) hasViews.internalFindViewById(R.id.textDewPoint));
    }

    public static DHTValuesCard build(Context context, AttributeSet attrs) {
        DHTValuesCard_ instance = new DHTValuesCard_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public DHTValuesCard_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static DHTValuesCard build(Context context, AttributeSet attrs, int defStyleAttr) {
        DHTValuesCard_ instance = new DHTValuesCard_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public DHTValuesCard_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

}
