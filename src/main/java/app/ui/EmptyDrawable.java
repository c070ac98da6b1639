package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Empty drawable that stands in for missing layers of {@link FadingLayerDrawable
 * FadingLayerDrawable}.
 */
final class EmptyDrawable extends Drawable {
    /**
     * The singleton instance of the empty drawable.
     */
    private static final EmptyDrawable INSTANCE = new EmptyDrawable();

    /**
     * The singleton constant state instance for the empty drawable.
     */
    private static final EmptyConstantState EMPTY_STATE = new EmptyConstantState(null);

    private EmptyDrawable() {
    }

    @Override
    public final void draw(Canvas canvas) {
        // do nothing
    }

    @Override
    public final void setAlpha(int i) {
        // no state
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // no state
    }

    /**
     * Reports TRANSPARENT because it draws nothing. Intrinsic sizes stay at the Drawable default
     * of -1.
     */
    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /**
     * A non-null constant state lets a FadingLayerDrawable with an empty layer pass
     * checkConstantState and be mutated.
     */
    @Override
    public final ConstantState getConstantState() {
        return EMPTY_STATE;
    }

    /**
     * Gets the singleton instance of the empty drawable.
     *
     * @return the empty drawable singleton instance
     */
    static EmptyDrawable getInstance() {
        return INSTANCE;
    }
}
