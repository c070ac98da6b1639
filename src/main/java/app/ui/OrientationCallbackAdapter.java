/*
 * Bridges a long-click listener stub to an OnPanoramaClickListener, forwarding each long-click
 * orientation unchanged to onPanoramaClick.
 */
package app.ui;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

final class OrientationCallbackAdapter extends StreetViewLongClickListenerStub {
    final StreetViewPanoramaWrapper.OnPanoramaClickListener listener;

    OrientationCallbackAdapter(StreetViewPanoramaWrapper streetviewpanorama, StreetViewPanoramaWrapper.OnPanoramaClickListener onpanoramaclicklistener) {
        super();
        listener = onpanoramaclicklistener;
    }

    @Override
    public final void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation streetviewpanoramaorientation) {
        // The listener is not checked, so an adapter built with a null listener throws
        // NullPointerException on each long-click.
        listener.onPanoramaClick(streetviewpanoramaorientation);
    }
}
