package nz.org.cynorio.android.gpiotoolforraspberrypi.views.graph;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A series of points drawn by LineGraph. getPoints() is the live list, so callers may trim it.
 */
public class Line {
    private final List<LinePoint> points = new ArrayList<>();
    private int color = Color.BLACK;
    private boolean showingPoints = true;
    private boolean xIsIndex = false;

    public void addPoint(LinePoint point) {
        points.add(point);
    }

    public List<LinePoint> getPoints() {
        return points;
    }

    public LinePoint getPoint(int index) {
        return points.get(index);
    }

    public int getSize() {
        return points.size();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isShowingPoints() {
        return showingPoints;
    }

    public void setShowingPoints(boolean showingPoints) {
        this.showingPoints = showingPoints;
    }

    /**
     * When set, a point's position along the line is its index, not its x value.
     */
    public boolean isXIsIndex() {
        return xIsIndex;
    }

    public void setXIsIndex(boolean xIsIndex) {
        this.xIsIndex = xIsIndex;
    }
}
