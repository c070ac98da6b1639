/*
 * Draws a draggable chat head that rests in the bottom end corner of its container and has a close
 * button with an optional confirmation dialog. ChatHeadContent installs ChatHeadBubble into a
 * ComposeView. ChatHeadBubble reads two state flows from ChatHeadViewModel and composes
 * ChatHeadPrompt only while the first is true. ChatHeadPrompt routes the close button in one of
 * two ways: straight to onOpenChat after an analytics event, or, when onToggle returns true, to
 * ChatDialog, whose yes button does the same. ChatHeadDrag supplies the Modifier that measures,
 * offsets and drags the button, clamps both axes to the space left of and above the corner, and
 * settles X on a horizontal edge after a fling.
 */
package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.draggable2D
import androidx.compose.foundation.gestures.rememberDraggable2DState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

fun ComposeView.ChatHeadContent(
    viewModel: ChatHeadViewModel,
    onDismiss: () -> Unit,
) {
    // setContent replaces whatever the view showed before, and the 32 dp top padding shrinks the
    // area that ChatHeadDrag fills, so the head stops short of the top of the view.
    setContent {
        Box(modifier = Modifier.padding(top = 32.dp)) {
            ChatHeadBubble(viewModel, onDismiss)
        }
    }
}

@Composable
fun ChatHeadBubble(
    viewModel: ChatHeadViewModel,
    onDismiss: () -> Unit,
) {
    // isOpen decides whether anything is composed at all, while isExpanded only decides whether
    // the label text is shown.
    val isOpen by viewModel.showHeadFlow.collectAsState()
    val isExpanded by viewModel.headVisibility.collectAsState()

    if (isOpen) {
        // onToggle passes on the Boolean from shouldShowHead, and ChatHeadPrompt calls it on every
        // recomposition and again at each close tap, so the answer is read fresh each time.
        ChatHeadPrompt(
            expanded = isExpanded,
            onToggle = { viewModel.shouldShowHead() },
            onDismiss = remember(onDismiss) { { onDismiss() } },
            onOpenChat = { viewModel.dismissHead() },
        )
    }
}

@Composable
fun ChatHeadPrompt(
    expanded: Boolean,
    onToggle: () -> Boolean,
    onDismiss: () -> Unit,
    onOpenChat: () -> Unit,
) {
    // Remembered across recompositions, so the dialog stays up until a button or a tap outside
    // sets it back to false. ChatDialog, both buttons and the close handler all share it.
    val showDismissAlert = remember { mutableStateOf(false) }
    // Resolved here because the remembered lambdas below cannot call stringResource. The same text
    // serves as the analytics link name and as the yes button's test tag.
    val dismissTag = stringResource(R.string.yes_dismiss_chat)

    // The dialog is composed only while onToggle() returns true. If it turns false while the alert
    // is up, the dialog leaves composition even though showDismissAlert is still true.
    if (onToggle()) {
        ChatDialog(
            showDismissAlert,
            title = { Text(text = stringResource(R.string.dismiss_chat_title)) },
            body = { Text(text = stringResource(R.string.dismiss_chat_message)) },
            content = {
                ChatButtons(
                    onYes = remember(dismissTag, onOpenChat) {
                        {
                            // Clearing the flag first takes the dialog down before the dismiss
                            // callback runs.
                            showDismissAlert.value = false
                            AnalyticsHelper.trackLinkClick(
                                linkName = dismissTag,
                                linkDetail = AnalyticsHelper.ActionName.LIVE_CHAT_FAB_DISMISS.toString()
                            )
                            // In ChatHeadBubble this callback is viewModel.dismissHead.
                            onOpenChat()
                        }
                    },
                    onNo = remember { { showDismissAlert.value = false } },
                    yesTag = dismissTag,
                )
            },
        )
    }

    // The Modifier that ChatHeadDrag hands over must be applied to the draggable element itself,
    // because its measured size feeds the drag bounds.
    ChatHeadDrag { modifier ->
        ChatHeadDismissRow(
            modifier = modifier,
            expanded = expanded,
            onOpen = onDismiss,
            // Asks for confirmation first when required, otherwise dismisses right away
            onDismiss = remember(onToggle, dismissTag, onOpenChat) {
                {
                    // onToggle is evaluated at tap time, so the choice follows its current answer
                    // rather than the one from the last composition.
                    if (onToggle()) {
                        showDismissAlert.value = true
                    } else {
                        AnalyticsHelper.trackLinkClick(
                            linkName = dismissTag,
                            linkDetail = AnalyticsHelper.ActionName.LIVE_CHAT_FAB_DISMISS.toString()
                        )
                        onOpenChat()
                    }
                }
            },
        )
    }
}

@Composable
fun ChatHeadDrag(content: @Composable (Modifier) -> Unit) {
    // One decay spec serves both the Y fling and the X rest prediction, so the prediction matches
    // how a decay would actually end.
    val decay = rememberSplineBasedDecay<Float>()
    val scope = rememberCoroutineScope()
    // Offsets start at zero, which is the resting corner. Bounds are attached later by
    // updateAvailableSize, and negative values move the head left and up.
    val translationX = remember { Animatable(0f) }
    val translationY = remember { Animatable(0f) }
    // All three sizes stay at zero until onSizeChanged reports the first layout.
    var containerSize by remember { mutableStateOf(IntSize(0, 0)) }
    var currentAvailableSize by remember { mutableStateOf(IntSize(0, 0)) }
    var chatHeadSize by remember { mutableStateOf(IntSize(0, 0)) }

    // The chat head rests in the bottom end corner and may only move left and up from there
    fun updateAvailableSize(container: IntSize, chatHead: IntSize) {
        // Example: a 400 by 800 container and a 150 by 48 head leave 250 by 752, so X is held in
        // -250..0 and Y in -752..0. Before the head is measured, its size is zero and the whole
        // container counts as available.
        currentAvailableSize = IntSize(
            container.width - chatHead.width,
            container.height - chatHead.height
        )
        // Bounds change only while both spans are positive. A zero-sized container, or a head as
        // large as the container, keeps whatever bounds were set before.
        if (currentAvailableSize.width > 0 && currentAvailableSize.height > 0) {
            translationX.updateBounds(-currentAvailableSize.width.toFloat(), 0f)
            translationY.updateBounds(-currentAvailableSize.height.toFloat(), 0f)
        }
    }

    // Each drag delta launches a coroutine that snaps both axes. Because snapTo clamps to the
    // current bounds, dragging cannot push the head past the corner or the container edges.
    val dragState = rememberDraggable2DState { delta ->
        scope.launch {
            translationX.snapTo(translationX.value + delta.x)
            translationY.snapTo(translationY.value + delta.y)
        }
    }

    Box(
        modifier = Modifier
            .testTag("container")
            .fillMaxSize()
            .onSizeChanged {
                containerSize = it
                // Either size change recomputes the bounds, so the result is correct whichever
                // layout callback runs last.
                updateAvailableSize(containerSize, chatHeadSize)
            },
        contentAlignment = Alignment.BottomEnd,
    ) {
        // onSizeChanged comes before offset so it reports the head's own size. offset comes before
        // draggable2D so the touch area moves along with the drawn head.
        content(
            Modifier
                .onSizeChanged {
                    chatHeadSize = it
                    updateAvailableSize(containerSize, chatHeadSize)
                }
                .offset { IntOffset(translationX.value.roundToInt(), translationY.value.roundToInt()) }
                .draggable2D(
                    state = dragState,
                    onDragStopped = { velocity ->
                        scope.launch {
                            // Y keeps its release speed and decays freely, stopping early if it
                            // reaches a bound.
                            translationY.animateDecay(velocity.y, decay)
                        }
                        scope.launch {
                            // Predicts where X would come to rest from its current value and
                            // release velocity, without moving it.
                            val target = decay.calculateTargetValue(translationX.value, velocity.x)
                            // Snap to the far edge once flung past half of the available width
                            val edge = if (target < currentAvailableSize.width * 0.5f * -1.0f) {
                                currentAvailableSize.width.toFloat() * -1
                            } else {
                                0f
                            }
                            // With 250 available, a predicted rest of -130 is past -125 and
                            // settles at -250, while a prediction of -100 settles back at 0. The
                            // release velocity is passed on so the motion continues smoothly.
                            animateToEdge(translationX, target, edge, velocity.x, currentAvailableSize, decay)
                        }
                    },
                )
        )
    }
}

/**
 * Moves X to the chosen edge. It runs a plain decay only when the predicted rest lies beyond the
 * edge and the edge is at least the available width. Otherwise it animates to the edge with the
 * default spring, starting at the release velocity.
 */
private suspend fun animateToEdge(
    animatable: Animatable<Float, AnimationVector1D>,
    target: Float,
    edge: Float,
    velocity: Float,
    availableSize: IntSize,
    decay: DecayAnimationSpec<Float>,
) {
    if (target > edge && edge >= availableSize.width) {
        animatable.animateDecay(velocity, decay)
    } else {
        animatable.animateTo(targetValue = edge, initialVelocity = velocity)
    }
}

@Composable
private fun ChatHeadDismissRow(
    modifier: Modifier,
    expanded: Boolean,
    onOpen: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping anywhere on the button calls onOpen, while the inner close IconButton calls
    // onDismiss. Zero elevation keeps the button flat.
    FloatingActionButton(
        onClick = onOpen,
        modifier = modifier
            .background(ChatHeadBackground, RoundedCornerShape(12.dp))
            .height(48.dp)
            .testTag("chat_head"),
        backgroundColor = ChatHeadBackground,
        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp),
    ) {
        // animateContentSize animates the width change when the label appears or disappears.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 12.dp, bottom = 12.dp)
                .background(ChatHeadBackground, RoundedCornerShape(12.dp))
                .animateContentSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.speech_bubble),
                contentDescription = null,
                modifier = Modifier,
                tint = Color.White,
            )

            HorizontalSpacer(6)

            // The label shows only when expanded is false, so the expanded state is the narrower,
            // icon-only form.
            if (!expanded) {
                Text(
                    text = stringResource(R.string.live_chat),
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                    color = Color.White,
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                )
            }

            // remember keeps the same click lambda for as long as onDismiss is the same instance.
            IconButton(
                onClick = remember(onDismiss) { { onDismiss() } },
                modifier = Modifier.testTag("dismiss_button"),
            ) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
            }
        }
    }
}

/**
 * Because onToggle returns false, no dialog is composed, and with expanded false the label is
 * shown.
 */
@Preview
@Composable
fun ChatHeadPreview() {
    AppTheme {
        ChatHeadPrompt(
            expanded = false,
            onToggle = { false },
            onDismiss = {},
            onOpenChat = {},
        )
    }
}

/**
 * Same as the preview above, but with expanded true, so the label is hidden and only the icons
 * remain.
 */
@Preview
@Composable
fun ChatHeadDismissPreview() {
    AppTheme {
        ChatHeadPrompt(
            expanded = true,
            onToggle = { false },
            onDismiss = {},
            onOpenChat = {},
        )
    }
}

/**
 * Shared by the button's own color and both rounded background modifiers.
 */
private val ChatHeadBackground = Color(0xFF00A758)

/** The confirmation shown while [visible] is true; closing it outside its buttons clears it. */
@Composable
private fun ChatDialog(
    visible: MutableState<Boolean>,
    title: @Composable () -> Unit,
    body: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    if (visible.value) {
        AlertDialog(onDismissRequest = { visible.value = false }, title = title, text = body, buttons = content)
    }
}

/**
 * Puts no before yes. The yes button carries yesTag as its test tag, so tests can find it by the
 * same text that analytics records.
 */
@Composable
private fun ChatButtons(onYes: () -> Unit, onNo: () -> Unit, yesTag: String) {
    Row(Modifier.padding(8.dp)) {
        TextButton(onClick = onNo) { Text(stringResource(R.string.no)) }
        TextButton(onClick = onYes, modifier = Modifier.testTag(yesTag)) { Text(stringResource(R.string.yes)) }
    }
}
