package app.ui;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * The ILocationCallback binder that LocationClient registers for a LocationCallback, as
 * LocationForwarder is for a LocationListener: results and availability go to the held callback
 * on its executor, a flush to the holder owner.
 */
final class LocationCallbackForwarder extends LocationCallbackStub {

    private final MapController mapController;

    LocationCallbackForwarder(MapController mapController) {
        this.mapController = mapController;
    }

    final void refresh() {
        mapController.getHolder().clear();
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        mapController.getHolder().run((ApiCall.ResultListener<LocationCallback>) callback -> callback.onLocationResult(locationResult));
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        mapController.getHolder().run((ApiCall.ResultListener<LocationCallback>) callback -> callback.onLocationAvailability(locationAvailability));
    }

    @Override
    public final void onFlush() {
        mapController.getHolder().run((ApiCall.ResultListener<LocationCallback>) callback -> mapController.unregister());
    }
}
