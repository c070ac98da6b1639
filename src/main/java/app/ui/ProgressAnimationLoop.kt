/*
 * Animates between two constraint sets as new ones arrive on the channel, one transition at a
 * time. With direction 1 the new set replaces the end constraint and progress animates to 1, then
 * direction flips to 0 so the next set replaces the start and animates back to 0.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ProgressAnimationLoop(
    private val channel: Channel<ConstraintSet?>,
    private val direction: MutableState<Int>,
    private val progress: Animatable<Float, *>,
    private val animationSpec: AnimationSpec<Float>,
    private val finishedAnimationListener: (() -> Unit)?,
    private val startConstraint: MutableState<ConstraintSet?>,
    private val endConstraint: MutableState<ConstraintSet?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loops until the channel is closed, suspending while it is empty.
        for (received in channel) {
            val n: Int
            var latest = received
            // Prefer a newer constraint set if one is already queued
            val v = channel.tryReceive().getOrNull()
            if (v != null) {
                latest = v
            }
            val targetConstraint =
                if (direction.value == 1) startConstraint.value else endConstraint.value
            // Skips a set equal to the constraint on the side progress leaves from: no animation,
            // flip or listener call.
            if (latest != targetConstraint) {
                if (direction.value == 1) {
                    endConstraint.value = latest
                } else {
                    startConstraint.value = latest
                }
                // Suspends until the animation finishes, so sets arriving meanwhile wait in the
                // channel.
                progress.animateTo(direction.value.toFloat(), animationSpec)
                if (direction.value == 1) n = 0 else n = 1
                direction.value = n
                finishedAnimationListener?.invoke()
            }
        }
    }
}
