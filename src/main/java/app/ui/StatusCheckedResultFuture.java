package app.ui;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * A PendingResultBase that can be constructed with an already-initialized result.
 */
final class StatusCheckedResultFuture<R extends Result> extends PendingResultBase<R> {
    private final Result result;

    public StatusCheckedResultFuture(Result r) {
        // Bound to the main looper rather than to a client.
        super(Looper.getMainLooper());
        result = r;
    }

    @Override
    public final R createFailedResult(Status status) {
        // Only a status whose getStatusCode() matches the stored result's is
        // accepted. Any other status throws.
        if (status.getStatusCode() != this.result.getStatus().getStatusCode()) {
            throw new UnsupportedOperationException("Creating failed results is not supported");
        }
        return (R) this.result;
    }
}
