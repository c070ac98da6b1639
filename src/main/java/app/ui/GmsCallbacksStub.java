/*
 * Receiving side of IGmsCallbacks. dispatchTransaction decodes the arguments for codes 1, 2 and 3,
 * checks that the data was fully consumed, and then calls the matching abstract callback that
 * subclasses implement.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzk;

public abstract class GmsCallbacksStub extends BaseStub
    implements GmsCallbacks
{

    public GmsCallbacksStub()
    {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        switch(code)
        {
        // Unknown codes return false without writing a reply, which leaves the transaction
        // unhandled.
        default:
            return false;

        case 2:
            int statusCode = data.readInt();
            Bundle extras = (Bundle)ParcelHelper2.readParcelable(data, Bundle.CREATOR);
            ParcelHelper2.assertFullyRead(data);
            onPostInitCompleteWithExtras(statusCode, extras);
            break;

        case 1:
            int initStatusCode = data.readInt();
            IBinder service = data.readStrongBinder();
            // Reads in the same order that GmsCallbacksProxy writes: the status int, the service
            // binder, then the extras bundle.
            Bundle initExtras = (Bundle)ParcelHelper2.readParcelable(data, Bundle.CREATOR);
            ParcelHelper2.assertFullyRead(data);
            onPostInitComplete(initStatusCode, service, initExtras);
            break;

        case 3:
            int infoStatusCode = data.readInt();
            IBinder infoService = data.readStrongBinder();
            zzk info = (zzk)ParcelHelper2.readParcelable(data, zzk.CREATOR);
            ParcelHelper2.assertFullyRead(data);
            onPostInitCompleteWithInfo(infoStatusCode, infoService, info);
            break;
        }
        // Reached only after a handled code, this marks the reply as successful before returning
        // true.
        reply.writeNoException();
        return true;
    }
}
