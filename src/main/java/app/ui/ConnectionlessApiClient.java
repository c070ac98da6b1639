/*
 * Exposes an ApiClient2 through the client interface with no connection: enqueue goes to doRead,
 * execute goes to doWrite, and the looper and context come from the wrapped client.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;
import com.google.android.gms.common.api.Result;

public final class ConnectionlessApiClient extends ConnectionlessClientStub {

    @Override
    public final <A extends Api.AnyClient, R extends Result, T extends ApiMethods.ApiMethodImpl<R, A>> T enqueue(T request) {
        return this.apiClient.doRead(request);
    }

    @Override
    public final <A extends Api.AnyClient, T extends ApiMethods.ApiMethodImpl<? extends Result, A>> T execute(T request) {
        return this.apiClient.doWrite(request);
    }

    @Override
    public final Looper getLooper() {
        return this.apiClient.getLooper();
    }

    @Override
    public final Context getContext() {
        return this.apiClient.getContext();
    }

    /**
     * Transforms are not tracked here, so ApiCallTask's detach call does nothing for this client.
     */
    @Override
    public final void detachTransform(TransformedResultImpl transform) {
    }

    @Override
    public final void attachTransform(TransformedResultImpl transform) {
    }

    @NotOnlyInitialized
    private final ApiClient2 apiClient;

    public ConnectionlessApiClient(ApiClient2 apiClient2) {
        // The superclass receives this message; its text says the message is for methods a
        // connectionless client does not support.
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.apiClient = apiClient2;
    }
}
