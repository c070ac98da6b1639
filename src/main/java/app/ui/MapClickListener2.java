/*
 * Callback contract reporting a tap on the map, passing the tapped point as a LatLng.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

    public interface MapClickListener2 extends IInterface {
        void onMapClick(LatLng latLng) throws RemoteException;
    }
