/*
 * Holds a list of Line objects and redraws them on request. addLine and update only post an
 * invalidate. onDraw scans every point of every line for the x range on each draw, then maps each
 * point into the padded area, with minY on the bottom edge and maxY at the top. Callers may change
 * lines or their points through getLines and then call update.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its lines scaled into the view: x from the smallest to the largest x of all lines, y over
 * the range set by setRangeY.
 */
public class LineGraph extends View {
    private final List<Line> lines = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint();
    /**
     * The y range defaults to 0..1 until setRangeY is called.
     */
    private float minY = 0;
    private float maxY = 1;

    public LineGraph(Context context) {
        super(context);
        init();
    }

    public LineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        axisPaint.setColor(Color.GRAY);
    }

    public List<Line> getLines() {
        return lines;
    }

    public void addLine(Line line) {
        lines.add(line);
        update();
    }

    public void setRangeY(float min, float max) {
        minY = min;
        // Nothing is redrawn here; the new range shows on the next update or redraw.
        maxY = max;
    }

    /**
     * Redraws; safe from any thread.
     */
    public void update() {
        postInvalidate();
    }

    private float xOf(Line line, int index) {
        // With xIsIndex set, the points sit at 0, 1, 2 and so on, whatever their stored x.
        return line.isXIsIndex() ? index : line.getPoint(index).getX();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float bottom = getPaddingTop() + height;
        canvas.drawLine(getPaddingLeft(), bottom, getPaddingLeft() + width, bottom, axisPaint);

        // Starting from the opposite extremes lets the first point set both bounds. With no points
        // at all, the bounds stay crossed and spanX falls back to 1.
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (Line line : lines) {
            for (int i = 0; i < line.getSize(); i++) {
                minX = Math.min(minX, xOf(line, i));
                maxX = Math.max(maxX, xOf(line, i));
            }
        }
        // A zero or negative span becomes 1 so the divisions stay finite. One point, or all points
        // at the same x, gives a span of 1 on the x axis, and the same holds for y when maxY is
        // not above minY.
        float spanX = maxX > minX ? maxX - minX : 1;
        float spanY = maxY > minY ? maxY - minY : 1;
        for (Line line : lines) {
            linePaint.setColor(line.getColor());
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < line.getSize(); i++) {
                // Worked case: x 5 with minX 0, spanX 10, width 200 and left padding 10 maps to 10
                // + 0.5 × 200 = 110.
                float x = getPaddingLeft() + (xOf(line, i) - minX) / spanX * width;
                // y grows upwards: y 0.25 in the range 0..1, with height 100 and no top padding,
                // maps to 100 - 25 = 75.
                float y = bottom - (line.getPoint(i).getY() - minY) / spanY * height;
                // Segments join each point to the one before it, so the first point only sets the
                // start.
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, linePaint);
                }
                if (line.isShowingPoints()) {
                    // Dots have a radius of 1.5 times the stroke width and use the line's colour.
                    canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 1.5f, linePaint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
