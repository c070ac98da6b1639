package app.ui;

/**
 * Lifecycle delegate whose register takes a CameraChangeRegistrar.
 */
public interface MarkerClickListener extends LifecycleDelegate {
    void register(CameraChangeRegistrar cameraChangeRegistrar);
}
