package app.ui;

import com.google.android.gms.maps.model.PointOfInterest;

/**
 * Passes the map's point-of-interest clicks to the listener given to MapWrapper.
 */
final class PoiClickWrapper extends PoiClickListenerStub {
    final MapWrapper.OnPoiClickListener listener;

    PoiClickWrapper(MapWrapper map, MapWrapper.OnPoiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPoiClick(PointOfInterest pointOfInterest) {
        listener.onPoiClick(pointOfInterest);
    }
}
