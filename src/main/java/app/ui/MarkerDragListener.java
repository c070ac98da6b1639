package app.ui;

/**
 * Lifecycle delegate whose register takes a MapReadyRegistrar.
 */
public interface MarkerDragListener extends LifecycleDelegate {
    void register(MapReadyRegistrar dragListener);
}
