/*
 * Forwards the lifecycle and setup calls of a Street View panorama view to its remote delegate
 * over binder, with the same request-then-send pattern as the fragment proxy. Here onCreate is
 * sent one way, and onSaveInstanceState is the call that reads bundle contents back.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for the panorama view delegate. Its lifecycle codes differ from the fragment delegate's
 * (for example, onPause is 4 here and 6 there), so the two must not share constants.
 */
public final class StreetViewPanoramaViewDelegateProxy extends RemoteProxy implements LiteStreetViewFragmentDelegate {
    StreetViewPanoramaViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate");
    }

    @Override
    public void onPause() throws RemoteException {
        // Codes: 2 create, 3 destroy, 4 pause, 5 resume, 6 low memory, 10 stop, 11 start.
        transactOneway(4, newRequestParcel());
    }

    @Override
    public void getStreetViewPanoramaAsync(StreetViewReadyCallback streetViewReadyCallback) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeStrongInterface(newRequestParcel, streetViewReadyCallback);
        // This is code 9 here and 12 in the fragment proxy; the callback goes as a binder and
        // nothing is read back.
        transactOneway(9, newRequestParcel);
    }

    @Override
    public void onResume() throws RemoteException {
        transactOneway(5, newRequestParcel());
    }

    @Override
    public void onStart() throws RemoteException {
        transactOneway(11, newRequestParcel());
    }

    @Override
    public void onStop() throws RemoteException {
        transactOneway(10, newRequestParcel());
    }

    @Override
    public void onDestroy() throws RemoteException {
        transactOneway(3, newRequestParcel());
    }

    @Override
    public void onLowMemory() throws RemoteException {
        transactOneway(6, newRequestParcel());
    }

    @Override
    public void onCreate( Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The bundle is written as a Parcelable and no reply is read.
        ParcelHelper3.writeParcelable(newRequestParcel, bundle);
        transactOneway(2, newRequestParcel);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeParcelable(newRequestParcel, bundle);
        Parcel reply = transactAndRead(7, newRequestParcel);
        // When the reply's flag is nonzero, the saved state is copied into the caller's bundle in
        // place; a zero flag leaves it unchanged.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException {
        Parcel reply = transactAndRead(1, newRequestParcel());
        StreetViewPanoramaDelegate streetViewPanoramaDelegate;
        IBinder binder = reply.readStrongBinder();
        // This resolves the delegate as the fragment proxy does: null stays null, a local object
        // is used directly, and otherwise a new proxy wraps the binder.
        if (binder == null) {
            streetViewPanoramaDelegate = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            if (queryLocalInterface instanceof StreetViewPanoramaDelegate) {
                streetViewPanoramaDelegate = (StreetViewPanoramaDelegate) queryLocalInterface;
            } else {
                streetViewPanoramaDelegate = new StreetViewPanoramaDelegateProxy(binder);
            }
        }
        reply.recycle();
        return streetViewPanoramaDelegate;
    }

    @Override
    public IObjectWrapper getView() throws RemoteException {
        Parcel reply = transactAndRead(8, newRequestParcel());
        // The view comes back as a wrapper binder under code 8; a null binder gives a null
        // wrapper.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
