/*
 * Builds the centre pin-item view. On the first onFinishInflate it inflates view_gpio_line_center
 * into itself and then has its notifier call onViewChanged, which fills the label, state-button
 * and background fields and routes their clicks to onClickState and onClickItem. init_ must have
 * run in the constructor beforehand so that the listener is already registered when the
 * notification fires.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.SettingsPrefs;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewGPIOItemCenter_
	extends ViewGPIOItemCenter
	implements HasViews, OnViewChangedListener
{

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier contentViewNotifier = new OnViewChangedNotifier();

	public ViewGPIOItemCenter_( Context context, AttributeSet attrs ) {
		super( context, attrs );
		init_();
	}

	/**
	 * Needed for code-created instances, which get no framework onFinishInflate; otherwise the
	 * layout would never be inflated and the fields would stay null.
	 */
	public static ViewGPIOItemCenter build( Context context, AttributeSet attrs ) {
		ViewGPIOItemCenter_ instance = new ViewGPIOItemCenter_( context, attrs );
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		// Registration goes through whichever notifier is current, so this one is swapped in
		// temporarily and the caller's is put back afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier( contentViewNotifier );
		mPrefs = new SettingsPrefs( getContext() );
		OnViewChangedNotifier.registerOnViewChangedListener( this );
		OnViewChangedNotifier.replaceNotifier( previousNotifier );
	}

	@Override public <T extends View>T internalFindViewById( int id ) {
		return (T) findViewById( id );
	}

	@Override  public void onFinishInflate() {
		// Inflating twice would add a second copy of the layout's children, so the flag limits
		// inflation and notification to the first call.
		if( !alreadyInflated_ ) {
			alreadyInflated_ = true;
			inflate( getContext(), R.layout.view_gpio_line_center, this );
			contentViewNotifier.notifyViewChanged( this );
		}
		super.onFinishInflate();
	}

	@Override
	public void onViewChanged( HasViews view ) {
		// Each result's type is inferred from the field it is assigned to, so a mismatched view
		// type fails at runtime rather than at compile time.
		mTextMainLabel = view.internalFindViewById( R.id.textMainLabel );
		mTextSecondLabel = view.internalFindViewById( R.id.textSecondLabel );
		mTextState = view.internalFindViewById( R.id.textState );
		mButtonState = view.internalFindViewById( R.id.buttonState );
		mBackground =  view.internalFindViewById( R.id.layoutBackground );
        // A missing id gives null here, and that view then gets no handler.
        if( null != mButtonState ) {
			mButtonState.setOnClickListener(
					new OnClickListener() {
						@Override public void onClick( View view ) {
							ViewGPIOItemCenter_.this.onClickState();
						}
					}
			);
		}
		if( null != mBackground ) {
			mBackground.setOnClickListener(
					new OnClickListener() {
						@Override public void onClick( View view ) {
							ViewGPIOItemCenter_.this.onClickItem();
						}
					}
			);
		}
	}
}
