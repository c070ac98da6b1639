/*
 * Runs the remote step of startSmsRetriever. It wraps the task's completion source in an
 * SmsRetrieverStatusCallback and sends that callback to the service.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

final class StartSmsRetrieverListener implements RemoteCall {
    private final SmsCodeAutofillClient client;

    StartSmsRetrieverListener(SmsCodeAutofillClient client) {
        this.client = client;
    }

    @Override
    public final void accept(Object client, Object request) throws android.os.RemoteException {
        SmsCodeAutofillClient autofillClient = this.client;
        // The first argument must be the connected SmsCodeClientImpl and the second the
        // TaskCompletionSource, else a ClassCastException is thrown.
        SmsCodeClientImpl clientImpl = (SmsCodeClientImpl) client;
        TaskCompletionSource completionSource = (TaskCompletionSource) request;
        SmsRetrieverStatusCallback callback = new SmsRetrieverStatusCallback(autofillClient, completionSource);
        SmsRetrieverService service = clientImpl.getService();
        // Goes out as code 3.
        service.startSmsRetriever(callback);
    }
}
