/*
 * Binder proxy for ISignInButtonCreator. createSignInButton sends a wrapper and a zax under
 * transaction code 2 and returns the wrapper that the remote side sends back.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignInButtonCreatorProxy extends AccountTransferProxy implements IInterface
{

    SignInButtonCreatorProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final IObjectWrapper createSignInButton(IObjectWrapper iobjectwrapper, zax zax1)
        throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils3.writeObjectWrapper(parcel, iobjectwrapper);
        ParcelUtils3.writeParcelable(parcel, zax1);
        Parcel parcel1 = transactAndRead(2, parcel);
        // The returned binder must be read before recycle releases the reply parcel.
        IObjectWrapper iobjectwrapper1 = IObjectWrapper.Stub.asInterface(parcel1.readStrongBinder());
        parcel1.recycle();
        return iobjectwrapper1;
    }
}
