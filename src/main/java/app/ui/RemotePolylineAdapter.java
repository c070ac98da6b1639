/*
 * Turns info window long clicks from InfoWindowLongClickListenerStub into onMarkerLongClick calls
 * on a MapWrapper.OnMarkerLongClickListener, wrapping the MarkerDelegate in a MarkerWrapper.
 */
package app.ui;

final class RemotePolylineAdapter extends InfoWindowLongClickListenerStub {
    final MapWrapper.OnMarkerLongClickListener listener;

    RemotePolylineAdapter(MapWrapper mapWrapper, MapWrapper.OnMarkerLongClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onInfoWindowLongClick(MarkerDelegate marker) {
        MarkerWrapper wrapper = new MarkerWrapper(marker);
        listener.onMarkerLongClick(wrapper);
    }
}
