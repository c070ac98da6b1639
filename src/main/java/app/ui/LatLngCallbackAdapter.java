/*
 * Relays each long click on the map from the stub to the listener, passing the clicked LatLng
 * through unchanged.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;

final class LatLngCallbackAdapter extends MapLongClickListenerStub {
    final MapWrapper.OnLatLngListener listener;

    LatLngCallbackAdapter(MapWrapper map, MapWrapper.OnLatLngListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        listener.onLatLng(latLng);
    }
}
