/*
 * Answers the stub's my-location button callback with the boolean returned by the onMapLongClick
 * method of a MapWrapper.OnMapLongClickListener, passed back unchanged.
 */
package app.ui;

import android.os.RemoteException;

final class RemotePredicateAdapter extends MyLocationButtonListenerStub {
    final MapWrapper.OnMapLongClickListener listener;
    
    RemotePredicateAdapter(MapWrapper mapWrapper, MapWrapper.OnMapLongClickListener listener){
        super();
        this.listener = listener;
    }

    @Override
    public final boolean onMyLocationButtonClick() throws RemoteException {
        return listener.onMapLongClick();
    }
}
