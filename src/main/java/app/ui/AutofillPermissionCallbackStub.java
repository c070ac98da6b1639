/*
 * Receives the autofill permission state over Binder and passes it to onResult.
 */
package app.ui;

public abstract class AutofillPermissionCallbackStub extends DynamiteLoaderStub
        implements AutofillPermissionStateCallback {
    public AutofillPermissionCallbackStub() {
        super("com.google.android.gms.auth.api.phone.internal.IAutofillPermissionStateCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        // Only code 1 is handled: it reads a presence-flagged Status and then an int state, in
        // that order, and writes no reply.
        if (code != 1) return false;
        onResult(ParcelUtils2.readParcelable(data, com.google.android.gms.common.api.Status.CREATOR),
                data.readInt());
        return true;
    }
}
