/*
 * Bundles an animation vector with its easing and arc mode as an immutable value whose equality
 * and hash cover all three properties.
 */
package app.ui

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.ArcMode
import androidx.compose.animation.core.Easing

public data class Snapshot<out V : AnimationVector>(
    val vector: V,
    val easing: Easing,
    val arcMode: ArcMode,
) {
    override fun toString(): String = "\u0268\u0248(MediaBrowserCompatCustomActionResultReceiver=$vector, read=$easing, RemoteActionCompatParcelizer=$arcMode)"
    /**
     * Folds the three fields in declaration order with multiplier 31, so snapshots that are equal
     * under equals also hash alike.
     */
    override fun hashCode(): Int = 31 * (31 * vector.hashCode() + easing.hashCode()) + arcMode.hashCode()

    /**
     * The type argument is not checked, so vectors are compared only by their own equals.
     */
    override operator fun equals(other: Any?): Boolean = this === other || (other is Snapshot<*> &&
        vector == other.vector &&
        easing == other.easing &&
        arcMode == other.arcMode)
}
