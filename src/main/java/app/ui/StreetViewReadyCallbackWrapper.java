/*
 * Passes a ViewGroup-hosted panorama's ready notification on to a MapReadyRegistrar. Each
 * StreetViewPanoramaDelegate received is wrapped in a new StreetViewPanoramaWrapper and handed to
 * the stored callback's onReady. StreetViewPanoramaViewDelegate creates these wrappers.
 */
package app.ui;

import android.os.RemoteException;

final class StreetViewReadyCallbackWrapper extends StreetViewReadyCallbackStub {
    final MapReadyRegistrar callback;

    StreetViewReadyCallbackWrapper(StreetViewPanoramaViewDelegate fragmentDelegate,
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
