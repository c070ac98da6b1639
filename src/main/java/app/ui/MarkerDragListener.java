package app.ui;

/**
 * Lifecycle delegate whose getStreetViewPanoramaAsync takes a MapReadyRegistrar.
 */
public interface MarkerDragListener extends LifecycleDelegate {
    void getStreetViewPanoramaAsync(MapReadyRegistrar dragListener);
}
