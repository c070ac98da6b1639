/*
 * Draws a filled dot below each line of spanned text, centered across the line and hanging just
 * under its bottom edge. A color of 0 keeps the paint's current color.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class CircleBackgroundSpan implements LineBackgroundSpan {
    /** The default radius used for the dot */
    public static final float DEFAULT_RADIUS = 3;
    private final float radius;
    private final int color;

    public CircleBackgroundSpan() {
        this.radius = DEFAULT_RADIUS;
        this.color = 0;
    }

    public CircleBackgroundSpan(int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }

    public CircleBackgroundSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }

    public CircleBackgroundSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(
            Canvas canvas, Paint paint,
            int left, int right, int top, int baseline, int bottom,
            CharSequence charSequence, int start, int end, int lineNum
    ) {
        int originalColor = paint.getColor();
        if(color != 0) {
            paint.setColor(color);
        }
        // A center one radius below bottom puts the dot's top on the line's bottom. The paint
        // color is restored afterward because the same paint is used again for text.
        canvas.drawCircle((left + right) / 2, bottom + radius, radius, paint);
        paint.setColor(originalColor);
    }

}
