/*
 * A client-bound pending result that cannot build failure results: createFailedResult throws
 * UnsupportedOperationException for every status.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class ThrowingResultFuture<R extends Result> extends PendingResultBase<R> {
    public ThrowingResultFuture(ApiClient client) {
        super(client);
    }

    @Override
    public final R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
