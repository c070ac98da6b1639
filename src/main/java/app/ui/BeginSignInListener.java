/*
 * Runs the remote step of startSmsCodeBrowser. It binds the task's completion source to a
 * BrowserStatusCallback and registers that callback with the SMS retriever service.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

final class BeginSignInListener implements RemoteCall {
    private final SmsCodeBrowserClient client;

    @Override
    public final void accept(Object client, Object request) throws android.os.RemoteException {
        SmsCodeBrowserClient browserClient = this.client;
        SmsCodeClientImpl clientImpl = (SmsCodeClientImpl) client;
        TaskCompletionSource completionSource = (TaskCompletionSource) request;
        BrowserStatusCallback callback = new BrowserStatusCallback(browserClient, completionSource);
        SmsRetrieverService service = (SmsRetrieverService) clientImpl.getService();
        service.registerStatusCallback(callback);
    }

    BeginSignInListener(SmsCodeBrowserClient client) {
        this.client = client;
    }
}
