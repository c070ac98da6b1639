/*
 * Forwards polyline clicks from PolylineClickListenerStub to a
 * MapWrapper.OnPolylineClickListenerLegacy, rebuilding the delegate's binder through zzao.zzb into
 * a public Polyline before the call.
 */
package app.ui;

import com.google.android.gms.internal.maps.zzao;
import com.google.android.gms.maps.model.Polyline;

final class RemoteIndoorAdapter extends PolylineClickListenerStub {
    final MapWrapper.OnPolylineClickListenerLegacy listener;

    RemoteIndoorAdapter(MapWrapper mapWrapper, MapWrapper.OnPolylineClickListenerLegacy listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onPolylineClick(PolylineDelegate polyline) {
        Polyline wrapper = new Polyline(zzao.zzb(polyline.asBinder()));
        listener.onPolylineClick(wrapper);
    }
}
