/*
 * Turns info window clicks from InfoWindowClickListenerStub into onMarkerClick calls on a
 * MapWrapper.OnMarkerClickListener, wrapping the marker first.
 */
package app.ui;

final class RemoteMarkerAdapter extends InfoWindowClickListenerStub {
    final MapWrapper.OnMarkerClickListener listener;

    RemoteMarkerAdapter(MapWrapper mapWrapper, MapWrapper.OnMarkerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onInfoWindowClick(MarkerDelegate marker) {
        MarkerWrapper wrapper = new MarkerWrapper(marker);
        listener.onMarkerClick(wrapper);
    }
}
