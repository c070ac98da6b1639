/*
 * Describes camera settings: resolutions, focus, zoom, mode, torch and frame interval.
 */
package app.ui;

public interface CameraConfig {
    Resolution getDefaultResolution();
    Resolution getMaxResolution();
    boolean isAutoFocusEnabled();
    float getZoom();
    int getCameraMode();
    boolean isTorchEnabled();
    int getFrameInterval();
}
