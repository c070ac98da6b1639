/*
 * Routes a delivered result by its Status: success goes to onSuccess, anything else to onFailure.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.google.android.gms.common.api.Result;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback2<R> {
    @Override // app.ui.ResultCallback2
    public final void onResult(R r) {
        Status status = r.getStatus();
        if (status.isSuccess()) {
            onSuccess(r);
            return;
        }
        // Only failed results are released, after onFailure returns; successful ones reach
        // onSuccess unreleased. A RuntimeException thrown by release is logged as a warning and
        // not rethrown.
        onFailure(status);
        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException e) {
                LogInstrumentation.w("ResultCallbacks", "Unable to release " + String.valueOf(r), e);
            }
        }
    }

    public abstract void onFailure(Status status);

    public abstract void onSuccess(R r);
}
