/*
 * Receives location callbacks and hands each one to the map controller's holder as a task, so
 * updates and flushes run through that holder; withApiCall and refresh change what the holder
 * holds.
 */
package app.ui;

import android.location.Location;

final class LocationForwarder extends LocationListenerStub {

    private final MapController mapController;

    LocationForwarder(MapController mapController) {
        this.mapController = mapController;
    }

    /**
     * Returns this so configuration can chain straight from the constructor.
     */
    final LocationForwarder withApiCall(ApiCall apiCall) {
        mapController.updateHolder(apiCall);
        return this;
    }

    final void refresh() {
        mapController.getHolder().clear();
    }

    @Override
    public final void onLocationChanged(Location location) {
        mapController.getHolder().run(new LocationUpdateTask(this, location));
    }

    @Override
    public final void onFlush() {
        mapController.getHolder().run(new LocationReadTask(this));
    }

    final MapController getMapController() {
        return mapController;
    }
}
