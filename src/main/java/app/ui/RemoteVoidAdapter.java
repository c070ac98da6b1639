/*
 * Reacts to the stub's map-loaded callback by calling onMyLocationButtonClick, with no arguments,
 * on a MapWrapper.OnMyLocationButtonClickListener.
 */
package app.ui;

import android.os.RemoteException;

final class RemoteVoidAdapter extends MapLoadedCallbackStub {
    final MapWrapper.OnMyLocationButtonClickListener listener;

    RemoteVoidAdapter(MapWrapper mapWrapper, MapWrapper.OnMyLocationButtonClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onMapLoaded() throws RemoteException {
        listener.onMyLocationButtonClick();
    }
}
