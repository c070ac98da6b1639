package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A drawable with two layers which has the ability of generating an alpha fade between the
 * two sub-drawables.
 */
public final class FadingLayerDrawable extends Drawable implements Drawable.Callback {
    /**
     * The start time of the initiating of the transition (i.e SystemClock.uptimeMillis).
     */
    private long mStartTime;

    /**
     * The current state (0: none, 1: transition requested, 2: transition running).
     */
    private int mState;

    /**
     * The maximum alpha value that should be painted.
     */
    private int mAlpha;

    /**
     * The current alpha value to paint.
     */
    private int mCurrentAlpha;

    /**
     * The alpha value the transition fades the second layer to.
     */
    private int mStartAlpha;

    /**
     * The total time of the transition.
     */
    private int mDuration;

    /**
     * Whether the first layer fades out while the second layer fades in.
     */
    private boolean mIsFadingIn;

    /**
     * The first layer to paint.
     */
    private Drawable mFirstDrawable;

    /**
     * The second layer (this is always the one fading in).
     */
    private Drawable mSecondDrawable;

    /**
     * Backing constant state.
     */
    private LayerState mLayerState;

    /**
     * Whether the current drawable is mutated from the original.
     */
    private boolean mMutated;

    /**
     * The resolved opacity of both layers.
     */
    private int mOpacity;

    /**
     * Whether we have calculated the opacity value.
     */
    private boolean mHaveOpacity;

    /**
     * Whether we have checked if the constant state is valid.
     */
    private boolean mCheckedConstantState;

    /**
     * Whether the constant state we are backing is valid.
     */
    private boolean mConstantStateValid;

    /**
     * Creates a transition drawable with the specified layers. The layers can be null. If a
     * layer is null, then the default {@link EmptyDrawable} will be inserted.
     *
     * @param firstDrawable  layer one
     * @param secondDrawable layer two
     */
    public FadingLayerDrawable(Drawable firstDrawable, Drawable secondDrawable) {
        // Starts from a fresh LayerState with both configuration masks at zero.
        this(null);

        if (firstDrawable == null) {
            // Null layers become the shared EmptyDrawable, so later code never checks the layers
            // for null.
            firstDrawable = EmptyDrawable.getInstance();
        }

        this.mFirstDrawable = firstDrawable;
        // Registering as callback routes child invalidations through invalidateDrawable below.
        firstDrawable.setCallback(this);
        LayerState state = this.mLayerState;
        // The child's configuration flags are merged into the state mask.
        state.mChildChangingConfigurations |= firstDrawable.getChangingConfigurations();

        if (secondDrawable == null) {
            secondDrawable = EmptyDrawable.getInstance();
        }

        this.mSecondDrawable = secondDrawable;
        secondDrawable.setCallback(this);
        state = this.mLayerState;
        state.mChildChangingConfigurations |= secondDrawable.getChangingConfigurations();
    }

    /**
     * Constructor for the cached LayerState.
     *
     * @param state the state to back
     */
    FadingLayerDrawable(LayerState state) {
        // Starts idle, with full alpha 255 and no fade progress, so only the first layer shows.
        this.mState = 0;
        this.mAlpha = 255;
        this.mCurrentAlpha = 0;
        this.mIsFadingIn = true;
        // The state is copied, so changes here never reach the state this drawable was built from.
        this.mLayerState = new LayerState(state);
    }

    @Override
    public final void draw(Canvas canvas) {
        boolean done = true;
        // A requested fade stamps its start time on the first frame after startFade. Time before
        // that frame does not count toward the fade.
        switch (this.mState) {
            case 1:
                this.mStartTime = SystemClock.uptimeMillis();
                this.mState = 2;
                done = false;
                break;
            case 2:
                if (mStartTime >= 0) {
                    // Progress is elapsed time over duration. The last frame clamps it to 1.0 and
                    // returns to idle.
                    float normalized = (float) (SystemClock.uptimeMillis() - this.mStartTime) / this.mDuration;
                    done = normalized >= 1.0f;
                    if (done) {
                        this.mState = 0;
                    }
                    float progress = Math.min(normalized, 1.0f);

                    // Example: mStartAlpha 255 after 100 ms of a 250 ms fade gives progress 0.4
                    // and alpha 102.
                    this.mCurrentAlpha = (int) (this.mStartAlpha * progress);
                }
                break;
        }

        int fadeValue = this.mCurrentAlpha;
        boolean swapDirection = this.mIsFadingIn;
        Drawable first = this.mFirstDrawable;
        Drawable second = this.mSecondDrawable;

        if (done) {
            // When idle, the first layer is drawn before any fade. Once a finished fade leaves
            // mCurrentAlpha equal to mAlpha, only the second layer is drawn.
            if (!swapDirection || fadeValue == 0) {
                first.draw(canvas);
            }
            if (fadeValue == this.mAlpha) {
                second.setAlpha(this.mAlpha);
                second.draw(canvas);
                return;
            }
            return;
        } else {
            // The first layer takes the remaining alpha and is restored afterwards. For example,
            // mAlpha 255 and fadeValue 102 give 153 and 102.
            if (swapDirection) {
                first.setAlpha(this.mAlpha - fadeValue);
            }

            first.draw(canvas);

            if (swapDirection) {
                first.setAlpha(this.mAlpha);
            }

            // At fade value 0 the second layer is skipped. Otherwise its alpha is reset to mAlpha
            // after drawing.
            if (fadeValue > 0) {
                second.setAlpha(fadeValue);
                second.draw(canvas);
                second.setAlpha(this.mAlpha);
            }

            // Each running frame requests the next, which keeps the fade advancing until it is
            // done.
            invalidateSelf();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Combines this drawable's own flags, the saved flags, and those of both layers.
        return (super.getChangingConfigurations() | this.mLayerState.mChangingConfigurations) | this.mLayerState.mChildChangingConfigurations;
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        // The state is handed out only when both layers have constant state. Its mask is refreshed
        // first so that clones report the current flags.
        if (checkConstantState()) {
            this.mLayerState.mChangingConfigurations = getChangingConfigurations();
            return this.mLayerState;
        }
        return null;
    }

    @Override
    public final int getIntrinsicHeight() {
        // Takes the larger size. An empty layer reports -1, so 48 and -1 give 48.
        return Math.max(this.mFirstDrawable.getIntrinsicHeight(), this.mSecondDrawable.getIntrinsicHeight());
    }

    @Override
    public final int getIntrinsicWidth() {
        return Math.max(this.mFirstDrawable.getIntrinsicWidth(), this.mSecondDrawable.getIntrinsicWidth());
    }

    @Override
    public final int getOpacity() {
        // Computed from both layers on the first call and then cached. Nothing in this class
        // clears the cache.
        if (!this.mHaveOpacity) {
            this.mOpacity = Drawable.resolveOpacity(this.mFirstDrawable.getOpacity(), this.mSecondDrawable.getOpacity());
            this.mHaveOpacity = true;
        }
        return this.mOpacity;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        // Forwards with this drawable as the target, since the host knows only this drawable.
        // Without a callback the request is dropped. scheduleDrawable and unscheduleDrawable work
        // the same way.
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public final Drawable mutate() {
        // Mutates at most once. Both layers are mutated so their state is no longer shared with
        // other drawables.
        if (!this.mMutated && super.mutate() == this) {
            if (this.checkConstantState()) {
                this.mFirstDrawable.mutate();
                this.mSecondDrawable.mutate();
                this.mMutated = true;
            } else {
                throw new IllegalStateException("One or more children of this LayerDrawable does not have constant state; this drawable cannot be mutated.");
            }
        }
        return this;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        // Both layers fill the same bounds, so they overlap exactly.
        this.mFirstDrawable.setBounds(bounds);
        this.mSecondDrawable.setBounds(bounds);
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, what, when);
        }
    }

    /**
     * Begins the fade between the two drawables; the fade always lasts 250 milliseconds.
     */
    public final void startFade(int defaultDuration) {
        // The fade ends at the full alpha in effect now. A later setAlpha does not move this
        // target.
        this.mStartAlpha = this.mAlpha;
        this.mCurrentAlpha = 0;
        this.mDuration = 250;
        // This only marks the fade as requested. The timer starts at the draw that invalidateSelf
        // triggers.
        this.mState = 1;
        invalidateSelf();
    }

    @Override
    public final void setAlpha(int alpha) {
        // If a fade has completed, the current alpha follows the new value so the second layer
        // stays drawn. For example, 255/255 followed by setAlpha(128) gives 128/128.
        if (this.mCurrentAlpha == this.mAlpha) {
            this.mCurrentAlpha = alpha;
        }

        this.mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        // The filter is applied to both layers and is not stored here.
        this.mFirstDrawable.setColorFilter(cf);
        this.mSecondDrawable.setColorFilter(cf);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, what);
        }
    }

    /**
     * Returns the layer drawable that fades in.
     *
     * @return The second layer drawable.
     */
    public final Drawable getSecondLayer() {
        return this.mSecondDrawable;
    }

    /**
     * Checks if the backing constant state is valid.
     *
     * @return true if the state is valid and false otherwise
     */
    public final boolean checkConstantState() {
        // Layers are set only in the constructor, so the result is computed once and cached.
        if (!this.mCheckedConstantState) {
            this.mConstantStateValid = this.mFirstDrawable.getConstantState() != null
                    && this.mSecondDrawable.getConstantState() != null;
            this.mCheckedConstantState = true;
        }
        return this.mConstantStateValid;
    }
}
