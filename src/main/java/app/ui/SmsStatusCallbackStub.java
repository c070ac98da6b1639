package app.ui;

/**
 * Incoming side of the SMS retriever result callback. It handles only transaction code 1.
 */
public abstract class SmsStatusCallbackStub extends DynamiteLoaderStub implements SmsStatusCallback {
    public SmsStatusCallbackStub() {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        if (code != 1) return false;
        onStatus(ParcelUtils2.readParcelable(data, com.google.android.gms.common.api.Status.CREATOR));
        return true;
    }
}
