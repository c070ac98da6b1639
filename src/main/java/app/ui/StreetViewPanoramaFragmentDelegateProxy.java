/*
 * Forwards the lifecycle and setup calls of a Street View panorama fragment to a remote fragment
 * delegate over binder. Lifecycle events carry no arguments and go out with transactOneway. Calls
 * that return something, such as the panorama delegate, the created view, the ready flag or
 * restored bundle contents, go through transactAndRead and recycle the reply after reading. The
 * returned panorama delegate is either a local object or a new StreetViewPanoramaDelegateProxy.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class StreetViewPanoramaFragmentDelegateProxy extends RemoteProxy implements StreetViewFragmentDelegate {

    StreetViewPanoramaFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException {
        Parcel reply = transactAndRead(1, newRequestParcel());
        StreetViewPanoramaDelegate streetViewPanoramaDelegate;
        // A null binder means no panorama is available, and the method returns null.
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            streetViewPanoramaDelegate = null;
        } else {
            // queryLocalInterface returns the object itself when it lives in this process, so no
            // proxy is built and calls skip the binder.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            if (queryLocalInterface instanceof StreetViewPanoramaDelegate) {
                streetViewPanoramaDelegate = (StreetViewPanoramaDelegate) queryLocalInterface;
            } else {
                // Otherwise calls must be marshalled through a new proxy around the binder.
                streetViewPanoramaDelegate = new StreetViewPanoramaDelegateProxy(binder);
            }
        }
        reply.recycle();
        return streetViewPanoramaDelegate;
    }

    @Override
    public void onPause() throws RemoteException {
        // Lifecycle codes here are 5 resume, 6 pause, 7 destroy view, 8 destroy, 9 low memory, 13
        // start and 14 stop, which is not lifecycle order.
        transactOneway(6, newRequestParcel());
    }

    @Override
    public void onResume() throws RemoteException {
        transactOneway(5, newRequestParcel());
    }

    @Override
    public void onStart() throws RemoteException {
        transactOneway(13, newRequestParcel());
    }

    @Override
    public void onStop() throws RemoteException {
        transactOneway(14, newRequestParcel());
    }

    @Override
    public void onDestroy() throws RemoteException {
        transactOneway(8, newRequestParcel());
    }

    @Override
    public void onLowMemory() throws RemoteException {
        transactOneway(9, newRequestParcel());
    }

    @Override
    public IObjectWrapper onCreateView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2,  Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // Two wrapper binders go first, then the bundle; the reply holds the created view as a
        // wrapper.
        ParcelHelper3.writeStrongInterface(newRequestParcel, iObjectWrapper);
        ParcelHelper3.writeStrongInterface(newRequestParcel, iObjectWrapper2);
        ParcelHelper3.writeParcelable(newRequestParcel, bundle);
        Parcel reply = transactAndRead(4, newRequestParcel);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public void onInflate(IObjectWrapper iObjectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions,  Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeStrongInterface(newRequestParcel, iObjectWrapper);
        // Options are sent as a Parcelable after the wrapper, with the bundle last.
        ParcelHelper3.writeParcelable(newRequestParcel, streetViewPanoramaOptions);
        ParcelHelper3.writeParcelable(newRequestParcel, bundle);
        transactOneway(2, newRequestParcel);
    }

    @Override
    public void onCreate(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeParcelable(newRequestParcel, bundle);
        Parcel reply = transactAndRead(10, newRequestParcel);
        // A nonzero int flags that bundle contents follow; they are read into the caller's bundle
        // in place, so its state changes after this call.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeParcelable(newRequestParcel, bundle);
        transactOneway(3, newRequestParcel);
    }

    @Override
    public boolean isReady() throws RemoteException {
        Parcel reply = transactAndRead(11, newRequestParcel());
        boolean ready = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return ready;
    }

    @Override
    public void onDestroyView() throws RemoteException {
        transactOneway(7, newRequestParcel());
    }

    @Override
    public void getStreetViewPanoramaAsync(StreetViewReadyCallback streetViewReadyCallback) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeStrongInterface(newRequestParcel, streetViewReadyCallback);
        // The callback travels as a binder and nothing is read back, so any answer must come
        // through the callback.
        transactOneway(12, newRequestParcel);
    }
}
