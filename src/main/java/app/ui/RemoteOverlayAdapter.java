/*
 * Turns info window close events from InfoWindowCloseListenerStub into onInfoWindowClick calls on
 * a MapWrapper.OnInfoWindowClickListener, with the marker wrapped first.
 */
package app.ui;

final class RemoteOverlayAdapter extends InfoWindowCloseListenerStub {
    final MapWrapper.OnInfoWindowClickListener listener;

    RemoteOverlayAdapter(MapWrapper mapWrapper, MapWrapper.OnInfoWindowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onInfoWindowClose(MarkerDelegate marker) {
        MarkerWrapper wrapper = new MarkerWrapper(marker);
        listener.onInfoWindowClick(wrapper);
    }
}
