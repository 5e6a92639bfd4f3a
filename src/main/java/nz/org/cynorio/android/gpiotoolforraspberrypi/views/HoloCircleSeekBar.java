/*
 * Draws a circular seek bar and turns touches and arrow keys into a position kept between 0 and
 * max. setPosition changes that position quietly. moveTo is reached from the touch and key
 * handlers; it clamps the position, redraws and reports the change to the listener with fromUser
 * true. onSizeChanged places the wheel inside the view with room for the pointer's halo. onDraw
 * then derives the arc's sweep, the pointer's centre and the middle text from the position.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round seek bar: a wheel whose arc from the top, clockwise, shows the position from 0 to max,
 * a pointer at the arc's end, and the listener's text for the position in the middle. Dragging
 * the pointer or the arrow keys move it.
 */
public class HoloCircleSeekBar extends View {

    /**
     * onAlterViewText is called on every redraw to get the centre text. onProgressChanged is
     * called only through moveTo, so only for touch and key changes.
     */
    public interface OnCircleSeekBarChangeListener {
        String onAlterViewText(HoloCircleSeekBar seekBar, int position);

        void onProgressChanged(HoloCircleSeekBar seekBar, int position, boolean fromUser);
    }

    /**
     * Both sizes are in dp and are multiplied by the screen density before use.
     */
    private static final int WHEEL_WIDTH_DP = 12;
    private static final int SIZE_DP = 240;

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheelBounds = new RectF();
    /**
     * Pixels per dp, read once in the constructor.
     */
    private final float density;

    private OnCircleSeekBarChangeListener listener;
    private int max = 100;
    private int position = 0;
    private float pointerRadius;

    public HoloCircleSeekBar(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        wheelPaint.setStyle(Paint.Style.STROKE);
        wheelPaint.setStrokeWidth(WHEEL_WIDTH_DP * density);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(WHEEL_WIDTH_DP * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The pointer radius defaults to the wheel width. The wheel's inset is computed from it in
        // onSizeChanged, so setPointer must be called before layout to affect the wheel's size.
        pointerRadius = WHEEL_WIDTH_DP * density;
        // Focus is needed for the arrow keys handled in onKeyDown to reach this view.
        setFocusable(true);
    }

    public void setMax(int max) {
        // max is kept at least 1, so the divisions by max in onDraw stay defined. A position above
        // the new max is pulled down to it without telling the listener.
        this.max = Math.max(1, max);
        position = Math.min(position, this.max);
        invalidate();
    }

    /**
     * Sets the pointer's diameter in pixels, its colour and the colour of the halo around it.
     */
    public void setPointer(int size, int colour, int haloColour) {
        // A size of 24 px gives a radius of 12, and a halo drawn with a radius of 18.
        pointerRadius = size / 2f;
        pointerPaint.setColor(colour);
        haloPaint.setColor(haloColour);
        invalidate();
    }

    public void setText(int size, int colour) {
        textPaint.setTextSize(size);
        textPaint.setColor(colour);
        invalidate();
    }

    /**
     * Colours of the wheel beyond the position and of the arc up to it.
     */
    public void setWheel(int wheelColour, int reachedColour) {
        wheelPaint.setColor(wheelColour);
        arcPaint.setColor(reachedColour);
        invalidate();
    }

    /**
     * Moves the pointer without telling the listener: only the user's changes are reported.
     */
    public void setPosition(int position) {
        // Clamped into 0..max: with max 100, -5 becomes 0 and 150 becomes 100.
        this.position = Math.max(0, Math.min(position, max));
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnCircleSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only a real change redraws and notifies. Dragging within the same step, or pressing left at
     * 0, reports nothing.
     */
    private void moveTo(int newPosition) {
        newPosition = Math.max(0, Math.min(newPosition, max));
        if (newPosition != position) {
            position = newPosition;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, position, true);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 240 dp, which is 720 px at density 3. It takes the smaller of the two resolved
        // sides, so the view is always square.
        int wanted = (int) (SIZE_DP * density);
        int size = Math.min(resolveSize(wanted, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The inset is the larger of the halo radius and the stroke width, so the halo and the
        // stroke stay inside the view. At density 3 the default pointer radius is 36 px, so the
        // halo and the inset are both 54 px.
        float inset = Math.max(pointerRadius * 1.5f, wheelPaint.getStrokeWidth());
        wheelBounds.set(inset, inset, w - inset, h - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The sweep is the position's share of a full turn: position 25 of 100 gives 90 degrees.
        float sweep = 360f * position / max;
        canvas.drawArc(wheelBounds, 0, 360, false, wheelPaint);
        // Canvas angles start at three o'clock and grow clockwise, so a start angle of -90 begins
        // the arc at the top.
        canvas.drawArc(wheelBounds, -90, sweep, false, arcPaint);
        // The same -90 shift puts the pointer at the arc's end. A sweep of 90 gives an angle of 0,
        // where cos is 1 and sin is 0, so the pointer sits on the oval's right edge.
        double angle = Math.toRadians(sweep - 90);
        float x = wheelBounds.centerX() + (float) (Math.cos(angle) * wheelBounds.width() / 2);
        float y = wheelBounds.centerY() + (float) (Math.sin(angle) * wheelBounds.height() / 2);
        // The halo is drawn first so the pointer is painted on top of it.
        canvas.drawCircle(x, y, pointerRadius * 1.5f, haloPaint);
        canvas.drawCircle(x, y, pointerRadius, pointerPaint);
        // With no listener, the centre text is the plain position number.
        String text = listener != null ? listener.onAlterViewText(this, position) : Integer.toString(position);
        // Ascent is negative and descent positive. Shifting the baseline by minus their mean
        // centres the glyphs on the wheel's centre.
        float baseline = wheelBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, wheelBounds.centerX(), baseline, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no touches.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Angle measured clockwise from the top of the wheel.
                double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
                // atan2 returns -180..180 degrees. A touch level with the centre on the left gives
                // -90, which becomes 270.
                if (angle < 0) {
                    angle += 360;
                }
                // Scales degrees to a position and rounds: 90 degrees with max 100 gives 25, and
                // 359 degrees gives 99.7, which rounds to 100.
                moveTo((int) Math.round(angle * max / 360));
                return true;
            default:
                // Up, cancel and every other action get the default handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Right or up adds one, and left or down takes one away. At either end, moveTo's clamp
        // makes the press a no-op, but the key is still consumed.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            moveTo(position + 1);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            moveTo(position - 1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
