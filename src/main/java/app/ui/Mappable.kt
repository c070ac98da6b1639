package app.ui

import androidx.compose.animation.core.AnimationSpec as MotionSpec
import androidx.compose.animation.core.AnimationVector as MotionVector
import androidx.compose.animation.core.TwoWayConverter as ValueConverter
import androidx.compose.animation.core.VectorizedAnimationSpec as VectorSpec

/**
 * A [MotionSpec] that can be expressed over vectors through a [ValueConverter].
 */
public interface Mappable<T> : MotionSpec<T> {
    /**
     * Returns a [VectorSpec] for the vector type produced by [converter].
     */
    public override fun <V : MotionVector> vectorize(
        converter: ValueConverter<T, V>
    ): VectorSpec<V>
}
