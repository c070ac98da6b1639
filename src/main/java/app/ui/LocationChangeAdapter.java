/*
 * Relays each street view location change received by the stub's onLocationChanged to the
 * listener's onLocationChange, passing the StreetViewPanoramaLocation through unchanged.
 */
package app.ui;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

final class LocationChangeAdapter extends StreetViewLocationChangeListenerStub {
    final StreetViewPanoramaWrapper.OnPanoramaLocationChangeListener listener;

    LocationChangeAdapter(StreetViewPanoramaWrapper wrapper, StreetViewPanoramaWrapper.OnPanoramaLocationChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLocationChanged(StreetViewPanoramaLocation location) {
        listener.onLocationChange(location);
    }
}
