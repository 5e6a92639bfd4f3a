/*
 * A CardView whose children can carry a maximum width read from layout XML. While a child is
 * measured, a match_parent width that would exceed that maximum is swapped for the maximum, the
 * parent measures the child with it, and match_parent is then put back. The cap therefore applies
 * only during measurement, and the stored params look unchanged afterwards. The layout-params
 * overrides make every child hold this class's LayoutParams, which the casts in the measure
 * helpers depend on.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

public class MaxWidthCardView extends CardView {

  public MaxWidthCardView(Context context) {
    super(context);
  }

  public MaxWidthCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaxWidthCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
    return new LayoutParams(params);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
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
    // When this returns false, the framework rebuilds the child's params through
    // generateLayoutParams(ViewGroup.LayoutParams), so the child ends up with this class's
    // LayoutParams.
    return p instanceof LayoutParams;
  }

  private void assignTemporaryChildWidthDuringMeasure(View child, int widthMeasureSpec) {
    LayoutParams params = (LayoutParams) child.getLayoutParams();
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    // Compares against the full spec size, before padding, margins or widthUsed are taken off. A
    // 1200 px spec with maxWidth 600 sets width to 600, so the child is measured at exactly 600. A
    // 500 px spec leaves match_parent as it is, and the child fills the 500.
    if ((params.width == ViewGroup.LayoutParams.MATCH_PARENT) && (widthSize > params.maxWidth)) {
      params.oldLayoutWidth = params.width;
      params.width = Math.min(params.maxWidth, widthSize);
    }
  }

  private void revertChildWidthDuringMeasure(View child) {
    LayoutParams params = (LayoutParams) child.getLayoutParams();
    // oldLayoutWidth is only ever set to match_parent and is not cleared, so once a child has been
    // capped, every later pass writes match_parent back.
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
          attrs, R.styleable.MaxWidthCardView_Layout);
      // Reads the first attribute of the styleable. When it is absent the cap becomes
      // Integer.MAX_VALUE, which no spec size exceeds, so the child is never capped. The other
      // constructors leave maxWidth at 0.
      maxWidth = ta.getLayoutDimension(
          0, Integer.MAX_VALUE);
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
