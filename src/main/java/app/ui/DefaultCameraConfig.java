/*
 * Fixed camera settings: 640x480 default, 1280x720 maximum, autofocus on, zoom 0, mode 1, torch
 * off, frame interval 10.
 */
package app.ui;

public class DefaultCameraConfig implements CameraConfig{
    @Override
    public Resolution getDefaultResolution() {
        return new Resolution(640, 480);
    }

    @Override
    public Resolution getMaxResolution() {
        return new Resolution(1280, 720);
    }

    @Override
    public boolean isAutoFocusEnabled() {
        return true;
    }

    @Override
    public float getZoom() {
        return 0;
    }

    @Override
    public int getCameraMode() {
        return 1;
    }

    @Override
    public boolean isTorchEnabled() {
        return false;
    }

    @Override
    public int getFrameInterval() {
        return 10;
    }
}
