/*
 * A FrameLayout that caps the width of match_parent children at a per-child maximum given in
 * layout XML. Around each child measurement it replaces an over-wide match_parent width with the
 * maximum, lets FrameLayout measure, and then restores match_parent, so the capped value exists
 * only during that call. The layout-params overrides guarantee that each child holds
 * MaxWidthFrameLayout.LayoutParams, which carries the cap and the saved width and is what the
 * measure helpers cast to.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

public class MaxWidthFrameLayout extends FrameLayout {

  public MaxWidthFrameLayout(Context context) {
    super(context);
  }

  public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaxWidthFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
    return new LayoutParams(params);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    // A false result makes the framework convert the child's params via
    // generateLayoutParams(ViewGroup.LayoutParams), keeping the cast in the helpers below valid.
    return p instanceof MaxWidthFrameLayout.LayoutParams;
  }


  private void assignTemporaryChildWidthDuringMeasure(View child, int widthMeasureSpec) {
    MaxWidthFrameLayout.LayoutParams params = (MaxWidthFrameLayout.LayoutParams) child.getLayoutParams();
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    // Uses the raw spec size, before padding, margins and widthUsed. A spec of 900 px with
    // maxWidth 400 yields width 400 and an exact 400 px child. A spec of 300 px does not exceed
    // 400, so the child stays match_parent and fills 300.
    if ((params.width == ViewGroup.LayoutParams.MATCH_PARENT) && (widthSize > params.maxWidth)) {
      params.oldLayoutWidth = params.width;
      // Because widthSize is already known to exceed maxWidth here, the min always picks maxWidth.
      params.width = Math.min(params.maxWidth, widthSize);
    }
  }

  private void revertChildWidthDuringMeasure(View child) {
    MaxWidthFrameLayout.LayoutParams params = (MaxWidthFrameLayout.LayoutParams) child.getLayoutParams();
    // The saved value is always match_parent and stays set after restoring, so every later pass
    // for a capped child restores match_parent again.
    if (params.oldLayoutWidth != Integer.MIN_VALUE) {
      params.width = params.oldLayoutWidth;
    }
  }

  @Override
  protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
    assignTemporaryChildWidthDuringMeasure(child, parentWidthMeasureSpec);
    super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    revertChildWidthDuringMeasure(child);
  }

  @Override
  protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    assignTemporaryChildWidthDuringMeasure(child, parentWidthMeasureSpec);
    super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    revertChildWidthDuringMeasure(child);
  }

  public static class LayoutParams extends FrameLayout.LayoutParams {

    private int maxWidth;

    /**
     * Stores the previous layout width of a matching child that exceeds maxWidth,
     * so this can be restored later if onMeasure is called again.
     */
    private int oldLayoutWidth = Integer.MIN_VALUE;

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);

      TypedArray ta = context.obtainStyledAttributes(
          attrs, R.styleable.MaxWidthFrameLayout_Layout);
      // Index 0 is the styleable's first attribute. When it is missing the cap defaults to
      // Integer.MAX_VALUE, which disables capping. Params built by the other constructors keep
      // maxWidth at 0.
      maxWidth = ta.getLayoutDimension(
          0, Integer.MAX_VALUE);
      // The TypedArray is pooled, so it must be recycled once the value is read.
      ta.recycle();
    }

    /**
     * {@inheritDoc}
     */
    public LayoutParams(int width, int height) {
      super(width, height);
    }

    /**
     * {@inheritDoc}
     */
    public LayoutParams(int width, int height, int gravity) {
      super(width, height, gravity);
    }

    /**
     * {@inheritDoc}
     */
    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    /**
     * {@inheritDoc}
     */
    public LayoutParams(MarginLayoutParams source) {
      super(source);
    }
  }
}
