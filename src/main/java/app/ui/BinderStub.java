/*
 * Base for Binder objects that receive calls. It checks the interface token on ordinary
 * transaction codes and then hands each call to dispatchTransaction, which subclasses override per
 * code.
 */
package app.ui;

public class BinderStub extends android.os.Binder implements android.os.IInterface {
    private static CredentialServiceMarker credentialServiceMarker;

    public BinderStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public boolean onTransact(int transactionCode, android.os.Parcel parcel, android.os.Parcel parcel2, int flags)
            throws android.os.RemoteException {
        // Codes above 0xFFFFFF are offered to Binder itself first
        if (transactionCode > 16777215) {
            if (super.onTransact(transactionCode, parcel, parcel2, flags)) return true;
        } else {
            // A token that does not match this stub's descriptor makes enforceInterface throw, so
            // the call never reaches dispatchTransaction.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(transactionCode, parcel, parcel2, flags);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int transactionCode, android.os.Parcel parcel, android.os.Parcel parcel2,
                                          int flags) throws android.os.RemoteException {
        // Returning false tells Binder that the code was not handled.
        return false;
    }
}
