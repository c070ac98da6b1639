package app.ui

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// The inbox's information dialog, written from its callers (InboxErrorDialog, AutoReplyDialog).

/**
 * [title] and [message] with a button of [buttonText] (and one of [secondButtonText] when given) while
 * [state] is true; a button or dismissing sets it false and calls [onDismiss]. Neither caller gives
 * a [modifier] or [onButtonClick], which is not used.
 */
@Composable
fun InfoDialog(
    modifier: Modifier? = null,
    state: MutableState<Boolean>,
    title: String,
    message: String,
    buttonText: String,
    secondButtonText: String? = null,
    onDismiss: () -> Unit,
    onButtonClick: (() -> Unit)? = null,
) {
    if (!state.value) return
    val close = { state.value = false; onDismiss() }
    AlertDialog(
        onDismissRequest = close,
        modifier = modifier ?: Modifier,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = close) { Text(buttonText) } },
        dismissButton = secondButtonText?.let { { TextButton(onClick = close) { Text(it) } } },
    )
}
