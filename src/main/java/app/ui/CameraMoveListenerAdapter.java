/*
 * Stub subclass that relays camera-move notifications: every onCameraMove call becomes a call to
 * the held listener's onCameraIdle.
 */
package app.ui;

final class CameraMoveListenerAdapter extends CameraMoveListenerStub {

    final MapWrapper.OnCameraIdleListener listener;

    CameraMoveListenerAdapter(MapWrapper map,
                              MapWrapper.OnCameraIdleListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraMove() {
        listener.onCameraIdle();
    }
}
