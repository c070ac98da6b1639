package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told once the map behind a map view or fragment is ready; the proxies send it to the service as
 * a binder.
 */
public interface IOnMapReadyCallback extends IInterface {
    void onMapReady(GoogleMapDelegate googleMap) throws RemoteException;
}
