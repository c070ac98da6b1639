package app.ui;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/**
 * The handler of one stage of a result chain: message 0 carries the pending result a transform
 * returned and hands it to the next stage (a null one fails that stage), message 1 carries the
 * exception a transform threw and rethrows it on the handler's thread.
 */
final class TransformHandler extends BaseHandler {
    private final TransformedResultImpl stage;

    TransformHandler(TransformedResultImpl stage, Looper looper) {
        super(looper);
        this.stage = stage;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                PendingResult pendingResult = (PendingResult) message.obj;
                synchronized (TransformedResultImpl.getLock(stage)) {
                    TransformedResultImpl next = TransformedResultImpl.getNext(stage);
                    if (next == null) {
                        throw new NullPointerException("null reference");
                    }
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
                Log.e("TransformedResultImpl", "Runtime exception on the transformation worker thread: ".concat(String.valueOf(exception.getMessage())));
                throw exception;
            default:
                Log.e("TransformedResultImpl", "TransformationResultHandler received unknown message type: " + message.what);
        }
    }
}
