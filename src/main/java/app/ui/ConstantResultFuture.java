package app.ui;

import com.google.android.gms.common.api.Status;

final class ConstantResultFuture<R extends Result3> extends PendingResultBase<R> {
    private final Result3 result;

    public ConstantResultFuture(ApiClient client, Result3 r) {
        super(client);
        this.result = r;
    }

    /**
     * Ignores the status and always returns the result supplied at construction.
     */
    @Override
    public final R createFailedResult(Status status) {
        return (R) result;
    }
}
