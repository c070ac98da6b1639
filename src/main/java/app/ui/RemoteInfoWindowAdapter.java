package app.ui;

final class RemoteInfoWindowAdapter extends PolygonClickListenerStub {
    final MapWrapper.OnPolygonClickListener listener;
    
    RemoteInfoWindowAdapter(MapWrapper mapWrapper, MapWrapper.OnPolygonClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onPolygonClick(PolygonDelegate polygon) {
        // Each click wraps the PolygonDelegate in a new PolygonWrapper, so the listener never sees
        // the delegate.
        PolygonWrapper wrapper = new PolygonWrapper(polygon);
        listener.onPolygonClick(wrapper);
    }
}
