/*
 * Forwards my-location clicks from MyLocationClickListenerStub to a
 * MapWrapper.OnMyLocationClickListener, passing the Location unchanged.
 */
package app.ui;

import android.location.Location;

final class RemoteLocationChangeAdapter extends MyLocationClickListenerStub {
    final MapWrapper.OnMyLocationClickListener listener;

    RemoteLocationChangeAdapter(MapWrapper mapWrapper, MapWrapper.OnMyLocationClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onMyLocationClick(Location location) {
        listener.onMyLocationClick(location);
    }
}
