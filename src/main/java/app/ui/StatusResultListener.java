/*
 * Runs the remote step that clears SMS status. The task's completion source goes into a
 * ClearStatusCallbackA, which is handed to the service through clearSmsStatus as code 1.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

final class StatusResultListener implements RemoteCall {
    private final SmsRetrieverClient client;
    StatusResultListener(SmsRetrieverClient client) {
        this.client = client;
    }

    @Override
    public final void accept(Object client, Object request) throws android.os.RemoteException {
        SmsRetrieverClient retrieverClient = this.client;
        // The arguments must be the connected SmsCodeClientImpl and then the TaskCompletionSource,
        // or a ClassCastException follows.
        SmsCodeClientImpl clientImpl = (SmsCodeClientImpl) client;
        TaskCompletionSource completionSource = (TaskCompletionSource) request;
        ClearStatusCallbackA callback = new ClearStatusCallbackA(retrieverClient, completionSource);
        SmsRetrieverService service = clientImpl.getService();
        service.clearSmsStatus(callback);
    }
}
