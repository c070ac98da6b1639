/*
 * Handler on the given looper that turns message codes into calls on GoogleApiClientImpl. Code 1
 * runs stopResumingAndConnect and code 2 runs connectIfResuming, each on the looper's thread.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

final class ClientHandler extends BaseHandler {
    final GoogleApiClientImpl client;

    ClientHandler(GoogleApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                GoogleApiClientImpl.stopResumingAndConnect(this.client);
                break;
            case 2:
                GoogleApiClientImpl.connectIfResuming(this.client);
                break;
            // Any other code is logged as a warning and otherwise ignored, not thrown.
            default:
                LogInstrumentation.w("GoogleApiClientImpl", "Unknown message id: " + message.what);
        }
    }
}
