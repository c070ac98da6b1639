package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/** Tells a token's listener that cancellation was requested once the token's task completes. */
final class CancellationHandlerAdapter implements OnSuccessListener<Object> {
    private final OnTokenCanceledListener handler;

    CancellationHandlerAdapter(TaskCompletionSourceImpl token, OnTokenCanceledListener handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        handler.onCanceled();
    }
}
