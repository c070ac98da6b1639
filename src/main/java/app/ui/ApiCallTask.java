/*
 * Runs a result transformation off the calling thread and reports the outcome to the transformer's
 * handler: message 0 carries the transformed result, message 1 carries any RuntimeException
 * thrown. Afterwards it always clears the thread flag, releases the input result and detaches the
 * transformer from its client.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Result;

final class ApiCallTask implements Runnable {
    final Result result;
    final TransformedResultImpl transformer;

    @Override
    public final void run() {
        try {
            try {
                PendingResultBase.threadFlag.set(true);
                // If the transformer is missing, checkNotNull throws a NullPointerException, which
                // is a RuntimeException, so it is posted as message 1 like any transform failure.
                TransformedResultImpl.getHandler(transformer).sendMessage(TransformedResultImpl.getHandler(transformer).obtainMessage(0, Preconditions.checkNotNull(TransformedResultImpl.getTransformer(transformer)).transform(result)));
            } catch (RuntimeException e) {
                TransformedResultImpl.getHandler(transformer).sendMessage(TransformedResultImpl.getHandler(transformer).obtainMessage(1, e));
            }
        } finally {
            PendingResultBase.threadFlag.set(false);
            TransformedResultImpl.releaseResult(transformer, result);
            // The reference can yield null, and then detaching is skipped.
            ApiClient client = (ApiClient) TransformedResultImpl.getGoogleApiClientRef(transformer).get();
            if (client != null) {
                client.detachTransform(transformer);
            }
        }
    }

    ApiCallTask(TransformedResultImpl transformedResultImpl, Result result3) {
        this.transformer = transformedResultImpl;
        this.result = result3;
    }
}
