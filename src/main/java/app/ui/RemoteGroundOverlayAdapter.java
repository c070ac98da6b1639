/*
 * Forwards the drag start, drag and drag end callbacks of MarkerDragListenerStub to the matching
 * methods of a MapWrapper.OnMarkerDragEventListener. Each call wraps the MarkerDelegate in a fresh
 * MarkerWrapper, so the listener gets a new wrapper object for every event, even for the same
 * marker.
 */
package app.ui;

final class RemoteGroundOverlayAdapter extends MarkerDragListenerStub {
    final MapWrapper.OnMarkerDragEventListener listener;

    RemoteGroundOverlayAdapter(MapWrapper mapWrapper, MapWrapper.OnMarkerDragEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMarkerDrag(MarkerDelegate marker) {
        MarkerWrapper wrapper = new MarkerWrapper(marker);
        listener.onMarkerDrag(wrapper);
    }

    @Override
    public final void onMarkerDragStart(MarkerDelegate marker) {
        MarkerWrapper wrapper = new MarkerWrapper(marker);
        listener.onMarkerDragStart(wrapper);
    }

    @Override
    public final void onMarkerDragEnd(MarkerDelegate marker) {
        MarkerWrapper wrapper = new MarkerWrapper(marker);
        listener.onMarkerDragEnd(wrapper);
    }
}
