/*
 * Bridges a click listener stub to an OnPanoramaOrientationChangeListener, forwarding each click's
 * orientation unchanged to onOrientationChange.
 */
package app.ui;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

final class OrientationListenerAdapter extends StreetViewClickListenerStub {
    final StreetViewPanoramaWrapper.OnPanoramaOrientationChangeListener listener;

    OrientationListenerAdapter(StreetViewPanoramaWrapper streetviewpanorama, StreetViewPanoramaWrapper.OnPanoramaOrientationChangeListener onpanoramaorientationchangelistener) {
        super();
        listener = onpanoramaorientationchangelistener;
    }

    @Override
    public final void onStreetViewPanoramaClick(StreetViewPanoramaOrientation streetviewpanoramaorientation) {
        // A click event, not an orientation change, triggers this call, and a null listener throws
        // NullPointerException here.
        listener.onOrientationChange(streetviewpanoramaorientation);
    }
}
