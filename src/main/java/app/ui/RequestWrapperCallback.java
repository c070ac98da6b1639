/*
 * Map-ready callback that wraps the delivered GoogleMapDelegate in a new MapWrapper and hands that
 * wrapper to the CameraChangeRegistrar supplied at construction.
 */
package app.ui;

import android.os.RemoteException;

final class RequestWrapperCallback extends OnMapReadyCallbackStub {

    final CameraChangeRegistrar registrar;

    RequestWrapperCallback(MapFragmentDelegate3 delegate, CameraChangeRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate delegate) throws RemoteException {
        MapWrapper wrapper = new MapWrapper(delegate);
        registrar.register(wrapper);
    }
}
