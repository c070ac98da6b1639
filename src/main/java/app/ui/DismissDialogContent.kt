package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable content for [DismissibleDialog] that lets the shown help dismiss the dialog.
 *
 */
internal class DismissDialogContent(private val dialog: DismissibleDialog) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConnectAccountHelp(
            dismissDialog = { dialog.dismiss() },
        )
    }
}
