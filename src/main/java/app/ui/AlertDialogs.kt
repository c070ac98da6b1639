@file:JvmName("AlertDialogs")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

// The body text of an alert dialog, plain or styled, under the name the Java previews call
// (AlertDialogs.Text).
@Composable
@JvmName("Text")
fun AlertDialogText(text: String, modifier: Modifier = Modifier) {
    androidx.compose.material.Text(text = text, modifier = modifier)
}

@Composable
@JvmName("Text")
fun AlertDialogText(text: AnnotatedString, modifier: Modifier = Modifier) {
    androidx.compose.material.Text(text = text, modifier = modifier)
}

// The autodeposit details' dialogs (AutodepositDetails): the delete confirmation while
// [showDialog] is true, and an error message.

/**
 * A dialog with [title], [text] and [buttons] while [showDialog] is true; dismissing it sets it false.
 * The e-Transfer history's re-notify and stop dialogs (NotificationButtonsKt) pass no title.
 */
@Composable
fun ShowConfirmDialog(
    showDialog: MutableState<Boolean>,
    modifier: Modifier? = null,
    title: (@Composable () -> Unit)?,
    icon: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
) {
    if (showDialog.value) {
        androidx.compose.material.AlertDialog(
            onDismissRequest = { showDialog.value = false },
            buttons = buttons,
            modifier = modifier ?: Modifier,
            title = if (title == null && icon == null) null else ({ icon?.invoke(); title?.invoke() }),
            text = text,
        )
    }
}

/**
 * [content] as the body of the alert dialog above, with no title or buttons, while [showDialog] is
 * true. The contact-options preview (ToggleStatePreview) shows one, its state created true.
 */
@Composable
fun AlertDialog(showDialog: MutableState<Boolean>, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    ShowConfirmDialog(showDialog, modifier, title = null, text = content, buttons = {})

/** The error [message] in a dialog until it is dismissed; [onDismiss] runs then. */
@Composable
fun ShowDialog(message: String, onDismiss: () -> Unit = {}) = ErrorDialog(message, onDismiss)
