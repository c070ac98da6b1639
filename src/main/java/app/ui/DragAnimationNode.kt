/*
 * Combines two delegated suspending pointer-input nodes into one modifier node. Every pointer
 * event goes to the tap detector and then to the drag detector. Drag deltas are added to the press
 * position held in dragX/dragY. The size from onRemeasured is kept in lastTime and passed into
 * each settle and drag call. Work on state runs in coroutines launched on the node's
 * coroutineScope, so gesture callbacks return without waiting for animations.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch

/**
 * Modifier node that feeds tap and drag gestures into a [DragAnimatable].
 *
 * It tracks the content's size and forwards pointer events to two delegated pointer input
 * nodes: one detecting taps, the other detecting drags.
 */
class DragAnimationNode(
    private var state: DragAnimatable,
    private var enabled: Boolean,
    private var key: ComparisonHelper,
) : DelegatingNode(), PointerInputModifierNode, CompositionLocalConsumerModifierNode, LayoutAwareModifierNode {
    /**
     * onPress fires on pointer down for every gesture, including ones that become drags, so the
     * drag accumulation starts from the latest down position.
     */
    private val timestampHandler = delegate(SuspendingPointerInputModifierNode {
        detectTapGestures(
            onPress = { offset ->
                // Remember where the pointer went down.
                dragX = offset.x
                dragY = offset.y
            },
            onTap = { offset -> settleAfterGesture(offset.x, offset.y) },
        )
    })
    private val dragHandler = delegate(SuspendingPointerInputModifierNode {
        detectDragGestures(
            onDragEnd = { settleBeforeAnimation() },
            onDrag = { _, offset -> drag(offset) },
        )
    })

    private var dragX = 0f
    private var dragY = 0f

    /**
     * Measured content size in pixels, despite the name; Size.Zero until the first measure pass.
     */
    private var lastTime = Size.Zero

    override fun onRemeasured(size: IntSize) {
        lastTime = size.toSize()
    }

    private fun settleAfterGesture(x: Float, y: Float) {
        coroutineScope.launch {
            settleAfterGesture(state = state, x, y, threshold(), enabled, lastTime)
        }
    }

    /**
     * Snapping to the default value happens only while enabled; awaitSettled is awaited in both
     * cases.
     */
    private fun settleBeforeAnimation() {
        coroutineScope.launch {
            if (enabled) {
                state.snapTo(ComparisonHelper.defaultValue)
            }
            state.awaitSettled()
        }
    }

    /**
     * Converts dragThreshold() to pixels with the node's current density, so it needs the node to
     * be attached.
     */
    private fun threshold(): Float = with(requireDensity()) { dragThreshold().toPx() }

    private fun drag(offset: Offset) {
        dragX += offset.x
        dragY += offset.y
        // Example: down at (10, 20), dragged by (5, 5) in a 100×200 box gives magnitude(25 - 200,
        // 15 - 100).
        coroutineScope.launch {
            state.animateTo(
                target = magnitude(
                    dragY - lastTime.height,
                    dragX - lastTime.width
                )
            )
        }
        // Runs at once with the accumulated position and does not wait for the animation launched
        // above.
        dragTo(
            state = state as DragTarget,
            x = dragX,
            y = dragY,
            threshold = threshold(),
            lastTime,
        )
    }

    /**
     * Both detectors see each event on every pass, so a tap and a drag can be tracked from the
     * same down event.
     */
    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        timestampHandler.onPointerEvent(event, pass, bounds)
        dragHandler.onPointerEvent(event, pass, bounds)
    }

    override fun onCancelPointerInput() {
        timestampHandler.onCancelPointerInput()
        dragHandler.onCancelPointerInput()
    }

    fun update(
        state: DragAnimatable,
        enabled: Boolean,
        key: ComparisonHelper,
    ) {
        this.state = state
        this.enabled = enabled

        // Resets only when the key changes, so recomposing with an equal key keeps the current
        // state; reset is called on the newly passed state.
        if (this.key != key) {
            this.key = key
            coroutineScope.launch {
                state.reset()
            }
        }
    }
}
