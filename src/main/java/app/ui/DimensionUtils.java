package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils {
    /**
     * Converts a dp value to pixels using {@code Resources.getSystem()} display metrics.
     * @see TypedValue#applyDimension(int, float, android.util.DisplayMetrics)
     */
    public static final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Uses the system display metrics, not the app's own. Example: at density 2.0, dpToPx(16)
     * gives 32.0, rounded here to 32.
     */
    public static final int dpToPxRounded(int dp) {
        return kotlin.math.MathKt.roundToInt(dpToPx(dp));
    }
}
