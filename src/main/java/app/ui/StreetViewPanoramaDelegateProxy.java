/*
 * Forwards each Street View panorama operation to a remote delegate over binder, using the
 * interface descriptor given to RemoteProxy. Every method follows one pattern: it takes a fresh
 * request parcel from newRequestParcel and writes the arguments in a fixed order. It then calls
 * transactOneway when nothing is returned, or transactAndRead when a value must be read. Readers
 * decode their value and then recycle the reply, so nothing may be read from it afterwards. The
 * integer code picks the remote method and, with it, the argument layout, so both codes and write
 * order must match the remote side.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewPanoramaDelegateProxy extends RemoteProxy implements StreetViewPanoramaDelegate {

    /**
     * Package-private, so proxies are built inside app.ui, for example by the fragment and view
     * proxies when a returned binder has no local implementation.
     */
    StreetViewPanoramaDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

    @Override
    public void setPosition(LatLng latLng, int radius) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeParcelable(newRequestParcel, latLng);
        newRequestParcel.writeInt(radius);
        transactOneway(13, newRequestParcel);
    }

    @Override
    public void setPosition(LatLng latLng, StreetViewSource streetViewSource) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeParcelable(newRequestParcel, latLng);
        ParcelHelper3.writeParcelable(newRequestParcel, streetViewSource);
        transactOneway(21, newRequestParcel);
    }

    @Override
    public void setCameraChangeListener(StreetViewCameraChangeListener streetViewCameraChangeListener) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The listener goes as a binder interface, not a copy, so the remote side holds a handle
        // it can call back through.
        ParcelHelper3.writeStrongInterface(newRequestParcel, streetViewCameraChangeListener);
        transactOneway(16, newRequestParcel);
    }

    @Override
    public boolean isPanningEnabled() throws RemoteException {
        // Getters send an empty request and read the single result from the reply before recycling
        // it.
        Parcel reply = transactAndRead(8, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public IObjectWrapper orientationToPoint(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeParcelable(newRequestParcel, streetViewPanoramaOrientation);
        Parcel reply = transactAndRead(19, newRequestParcel);
        // The reply holds a binder; IObjectWrapper.Stub.asInterface turns it into a usable wrapper
        // and yields null when the binder read is null.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException {
        Parcel reply = transactAndRead(10, newRequestParcel());
        // The CREATOR lets the helper rebuild the camera object from the reply bytes.
        StreetViewPanoramaCamera camera = ParcelHelper3.readParcelable(reply, StreetViewPanoramaCamera.CREATOR);
        reply.recycle();
        return camera;
    }

    @Override
    public StreetViewPanoramaOrientation pointToOrientation(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // Pairs with orientationToPoint at code 19: here a wrapper goes out and an orientation is
        // read back, and there it is the reverse.
        ParcelHelper3.writeStrongInterface(newRequestParcel, iObjectWrapper);
        Parcel reply = transactAndRead(18, newRequestParcel);
        StreetViewPanoramaOrientation orientation = ParcelHelper3.readParcelable(reply, StreetViewPanoramaOrientation.CREATOR);
        reply.recycle();
        return orientation;
    }

    @Override
    public void setLocationChangeListener(StreetViewLocationChangeListener streetViewLocationChangeListener) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeStrongInterface(newRequestParcel, streetViewLocationChangeListener);
        transactOneway(15, newRequestParcel);
    }

    @Override
    public void setClickListener(StreetViewClickListener streetViewClickListener) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeStrongInterface(newRequestParcel, streetViewClickListener);
        transactOneway(17, newRequestParcel);
    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // Booleans are sent as int 1 or 0; every boolean setter in this class uses the same
        // encoding.
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneway(3, newRequestParcel);
    }

    @Override
    public boolean isCompassEnabled() throws RemoteException {
        Parcel reply = transactAndRead(5, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException {
        Parcel reply = transactAndRead(14, newRequestParcel());
        StreetViewPanoramaLocation location = ParcelHelper3.readParcelable(reply, StreetViewPanoramaLocation.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public void setOrientationChangeListener(StreetViewOrientationListener streetViewOrientationListener) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeStrongInterface(newRequestParcel, streetViewOrientationListener);
        transactOneway(20, newRequestParcel);
    }

    @Override
    public void setPanningGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneway(4, newRequestParcel);
    }

    @Override
    public void setPosition(LatLng latLng) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeParcelable(newRequestParcel, latLng);
        transactOneway(12, newRequestParcel);
    }

    @Override
    public void setPosition(LatLng latLng, int radius, StreetViewSource streetViewSource) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeParcelable(newRequestParcel, latLng);
        newRequestParcel.writeInt(radius);
        ParcelHelper3.writeParcelable(newRequestParcel, streetViewSource);
        transactOneway(22, newRequestParcel);
    }

    @Override
    public void animateTo(StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper3.writeParcelable(newRequestParcel, streetViewPanoramaCamera);
        // The duration goes as a 64-bit long after the camera, so a large value is not truncated.
        newRequestParcel.writeLong(duration);
        transactOneway(9, newRequestParcel);
    }

    @Override
    public void setPanoramaId(String panoramaId) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // Parcel.writeString accepts null, so a null id is still sent and left for the remote side
        // to interpret.
        newRequestParcel.writeString(panoramaId);
        transactOneway(11, newRequestParcel);
    }

    @Override
    public void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneway(2, newRequestParcel);
    }

    @Override
    public boolean isStreetNamesEnabled() throws RemoteException {
        Parcel reply = transactAndRead(7, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public void setUserNavigationEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneway(1, newRequestParcel);
    }

    @Override
    public boolean isZoomEnabled() throws RemoteException {
        // Zoom state is read with code 6, while zoom gestures are set with code 3; setter and
        // getter codes are not adjacent.
        Parcel reply = transactAndRead(6, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }
}
