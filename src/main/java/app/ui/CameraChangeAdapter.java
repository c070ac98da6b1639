/*
 * Relays each street view camera change that reaches the stub to the listener given at
 * construction, passing the StreetViewPanoramaCamera through unchanged.
 */
package app.ui;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

final class CameraChangeAdapter extends StreetViewCameraChangeListenerStub {
    final StreetViewPanoramaWrapper.OnPanoramaCameraChangeListener listener;

    CameraChangeAdapter(StreetViewPanoramaWrapper wrapper, StreetViewPanoramaWrapper.OnPanoramaCameraChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraChange(StreetViewPanoramaCamera camera) {
        listener.onCameraChange(camera);
    }
}
