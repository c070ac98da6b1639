/*
 * Receives the ongoing SMS consent answer over Binder and calls onConsentResult.
 */
package app.ui;

public abstract class OngoingSmsCallbackStub extends DynamiteLoaderStub implements SmsConsentListener {
    public OngoingSmsCallbackStub() {
        super("com.google.android.gms.auth.api.phone.internal.IOngoingSmsRequestCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        // Only code 1 is handled: it reads a Status and then an int read as a boolean, where any
        // nonzero value means true.
        if (code != 1) return false;
        onConsentResult(ParcelUtils2.readParcelable(data, com.google.android.gms.common.api.Status.CREATOR),
                ParcelUtils2.readBoolean(data));
        return true;
    }
}
