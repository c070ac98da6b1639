/*
 * Client-side marshaling for the SMS retriever service. Each method builds a request parcel,
 * writes its arguments and sends a fixed code through BinderProxyBase. The codes are
 * clearSmsStatus 1, listenForSmsStatus 2, startSmsRetriever 3, requestAutofillPermission 4,
 * requestOngoingSmsConsent 5 and registerStatusCallback 6, and the service must use the same
 * numbering.
 */
package app.ui;

public final class SmsRetrieverServiceProxy extends BinderProxyBase implements SmsRetrieverService {
    SmsRetrieverServiceProxy(android.os.IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }

    @Override
    public final void clearSmsStatus(SmsStatusCallback callback) throws android.os.RemoteException {
        android.os.Parcel request = newRequestParcel();
        ParcelUtils2.writeInterface(request, callback);
        transactAndCheck(1, request);
    }

    @Override
    public final void listenForSmsStatus(String packageName, SmsStatusCallback callback) throws android.os.RemoteException {
        android.os.Parcel request = newRequestParcel();
        // The package name comes before the callback binder, and the receiver must read them in
        // this order.
        request.writeString(packageName);
        ParcelUtils2.writeInterface(request, callback);
        transactAndCheck(2, request);
    }

    @Override
    public final void startSmsRetriever(StatusCallback callback) throws android.os.RemoteException {
        android.os.Parcel request = newRequestParcel();
        ParcelUtils2.writeInterface(request, callback);
        transactAndCheck(3, request);
    }

    @Override
    public final void requestAutofillPermission(AutofillPermissionStateCallback callback) throws android.os.RemoteException {
        android.os.Parcel request = newRequestParcel();
        ParcelUtils2.writeInterface(request, callback);
        transactAndCheck(4, request);
    }

    @Override
    public final void requestOngoingSmsConsent(String packageName, SmsConsentListener callback) throws android.os.RemoteException {
        android.os.Parcel request = newRequestParcel();
        // As with code 2, the string is written before the callback binder.
        request.writeString(packageName);
        ParcelUtils2.writeInterface(request, callback);
        transactAndCheck(5, request);
    }

    @Override
    public final void registerStatusCallback(StatusCallback callback) throws android.os.RemoteException {
        android.os.Parcel request = newRequestParcel();
        ParcelUtils2.writeInterface(request, callback);
        transactAndCheck(6, request);
    }
}
