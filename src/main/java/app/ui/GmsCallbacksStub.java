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

    /**
     * Dispatches codes 1 to 3 to the callbacks. Any other code returns false without writing a
     * reply.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        switch(i)
        {
        default:
            return false;

        case 2:
            // Each case reads in the order the sender wrote and checks that the whole request was
            // consumed before calling back.
            int k = parcel.readInt();
            Bundle bundle1 = (Bundle)ParcelHelper2.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper2.assertFullyRead(parcel);
            onPostInitCompleteWithExtras(k, bundle1);
            break;

        case 1:
            int l = parcel.readInt();
            IBinder ibinder = parcel.readStrongBinder();
            Bundle bundle2 = (Bundle)ParcelHelper2.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper2.assertFullyRead(parcel);
            onPostInitComplete(l, ibinder, bundle2);
            break;

        case 3:
            int i1 = parcel.readInt();
            IBinder ibinder1 = parcel.readStrongBinder();
            zzk zzk1 = (zzk)ParcelHelper2.readParcelable(parcel, zzk.CREATOR);
            ParcelHelper2.assertFullyRead(parcel);
            onPostInitCompleteWithInfo(i1, ibinder1, zzk1);
            break;
        }
        // The no-exception header is written only after a handled callback returns normally.
        parcel1.writeNoException();
        return true;
    }
}
