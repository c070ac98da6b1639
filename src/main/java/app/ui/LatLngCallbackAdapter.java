package app.ui;

import com.google.android.gms.maps.model.LatLng;

/**
 * Passes each LatLng to the listener unchanged. The map argument is not stored.
 */
final class LatLngCallbackAdapter extends LatLngListenerStub {
    final MapWrapper.OnPoiClickListener listener;

    LatLngCallbackAdapter(MapWrapper map, MapWrapper.OnPoiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLatLngEvent(LatLng latLng) {
        listener.onLatLngEvent(latLng);
    }
}
