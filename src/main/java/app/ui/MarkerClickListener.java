package app.ui;

/**
 * Lifecycle delegate whose getMapAsync takes a CameraChangeRegistrar.
 */
public interface MarkerClickListener extends LifecycleDelegate {
    void getMapAsync(CameraChangeRegistrar cameraChangeRegistrar);
}
