/*
 * Turns capability-change callbacks into listener events: each FlagDelegate received is wrapped in
 * a new TileOverlayWrapper, which is then passed to the OnMarkerListener's onMarkerEvent.
 */
package app.ui;

final class MarkerListenerAdapter extends MapCapabilitiesChangedListenerStub {

    final MapWrapper.OnMarkerListener listener;

    MarkerListenerAdapter(MapWrapper map,
                          MapWrapper.OnMarkerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCapabilitiesChanged(FlagDelegate tileOverlayDelegate) {
        final TileOverlayWrapper tileOverlay = new TileOverlayWrapper(tileOverlayDelegate);
        listener.onMarkerEvent(tileOverlay);
    }
}
