package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMapReadyCallbackStub extends InterfaceStub
    implements IOnMapReadyCallback
{

    public OnMapReadyCallbackStub()
    {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags)
        throws RemoteException
    {
        if (code != 1) {
            return false;
        }
        // The map comes as a binder: one of this process is used as is, any other gets a proxy.
        IBinder binder = parcel.readStrongBinder();
        GoogleMapDelegate map = null;
        if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            map = local instanceof GoogleMapDelegate ? (GoogleMapDelegate) local : new MapDelegateProxy(binder);
        }
        ParcelHelper3.checkFullyRead(parcel);
        onMapReady(map);
        reply.writeNoException();
        return true;
    }
}
