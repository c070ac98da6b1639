/*
 * Decodes incoming SnapshotReadyCallback transactions and turns them into calls on the abstract
 * callback methods, which subclasses implement.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SnapshotReadyCallbackStub extends InterfaceStub
    implements SnapshotReadyCallback
{

    public SnapshotReadyCallbackStub()
    {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags)
        throws RemoteException
    {
        // Code 1 carries a Bitmap parcelable and code 2 a binder for an IObjectWrapper. Any other
        // code returns false and writes nothing to the reply.
        switch (code)
        {
        default:
            return false;

        case 1:
            Bitmap bitmap = ParcelHelper3.readTypedParcelable(parcel, Bitmap.CREATOR);
            ParcelHelper3.checkFullyRead(parcel);
            onSnapshotReady(bitmap);
            break;

        case 2:
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelHelper3.checkFullyRead(parcel);
            onSnapshotReadyWrapped(wrapper);
            break;
        }
        // Written only after a handled callback returns normally.
        reply.writeNoException();
        return true;
    }
}
