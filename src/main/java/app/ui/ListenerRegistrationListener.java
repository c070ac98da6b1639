/*
 * Runs the remote step of getAutofillPermissionState. The task's completion source is wrapped in
 * an AutofillPermissionStateHandler, and the service answers through that handler.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ListenerRegistrationListener implements RemoteCall {
    private final SmsCodeAutofillClient client;

    ListenerRegistrationListener(SmsCodeAutofillClient client) {
        this.client = client;
    }

    @Override
    public final void accept(Object client, Object request) throws android.os.RemoteException {
        SmsCodeAutofillClient autofillClient = this.client;
        // The first argument must be the connected SmsCodeClientImpl and the second the
        // TaskCompletionSource; other types throw ClassCastException.
        SmsCodeClientImpl clientImpl = (SmsCodeClientImpl) client;
        TaskCompletionSource completionSource = (TaskCompletionSource) request;
        AutofillPermissionStateHandler handler = new AutofillPermissionStateHandler(autofillClient, completionSource);
        SmsRetrieverService service = (SmsRetrieverService) clientImpl.getService();
        // Sent as code 4.
        service.requestAutofillPermission(handler);
    }
}
