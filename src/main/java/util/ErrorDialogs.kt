package util

import android.content.Context
import app.ui.AlertDialogBuilder
import app.ui.DisplayableError

/** Shows this error's text in an alert with an OK button; [onDismiss] runs once the alert is closed. */
fun DisplayableError.showErrorDialog(context: Context, onDismiss: () -> Unit = {}) {
    AlertDialogBuilder(context).setMessage(getDisplayError(context))
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { onDismiss() }
        .show()
}
