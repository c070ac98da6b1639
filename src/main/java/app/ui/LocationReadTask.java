package app.ui;

/**
 * Runs when the service has flushed the listener's locations: tells the forwarder's holder owner
 * (written from its caller, LocationForwarder.onFlush).
 */
final class LocationReadTask implements ApiCall.ResultListener<LocationListener> {
    private final LocationForwarder forwarder;

    LocationReadTask(LocationForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void onResult(LocationListener listener) {
        forwarder.getMapController().unregister();
    }
}
