/*
 * Relays camera-move-started events to the held listener's onPolylineClick, passing the stub's int
 * argument through unchanged, so the listener sees the same value.
 */
package app.ui;

final class CameraMoveStartedListenerAdapter extends CameraMoveStartedListenerStub {

    final MapWrapper.OnPolylineClickListener listener;

    CameraMoveStartedListenerAdapter(MapWrapper map,
                                     MapWrapper.OnPolylineClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraMoveStarted(int arg) {
        listener.onPolylineClick(arg);
    }
}
