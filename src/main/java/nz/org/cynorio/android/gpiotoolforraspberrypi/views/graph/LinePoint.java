package nz.org.cynorio.android.gpiotoolforraspberrypi.views.graph;

import java.util.Date;

/**
 * One point of a Line. It keeps the time it was made, which the graph cards show as the start
 * and last reading times.
 */
public class LinePoint {
    private final Date time = new Date();
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Date getTime() {
        return time;
    }
}
