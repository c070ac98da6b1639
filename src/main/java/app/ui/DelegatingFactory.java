package app.ui;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.FloatDecayAnimationSpec;

public final class DelegatingFactory {
    private static final float UNUSED_VALUE = -4.2F;

    // Bit 1 of the mask means the second value was omitted and falls back to 0.
    public static Animation delegate$default(FloatDecayAnimationSpec scope, float defaultValue, float secondValue, int i, Object obj) {
        if ((i & 2) != 0) {
            secondValue = 0.0f;
        }
        // The first value always passes through unchanged; only bit 1 of the mask is checked.
        return delegate(scope, defaultValue, secondValue);
    }

    /**
     * Both values go to AnimationKt.DecayAnimation as given.
     */
    public static final Animation<Float, AnimationVector1D> delegate(FloatDecayAnimationSpec scope, float defaultValue, float secondValue) {
        return AnimationKt.DecayAnimation(scope, defaultValue, secondValue);
    }
}
