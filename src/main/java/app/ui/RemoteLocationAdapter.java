/*
 * Forwards my-location updates from MyLocationChangeListenerStub to a
 * MapWrapper.OnMyLocationChangeListener. The location arrives inside an IObjectWrapper and is
 * unwrapped and cast to Location before the call.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class RemoteLocationAdapter extends MyLocationChangeListenerStub {
    final MapWrapper.OnMyLocationChangeListener listener;

    RemoteLocationAdapter(MapWrapper mapWrapper, MapWrapper.OnMyLocationChangeListener listener){
        super();
        this.listener = listener;
    }

    @Override
    public final void onLocationChanged(IObjectWrapper wrapper) {
        Location location = (Location) ObjectWrapper.unwrap(wrapper);
        listener.onMyLocationChange(location);
    }
}
