/*
 * Forwards ground overlay clicks from the stub to a MapWrapper.OnGroundOverlayClickListener,
 * wrapping the zzv argument in a new GroundOverlay for each click so the listener receives the
 * public type.
 */
package app.ui;

import com.google.android.gms.internal.maps.zzv;
import com.google.android.gms.maps.model.GroundOverlay;

final class RemoteGroundAdapter extends GroundOverlayClickListenerStub {
    final MapWrapper.OnGroundOverlayClickListener listener;
    
    RemoteGroundAdapter(MapWrapper mapWrapper, MapWrapper.OnGroundOverlayClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onGroundOverlayClick(zzv groundOverlay) {
        GroundOverlay wrapper = new GroundOverlay(groundOverlay);
        listener.onGroundOverlayClick(wrapper);
    }
}
