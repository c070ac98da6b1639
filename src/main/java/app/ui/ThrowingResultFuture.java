package app.ui;

import com.google.android.gms.common.api.Status;

final class ThrowingResultFuture<R extends Result3> extends PendingResultBase<R> {
    public ThrowingResultFuture(ApiClient client) {
        super(client);
    }

    /**
     * Every request for a failed result throws, so this future never creates one.
     */
    @Override
    public final R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
