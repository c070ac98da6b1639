/*
 * Makes a duration-based animation repeat without end: vectorize converts the wrapped spec with
 * the same converter and wraps it in VectorizedInfiniteRepeatableSpec with mode and duration,
 * while equals and hashCode compare all three properties.
 */
package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedInfiniteRepeatableSpec

class RepeatableSpec<T>

constructor(
    val animation: DurationBasedAnimationSpec<T>,
    val mode: RepeatMode = RepeatMode.Restart,
    val duration: StartOffset = StartOffset(0)
) : AnimationSpec<T> {
    /**
     * Hidden deprecation keeps this two-argument signature in compiled output for existing callers
     * but blocks new source calls; it delegates with a zero StartOffset.
     */
    @Deprecated("This constructor has been deprecated", level = DeprecationLevel.HIDDEN)
    constructor(
        animation: DurationBasedAnimationSpec<T>,
        mode: RepeatMode = RepeatMode.Restart
    ) : this(animation, mode, StartOffset(0))

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>):
        VectorizedAnimationSpec<V> =
        VectorizedInfiniteRepeatableSpec(
            animation.vectorize(converter), mode,
            duration
        )

    override fun equals(other: Any?): Boolean =
        other is RepeatableSpec<*> &&
            other.animation == animation &&
            other.mode == mode &&
            other.duration == duration

    /**
     * Hashes the same three properties that equals compares, so equal specs hash equally; each
     * step multiplies the running value by 31 before adding the next hash.
     */
    override fun hashCode(): Int {
        var result = animation.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }
}
