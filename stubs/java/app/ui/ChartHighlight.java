package app.ui;

/**
 * Stand-in for the chart library's highlight (MPAndroidChart, which no registry serves): the
 * point of a ChartView that is selected, by its x and y values.
 */
public class ChartHighlight {
    private final float x;
    private final float y;

    public ChartHighlight(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
