package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Status;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Takes a transform's outcome (ApiCallTask) back to the client's looper: message 0 carries the
 * pending result the transform returned, which the next stage then waits on; message 1 carries
 * the exception the transform threw, which is rethrown here.
 */
final class TransformHandler extends Handler {
    private final TransformedResultImpl owner;

    TransformHandler(TransformedResultImpl owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                PendingResult pendingResult = (PendingResult) message.obj;
                synchronized (TransformedResultImpl.getLock(this.owner)) {
                    TransformedResultImpl next = TransformedResultImpl.getNext(this.owner);
                    if (pendingResult == null) {
                        TransformedResultImpl.setFailedStatus(next, new Status(13, "Transform returned null"));
                    } else if (pendingResult instanceof FailedPendingResult) {
                        TransformedResultImpl.setFailedStatus(next, ((FailedPendingResult) pendingResult).getStatus());
                    } else {
                        next.setPendingResult(pendingResult);
                    }
                }
                return;
            case 1:
                RuntimeException exception = (RuntimeException) message.obj;
                LogInstrumentation.e("TransformedResultImpl", "Runtime exception on the transformation worker thread: ".concat(String.valueOf(exception.getMessage())));
                throw exception;
            default:
                LogInstrumentation.e("TransformedResultImpl", "TransformationResultHandler received unknown message type: " + message.what);
        }
    }
}
