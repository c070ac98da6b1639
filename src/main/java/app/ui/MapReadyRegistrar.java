/*
 * Callback receiving a StreetViewPanoramaWrapper through onReady; returns nothing.
 */
package app.ui;

public interface MapReadyRegistrar {
    void onReady(StreetViewPanoramaWrapper panorama);
}
