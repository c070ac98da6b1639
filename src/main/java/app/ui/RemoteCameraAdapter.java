/*
 * Passes camera-change callbacks from the stub straight to a MapWrapper.OnCameraChangeListener,
 * handing over the CameraPosition unchanged.
 */
package app.ui;

import com.google.android.gms.maps.model.CameraPosition;

final class RemoteCameraAdapter extends CameraChangeListenerStub {
    final MapWrapper.OnCameraChangeListener listener;
    
    RemoteCameraAdapter(MapWrapper mapWrapper, MapWrapper.OnCameraChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        listener.onCameraChange(cameraPosition);
    }
}
