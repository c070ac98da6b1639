package app.ui;

/**
 * The map's location source delegate over the LocationSource given to MapWrapper: activate hands
 * the source a listener that forwards its locations to the map.
 */
final class CameraMoveWrapper extends LocationSourceStub {
    final LocationSource source;

    CameraMoveWrapper(MapWrapper map, LocationSource source) {
        this.source = source;
    }

    @Override
    public final void activate(LocationChangeListener listener) {
        source.activate(new LocationListenerAdapter(this, listener));
    }

    @Override
    public final void deactivate() {
        source.deactivate();
    }
}
