package app.ui;

final class RemoteIndoorAdapter extends PolylineClickListenerStub {
    final MapWrapper.OnPolylineClickListenerLegacy listener;

    RemoteIndoorAdapter(MapWrapper mapWrapper, MapWrapper.OnPolylineClickListenerLegacy listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onPolylineClick(PolylineDelegate polyline) {
        // Each click wraps the PolylineDelegate in a new PolylineWrapper before calling the legacy
        // listener.
        PolylineWrapper wrapper = new PolylineWrapper(polyline);
        listener.onPolylineClick(wrapper);
    }
}
