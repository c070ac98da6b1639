package app.ui;

import android.location.Location;

/**
 * Hands one location from the service to the held listener (written from its caller,
 * LocationForwarder.onLocationChanged).
 */
final class LocationUpdateTask implements ApiCall.ResultListener<LocationListener> {
    private final LocationForwarder forwarder;
    private final Location location;

    LocationUpdateTask(LocationForwarder forwarder, Location location) {
        this.forwarder = forwarder;
        this.location = location;
    }

    @Override
    public final void onResult(LocationListener listener) {
        listener.onLocationChanged(location);
    }
}
