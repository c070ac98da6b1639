package app.ui;

import android.graphics.drawable.Drawable;

/**
 * A basic class containing the state for the EmptyDrawable.
 */
final class EmptyConstantState extends Drawable.ConstantState {

    private EmptyConstantState() {
    }

    /**
     * Every clone is the shared singleton, never a new instance.
     */
    @Override
    public final Drawable newDrawable() {
        return EmptyDrawable.getInstance();
    }

    /**
     * The holder argument is ignored; EmptyDrawable passes null.
     */
    EmptyConstantState(UtilsHolder holder) {
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
}
