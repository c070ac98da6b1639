package app.ui;

import android.content.Context;

/**
 * Camera helpers shared by the capture controllers.
 */
public class CameraUtils {

    /**
     * Whether a frame taken at the given screen orientation is upside down relative to the
     * natural one: true for reverse landscape (8) and reverse portrait (9).
     *
     * @param screenOrientation an ActivityInfo.SCREEN_ORIENTATION_* value
     */
    public static boolean getCameraRotation(int screenOrientation) {
        return screenOrientation == 8 || screenOrientation == 9;
    }

    /**
     * Records a camera event code in the session's MIBI event log.
     */
    public static void logEvent(Context context, int code) {
        MibiDataBuilder.getInstance().addEvent(String.valueOf(code));
    }

    private static int cameraId = -1;

    /**
     * Records the id of the camera CameraController2 opened.
     */
    public static void setCameraId(int id) {
        cameraId = id;
    }
}
