/*
 * Passes each map click from the stub straight to the wrapper's OnMapClickListener, handing over
 * the same LatLng point it received.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;

final class MapClickListenerAdapter extends MapClickListenerStub {

    final MapWrapper.OnMapClickListener listener;

    MapClickListenerAdapter(MapWrapper map,
                            MapWrapper.OnMapClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMapClick(LatLng point) {
        listener.onMapClick(point);
    }
}
