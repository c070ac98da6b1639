/*
 * Forwards polygon clicks from PolygonClickListenerStub to a MapWrapper.OnPolygonClickListener,
 * rebuilding the delegate's binder through zzal.zzb into a public Polygon for each click.
 */
package app.ui;

import com.google.android.gms.internal.maps.zzal;
import com.google.android.gms.maps.model.Polygon;

final class RemoteInfoWindowAdapter extends PolygonClickListenerStub {
    final MapWrapper.OnPolygonClickListener listener;
    
    RemoteInfoWindowAdapter(MapWrapper mapWrapper, MapWrapper.OnPolygonClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onPolygonClick(PolygonDelegate polygon) {
        Polygon wrapper = new Polygon(zzal.zzb(polygon.asBinder()));
        listener.onPolygonClick(wrapper);
    }
}
