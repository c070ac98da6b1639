/*
 * Answers the stub's info window requests by asking a MapWrapper.InfoWindowAdapter for a window or
 * its contents for the given marker. The marker delegate is wrapped in a MarkerWrapper on the way
 * in, and whatever the adapter returns is wrapped with ObjectWrapper.wrap on the way out.
 */
package app.ui;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class RemoteMapViewAdapter extends InfoWindowAdapterStub {
    final MapWrapper.InfoWindowAdapter infoWindowAdapter;

    RemoteMapViewAdapter(MapWrapper mapWrapper, MapWrapper.InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    @Override
    public final IObjectWrapper getInfoWindow(MarkerDelegate marker) {
        MarkerWrapper wrapper = new MarkerWrapper(marker);
        return ObjectWrapper.wrap(infoWindowAdapter.getInfoWindow(wrapper));
    }

    @Override
    public final IObjectWrapper getInfoContents(MarkerDelegate marker) {
        MarkerWrapper wrapper = new MarkerWrapper(marker);
        return ObjectWrapper.wrap(infoWindowAdapter.getInfoContents(wrapper));
    }
}
