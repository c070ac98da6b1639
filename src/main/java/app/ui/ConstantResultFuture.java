/*
 * A client-bound pending result that answers every failure request with the result given at
 * construction and ignores the status.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class ConstantResultFuture<R extends Result> extends PendingResultBase<R> {
    private final Result result;

    public ConstantResultFuture(ApiClient client, Result r) {
        super(client);
        this.result = r;
    }

    @Override
    public final R createFailedResult(Status status) {
        return (R) result;
    }
}
