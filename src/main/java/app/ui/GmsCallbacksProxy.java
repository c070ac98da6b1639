/*
 * Client-side binder proxy for the IGmsCallbacks interface. onPostInitComplete packs its arguments
 * into a request parcel and sends it through transactOneway under code 1, which GmsCallbacksStub
 * decodes in the same argument order.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzk;

public final class GmsCallbacksProxy extends RemoteProxy
    implements GmsCallbacks
{

    GmsCallbacksProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void onPostInitComplete(int i, IBinder ibinder, Bundle bundle)
        throws RemoteException
    {
        Parcel parcel = newRequestParcel();
        // The write order of int, binder and then bundle must match the reads in the stub's case
        // 1.
        parcel.writeInt(i);
        parcel.writeStrongBinder(ibinder);
        ParcelHelper2.writeBundle(parcel, bundle);
        transactOneway(1, parcel);
    }

    @Override
    public final void onPostInitCompleteWithInfo(int i, IBinder ibinder, zzk zzk)
        throws RemoteException
    {
        throw null;
    }

    @Override
    public final void onPostInitCompleteWithExtras(int i, Bundle bundle)
        throws RemoteException
    {
        throw null;
    }
}
