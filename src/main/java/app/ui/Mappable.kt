package app.ui

/**
 * A [MotionSpec] that can be expressed over vectors through a [ValueConverter].
 */
public interface Mappable<T> : MotionSpec<T> {
    /**
     * Returns a [VectorSpec] for the vector type produced by [converter].
     */
    public fun <V : MotionVector> vectorize(
        converter: ValueConverter<T, V>
    ): VectorSpec<V>
}
