/*
 * Receives map-click notices over Binder. It reads the tapped LatLng from the request parcel and
 * passes it to onMapClick, which a subclass implements. Any code other than 1 returns false and
 * nothing is read.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

    public abstract class MapClickListenerStub extends InterfaceStub implements MapClickListener2 {
        public MapClickListenerStub() {
            super("com.google.android.gms.maps.internal.IOnMapClickListener");
        }

        @Override
        public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return false;
            }
            // Unlike the overlay and marker stubs, the argument here is parcelable data, so it is
            // rebuilt through LatLng.CREATOR as a value rather than wrapped from a binder.
            LatLng latLng = (LatLng) ParcelHelper3.readParcelable(data, LatLng.CREATOR);
            ParcelHelper3.enforceNoDataAvail(data);
            onMapClick(latLng);
            reply.writeNoException();
            return true;
        }
    }
