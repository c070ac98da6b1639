package app.ui;

/**
 * Fixed settings that CameraController2 uses when camera config mode is 0. Facing 0 is the back
 * camera in Camera.CameraInfo.
 */
public class DefaultCameraConfig2 implements CameraConfig {

    @Override
    public Resolution getTabletResolution() {
        return new Resolution(1280, 720);
    }

    @Override
    public Resolution getRecapprResolution() {
        return new Resolution(1920, 1080);
    }

    @Override
    public boolean isAlternateMode() {
        return false;
    }

    @Override
    public boolean isStandardMode() {
        return true;
    }

    @Override
    public int getConfigVersion() {
        return 14;
    }

    @Override
    public float getScaleFactor() {
        return 0;
    }

    @Override
    public int getCameraFacing() {
        return 0;
    }

}
