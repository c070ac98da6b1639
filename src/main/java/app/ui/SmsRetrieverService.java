/*
 * Remote SMS retriever service interface with six calls. Each takes a callback through which the
 * service answers asynchronously, and SmsRetrieverServiceProxy marshals them as codes 1 to 6.
 */
package app.ui;

public interface SmsRetrieverService extends android.os.IInterface {
    void clearSmsStatus(SmsStatusCallback callback) throws android.os.RemoteException;

    void startSmsRetriever(StatusCallback callback) throws android.os.RemoteException;

    void requestOngoingSmsConsent(String packageName, SmsConsentListener callback) throws android.os.RemoteException;

    void registerStatusCallback(StatusCallback callback) throws android.os.RemoteException;

    void requestAutofillPermission(AutofillPermissionStateCallback callback) throws android.os.RemoteException;

    void listenForSmsStatus(String packageName, SmsStatusCallback callback) throws android.os.RemoteException;
}
