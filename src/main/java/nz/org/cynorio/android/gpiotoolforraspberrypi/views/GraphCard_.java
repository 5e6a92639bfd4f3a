/*
 * Creates GraphCard instances whose card_graph layout is inflated into the card and whose view
 * fields are looked up from it. Each constructor registers the instance with its own notifier.
 * onFinishInflate inflates once and notifies, which runs onViewChanged to fill the fields and
 * attach the menu button's click handler. Code that creates cards uses build, which calls
 * onFinishInflate itself.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.graph.LineGraph;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GraphCard_ extends GraphCard implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Prevents a second inflation when onFinishInflate runs both from build and from the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    public GraphCard_(Context context) {
        super(context);
        init_();
    }

    public static GraphCard build(Context context) {
        GraphCard_ instance = new GraphCard_(context);
        instance.onFinishInflate();
        return instance;
    }

    public GraphCard_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static GraphCard build(Context context, AttributeSet attrs) {
        GraphCard_ instance = new GraphCard_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public GraphCard_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static GraphCard build(Context context, AttributeSet attrs, int defStyleAttr) {
        GraphCard_ instance = new GraphCard_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The card's notifier is swapped in only while registering, so this listener lands on that
        // notifier. The earlier notifier is restored afterwards for whatever code was using it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onFinishInflate() {
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            inflate(getContext(), R.layout.card_graph, this);
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Runs after inflation. Any id missing from the layout leaves its field null, and the menu
     * button gets its click handler only when it is found.
     */
    public void onViewChanged(HasViews hasViews) {
        this.checkSumBad = hasViews.internalFindViewById(R.id.imageViewChecksumBad);
        this.contentLayout = hasViews.internalFindViewById(R.id.card_main_content_layout);
        this.mTextViewDeviceId = (TextView) hasViews.internalFindViewById(R.id.textDeviceId);
        this.mTextViewValue = (TextView) hasViews.internalFindViewById(R.id.textValue);
        this.mTextViewMaximum = (TextView) hasViews.internalFindViewById(R.id.textViewMaximum);
        this.mTextViewMinimum = (TextView) hasViews.internalFindViewById(R.id.textViewMinimum);
        this.mTextViewNow = (TextView) hasViews.internalFindViewById(R.id.textViewNow);
        this.mTextViewDuration = (TextView) hasViews.internalFindViewById(R.id.textViewDuration);
        this.mTextViewStartTime = (TextView) hasViews.internalFindViewById(R.id.textViewStartTime);
        this.mLineGraph = (LineGraph) hasViews.internalFindViewById(R.id.lineGraph);
        this.imageButtonMenu = hasViews.internalFindViewById(R.id.imageButtonMenu);
        if (this.imageButtonMenu != null) {
            this.imageButtonMenu.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    // Routes taps to the card's popup menu handler.
                    GraphCard_.this.onClickMenuButton();
                }
            });
        }
    }
}
