package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart, which no registry serves: one point of a chart, as the app's
 * value-selected listener reads it (x = time in epoch milliseconds, y = balance).
 */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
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
