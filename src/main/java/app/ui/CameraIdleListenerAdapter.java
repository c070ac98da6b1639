/*
 * Adapts the camera-idle stub callback to a MapWrapper listener: each onCameraIdle call is
 * forwarded to the held listener's onCameraMoveStarted, with no arguments.
 */
package app.ui;

final class CameraIdleListenerAdapter extends CameraIdleListenerStub {

    final MapWrapper.OnCameraMoveStartedListener listener;

    CameraIdleListenerAdapter(MapWrapper map,
                              MapWrapper.OnCameraMoveStartedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraIdle() {
        listener.onCameraMoveStarted();
    }
}
