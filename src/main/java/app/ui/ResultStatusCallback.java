package app.ui;

import com.google.android.gms.common.api.Status;

final class ResultStatusCallback implements PendingCall.StatusListener {
    final PendingBatch2 batch;

    @Override
    public final void onComplete(Status status) {
        // All bookkeeping runs under the batch lock, so each completion decrements the count
        // exactly once.
        synchronized (PendingBatch2.getLock(batch)) {
            // Once the batch is canceled, later completions change nothing.
            if (batch.isCanceled()) {
                return;
            }
            if (status.isCanceled()) {
                PendingBatch2.markCanceled(batch, true);
            } else if (!status.isSuccess()) {
                PendingBatch2.markUnsuccessful(batch, true);
            }
            PendingBatch2.setPendingCount(batch, PendingBatch2.getPendingCount(batch) - 1);
            // The last completion, when the count reaches 0, acts as the library's Batch
            // (play-services-base, zab.onComplete): the first branch is its cancel branch
            // (canceled flag, then cancel); otherwise the holder gets Status 13 when a call
            // failed (the flag markUnsuccessful sets, read here as hasCanceledResult) and
            // RESULT_SUCCESS when none did.
            if (PendingBatch2.getPendingCount(batch) == 0) {
                if (PendingBatch2.isSuccessful(batch)) {
                    PendingBatch2.deliverResults(batch);
                } else {
                    Status status2 = PendingBatch2.hasCanceledResult(batch) ? new Status(13) : Status.RESULT_SUCCESS;
                    batch.publish(new ResultHolder2(status2, PendingBatch2.getResults(batch)));
                }
            }
        }
    }

    ResultStatusCallback(PendingBatch2 pendingBatch2) {
        this.batch = pendingBatch2;
    }
}
