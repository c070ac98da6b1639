/*
 * Receives the map-ready call from the fragment's remote delegate, wraps the raw map delegate in a
 * MapWrapper and hands it to the registrar's register method.
 */
package app.ui;

import android.os.RemoteException;

final class FragmentCallbackAdapter extends OnMapReadyCallbackStub {
    final CameraChangeRegistrar callback;

    FragmentCallbackAdapter(FragmentMapDelegate delegate, CameraChangeRegistrar callback) {
        this.callback = callback;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate googleMap) throws RemoteException {
        MapWrapper map = new MapWrapper(googleMap);
        callback.register(map);
    }
}
