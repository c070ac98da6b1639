/*
 * Result callback that tries to let the user fix a failure. A Status that carries a resolution is
 * started against the stored Activity with the stored request code. Anything that cannot be
 * resolved goes to onUnresolvableFailure. Subclasses supply onSuccess and onUnresolvableFailure.
 */
package app.ui;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Result;

public abstract class ResolvingResultCallback<R extends Result> extends ResultCallbacks<R> {
    private final Activity activity;
    private final int requestCode;

    protected ResolvingResultCallback(Activity activity, int i) {
        // Checked here, at construction, because onFailure later needs the Activity to launch a
        // resolution.
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
        this.requestCode = i;
    }

    @Override // app.ui.ResultCallbacks
    public abstract void onSuccess(R r);

    @Override // app.ui.ResultCallbacks
    public final void onFailure(Status status) {
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(this.activity, this.requestCode);
                return;
            } catch (IntentSender.SendIntentException e) {
                LogInstrumentation.e("ResolvingResultCallback", "Failed to start resolution", e);
                // The launch failed, so a new Status with code 8 is reported in place of the
                // original one.
                onUnresolvableFailure(new Status(8));
                return;
            }
        }
        onUnresolvableFailure(status);
    }

    public abstract void onUnresolvableFailure(Status status);
}
