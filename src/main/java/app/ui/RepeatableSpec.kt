package app.ui

import androidx.compose.animation.core.RepeatMode

class RepeatableSpec<T>

constructor(
    val animation: VectorSource<T>,
    val mode: RepeatMode = RepeatMode.Restart,
    val duration: TimeOffset = TimeOffset(0)
) : AnimationSpec<T> {
    /**
     * Hidden from source so calls resolve to the primary constructor; it forwards a zero offset,
     * matching that constructor's default.
     */
    @Deprecated("This constructor has been deprecated", level = DeprecationLevel.HIDDEN)
    constructor(
        animation: VectorSource<T>,
        mode: RepeatMode = RepeatMode.Restart
    ) : this(animation, mode, TimeOffset(0))

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>):
        VectorizedAnimationSpec<V> =
        VectorizedRepeatableSpec(
            animation.createVectorized(converter), mode,
            duration
        )

    override fun equals(other: Any?): Boolean =
        other is RepeatableSpec<*> &&
            other.animation == animation &&
            other.mode == mode &&
            other.duration == duration

    /**
     * Combines the same three fields that equals compares, so equal specs always hash equally.
     */
    override fun hashCode(): Int {
        var result = animation.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }
}
