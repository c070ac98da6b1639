/*
 * Task given to the availability helper's dismiss listener. It tells the lifecycle callback that
 * the dialog was canceled, then closes the dialog if it is still showing.
 */
package app.ui;

import android.app.Dialog;

final class DialogDismissCallback extends SignInTask {
    final ResolutionRunnable resolutionRunnable;
    final Dialog dialog;

    @Override
    public final void execute() {
        resolutionRunnable.lifecycleCallback.onDialogCanceled();

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    DialogDismissCallback(ResolutionRunnable resolutionRunnable, Dialog dialog) {
        this.resolutionRunnable = resolutionRunnable;
        this.dialog = dialog;
    }
}
