/*
 * Shows a non-cancelable alert with a DisplayableError's HTML message and an OK button, then bumps
 * a shared error counter on DisplayableError.holder and logs the running total. The OK handler
 * dismisses the dialog and then calls the optional dismiss listener.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;

public final class ErrorDialogsKt {
    public static void showErrorDialogWithDefaults(
            final DisplayableError displayableError,
            final Context context,
            OnDismissListener onDismissListener,
            final int mask,
            final Object obj
    ) {
        // Bit value 2 in mask marks the listener as omitted: mask 2 forces it to null even if one
        // was passed, while mask 0 keeps it.
        if ((mask & 2) != 0) onDismissListener = null;
        showErrorDialog(displayableError, context, onDismissListener);
    }

    public static final void showErrorDialog(
            final DisplayableError displayableError,
            final Context context,
            final OnDismissListener onDismissListener
    ) {
        // Back presses and outside touches do not close the dialog, so OK is the way out and the
        // path that reaches the listener.
        final AlertDialogBuilder builder = new AlertDialogBuilder(context)
                        .setMessage(CustomViewUtils.htmlToSpanned(displayableError.getDisplayError(context)))
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok, (dialog, which) -> dismissAndNotify(onDismissListener, dialog, which));
        builder.create().show();
        // The counter sits on a shared holder, so it grows across every dialog shown through this
        // method in the session rather than per screen.
        DisplayableError.holder.setErrorCount(DisplayableError.holder.getErrorCount() + 1);
        Logger.Companion.get().info("Error.showAlertDialog", "Number of errors shown this session: " + DisplayableError.holder.getErrorCount());
    }

    private static final void dismissAndNotify(
            final OnDismissListener onDismissListener,
            final DialogInterface dialog,
            final int which
    ) {
        // Dismissal comes first, so the listener is called with a dialog that has already been
        // closed.
        dialog.dismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
