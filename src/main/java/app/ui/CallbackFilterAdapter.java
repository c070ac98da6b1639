/*
 * Wraps each clicked marker delegate in a MarkerWrapper and returns the drag listener's boolean
 * answer as the stub's click result.
 */
package app.ui;

final class CallbackFilterAdapter extends MarkerListenerStub {
    final MapWrapper.OnMarkerDragListener listener;

    CallbackFilterAdapter(MapWrapper map, MapWrapper.OnMarkerDragListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onMarkerClick(MarkerDelegate marker) {
        MarkerWrapper wrapper = new MarkerWrapper(marker);
        return listener.onMarkerDrag(wrapper);
    }
}
