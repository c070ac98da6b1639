/*
 * Passes a fragment delegate's panorama-ready notification on to a MapReadyRegistrar. Each
 * StreetViewPanoramaDelegate received is wrapped in a new StreetViewPanoramaWrapper and handed to
 * the stored callback's onReady. StreetViewFragmentDelegate2 creates these wrappers.
 */
package app.ui;

import android.os.RemoteException;

final class StreetViewFragmentCallbackWrapper extends StreetViewReadyCallbackStub {
    final MapReadyRegistrar callback;

    StreetViewFragmentCallbackWrapper(StreetViewFragmentDelegate2 fragmentDelegate,
                                      MapReadyRegistrar onStreetViewPanoramaReadyCallback) {
        super();
        callback = onStreetViewPanoramaReadyCallback;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate delegate)
            throws RemoteException {
        StreetViewPanoramaWrapper streetViewPanorama = new StreetViewPanoramaWrapper(delegate);
        callback.onReady(streetViewPanorama);
    }
}
