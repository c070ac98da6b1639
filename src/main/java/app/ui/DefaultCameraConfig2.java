package app.ui;

/**
 * Fixed settings that CameraController2 uses when camera config mode is 0. Its camera mode is the
 * facing CameraController2 opens: 0 is the back camera in Camera.CameraInfo.
 */
public class DefaultCameraConfig2 implements CameraConfig {

    @Override
    public Resolution getDefaultResolution() {
        return new Resolution(1280, 720);
    }

    @Override
    public Resolution getMaxResolution() {
        return new Resolution(1920, 1080);
    }

    @Override
    public boolean isTorchEnabled() {
        return false;
    }

    @Override
    public boolean isAutoFocusEnabled() {
        return true;
    }

    @Override
    public int getFrameInterval() {
        return 14;
    }

    @Override
    public float getZoom() {
        return 0;
    }

    @Override
    public int getCameraMode() {
        return 0;
    }

}
