/*
 * Bridges the camera-move-canceled stub callback to a MapWrapper listener; each
 * onCameraMoveCanceled call invokes the held listener's onInfoWindowLongClick, passing nothing
 * along.
 */
package app.ui;

final class CameraMoveCanceledListenerAdapter extends CameraMoveCanceledListenerStub {

    final MapWrapper.OnInfoWindowLongClickListener listener;

    CameraMoveCanceledListenerAdapter(MapWrapper map,
                                      MapWrapper.OnInfoWindowLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraMoveCanceled() {
        listener.onInfoWindowLongClick();
    }
}
