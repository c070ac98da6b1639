/*
 * Runs the remote step of hasOngoingSmsConsent. It asks the service whether the given package has
 * ongoing SMS consent and routes the answer to an OngoingSmsResultCallback.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

final class OngoingSmsListener implements RemoteCall {
    private final SmsCodeAutofillClient client;

    /**
     * hasOngoingSmsConsent checks this name as non-null and non-empty before this object is built.
     */
    private final String packageName;

    OngoingSmsListener(SmsCodeAutofillClient client, String packageName) {
        this.client = client;
        this.packageName = packageName;
    }

    @Override
    public final void accept(Object client, Object request) throws android.os.RemoteException {
        SmsCodeAutofillClient autofillClient = this.client;
        String packageName = this.packageName;
        SmsCodeClientImpl clientImpl = (SmsCodeClientImpl) client;
        TaskCompletionSource completionSource = (TaskCompletionSource) request;
        OngoingSmsResultCallback callback = new OngoingSmsResultCallback(autofillClient, completionSource);
        SmsRetrieverService service = (SmsRetrieverService) clientImpl.getService();
        // Sent as code 5, with the package name written ahead of the callback binder.
        service.requestOngoingSmsConsent(packageName, callback);
    }
}
