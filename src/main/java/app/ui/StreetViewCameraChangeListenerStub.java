/*
 * Receives Street View camera-change notices over Binder. It rebuilds the StreetViewPanoramaCamera
 * from the request parcel and passes it to onCameraChange, which a subclass implements. Only code
 * 1 is handled; others return false.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public abstract class StreetViewCameraChangeListenerStub extends InterfaceStub implements StreetViewCameraChangeListener {
    public StreetViewCameraChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The camera is parcelable data rebuilt through StreetViewPanoramaCamera.CREATOR, not a
        // binder reference, so the callback receives a value object.
        StreetViewPanoramaCamera camera = ParcelHelper3.readParcelable(data,
                StreetViewPanoramaCamera.CREATOR);
        ParcelHelper3.enforceNoDataAvail(data);
        onCameraChange(camera);
        reply.writeNoException();
        return true;
    }
}
