/*
 * Tries to resolve a failed connection for a lifecycle-bound callback, taking the first route that
 * applies. The routes are the result's own resolution intent, an error dialog fragment from the
 * availability helper, a dialog with a dismiss listener for error code 18, and otherwise reporting
 * the failure. Nothing happens once the callback is no longer started.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

final class ResolutionRunnable implements Runnable {
    final LifecycleCallback lifecycleCallback;
    private final ResolutionResult resolutionResult;

    @Override
    public final void run() {
        // The flag is read when run is called, so nothing is shown if the callback stopped before
        // then.
        if (!lifecycleCallback.started) {
            return;
        }

        ConnectionResult connectionResult = resolutionResult.getConnectionResult();
        if (connectionResult.hasResolution()) {
            LifecycleCallback callback = lifecycleCallback;
            LifecycleFragmentHost fragment = callback.fragmentHost;
            Activity activity = callback.getActivity();
            Intent resolutionIntent = IntentHelper.createResolutionIntent(activity, Preconditions.checkNotNull(connectionResult.getResolution()), resolutionResult.getErrorCode(), false);
            // Request code 1 marks a launch of the result's own resolution intent; the error code
            // travels inside the intent.
            fragment.startActivityForResult(resolutionIntent, 1);
        } else {

            LifecycleCallback callback = lifecycleCallback;
            Activity activity = callback.getActivity();
            int errorCode = connectionResult.getErrorCode();
            // A non-null intent for the error code means the availability helper can offer a fix,
            // so its error dialog fragment is shown with request code 2 and the callback passed
            // along.
            if (callback.availability.getErrorResolutionIntent(activity, errorCode, null) != null) {
                LifecycleCallback callback1 = lifecycleCallback;
                Activity activity1 = callback1.getActivity();
                LifecycleFragmentHost host = callback1.fragmentHost;
                int errorCode1 = connectionResult.getErrorCode();
                callback1.availability.showErrorDialogFragment(activity1, host, errorCode1, 2, lifecycleCallback);
            } else if (connectionResult.getErrorCode() == 18) {
                LifecycleCallback callback1 = lifecycleCallback;
                Dialog dismissDialog = callback1.availability.getErrorDialog(callback1.getActivity(), callback1);

                LifecycleCallback callback2 = lifecycleCallback;
                Activity activity1 = callback2.getActivity();
                Context applicationContext = activity1.getApplicationContext();
                DialogDismissCallback dismissCallback = new DialogDismissCallback(this, dismissDialog);
                callback2.availability.registerDismissListener(applicationContext, dismissCallback);
            } else {
                // Any other case goes back to the callback as an unresolved failure, with the
                // error code stored in the resolution result.
                lifecycleCallback.onResolutionFailed(connectionResult, resolutionResult.getErrorCode());
            }
        }
    }

    ResolutionRunnable(LifecycleCallback lifecycleCallback, ResolutionResult resolutionResult) {
        this.lifecycleCallback = lifecycleCallback;
        this.resolutionResult = resolutionResult;
    }
}
