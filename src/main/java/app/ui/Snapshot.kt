package app.ui

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.ArcMode
import androidx.compose.animation.core.Easing

public data class Snapshot<out V : AnimationVector>(
    val vector: V,
    val marker: Easing,
    val value: ArcMode,
) {
    override fun toString(): String = "\u0268\u0248(MediaBrowserCompatCustomActionResultReceiver=$vector, read=$marker, RemoteActionCompatParcelizer=$value)"
    /**
     * Hashes exactly the three fields that equals compares, so equal snapshots always share a hash
     * code.
     */
    override fun hashCode(): Int = 31 * (31 * vector.hashCode() + marker.hashCode()) + value.hashCode()

    override operator fun equals(other: Any?): Boolean = this === other || (other is Snapshot<*> &&
        vector == other.vector &&
        marker == other.marker &&
        value == other.value)
}
