/*
 * Wraps an existing Dialog in a DialogFragment so a FragmentManager can show it.
 * wrapWithCancelListener is the entry point: it clears the dialog's own cancel and dismiss
 * listeners, then stores the dialog and an optional cancel listener on a new fragment.
 * onCreateDialog later returns that stored dialog, and onCancel forwards cancellation to the
 * stored listener.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

public class ErrorDialogFragment extends DialogFragment implements TraceFieldInterface {

    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog defaultDialog;
    public Trace trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this.trace = trace;
    }

    /**
     * Same as wrapWithCancelListener, but with no cancel listener, so cancellations go nowhere.
     */
    public static ErrorDialogFragment wrap(Dialog dialog1) {
        return wrapWithCancelListener(dialog1, null);
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {

        if (cancelListener != null)
            cancelListener.onCancel(dialoginterface);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog1;
        dialog1 = dialog;
        // Only wrapWithCancelListener sets dialog, so a fragment constructed any other way reaches
        // this branch.
        if (dialog == null) {
            // Nothing was wrapped: don't show a dialog and hand back an empty one.
            boolean flag = false;
            setShowsDialog(flag);
            // The placeholder is built once and reused on later calls. getActivity must be
            // non-null here, or checkNotNull throws.
            if (defaultDialog == null)
                defaultDialog = (new AlertDialog.Builder(Preconditions.checkNotNull(getActivity()))).create();

            return defaultDialog;
        }
        return dialog1;
    }


    public static ErrorDialogFragment wrapWithCancelListener(Dialog dialog1, android.content.DialogInterface.OnCancelListener oncancellistener) {

        ErrorDialogFragment errordialogfragment = new ErrorDialogFragment();
        Dialog dialog2 = Preconditions.checkNotNull(dialog1, "Cannot display null dialog");
        // The dialog's own listeners are cleared, so cancellation reaches the caller only through
        // onCancel and the stored listener.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        errordialogfragment.dialog = dialog1;
        // A null listener leaves the field unset, and onCancel then does nothing.
        if (oncancellistener != null)
            errordialogfragment.cancelListener = oncancellistener;

        return errordialogfragment;
    }

    @Override
    public void show(FragmentManager fragmentmanager, String s) {
        super.show(fragmentmanager, s);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
