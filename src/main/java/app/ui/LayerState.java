package app.ui;

import android.graphics.drawable.Drawable;

/**
 * State used internally. This is because of the copy-on-mutate APIs that Android enforces on
 * all drawables.
 */
final class LayerState extends Drawable.ConstantState {
    int mChangingConfigurations;
    int mChildChangingConfigurations;

    /**
     * A null original leaves both masks at zero.
     */
    LayerState(LayerState orig) {
        if (orig != null) {
            this.mChangingConfigurations = orig.mChangingConfigurations;
            this.mChildChangingConfigurations = orig.mChildChangingConfigurations;
        }
    }

    @Override
    public final Drawable newDrawable() {
        return new FadingLayerDrawable(this);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.mChangingConfigurations | this.mChildChangingConfigurations;
    }
}
