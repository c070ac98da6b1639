/*
 * Turns a delegate-level Street View ready notification into a StreetViewPanoramaWrapper and hands
 * it to a MapReadyRegistrar.
 */
package app.ui;

import android.os.RemoteException;

final class StreetViewCallbackWrapper  extends StreetViewReadyCallbackStub {
    final MapReadyRegistrar callback;

    StreetViewCallbackWrapper(FragmentLifecycleDelegate streetviewlifecyclefragmentdelegate, MapReadyRegistrar streetviewreadycallback) {
        super();
        callback = streetviewreadycallback;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetviewpanoramadelegate) throws RemoteException {
        // A new wrapper is built for each notification, so repeated calls give the callback
        // distinct wrapper objects.
        StreetViewPanoramaWrapper streetviewpanorama = new StreetViewPanoramaWrapper(streetviewpanoramadelegate);
        callback.onReady(streetviewpanorama);
    }
}
