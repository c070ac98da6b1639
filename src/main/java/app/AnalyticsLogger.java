package app;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.lanlazo.misnapcontroller.OrientationUtils;

/**
 * The capture SDK's orientation readings that the hybrid controller's OrientationUtils takes from
 * a context: the display's rotation in degrees, and the screen orientation as an ActivityInfo
 * SCREEN_ORIENTATION_* value (0 landscape, 1 portrait, 8 reverse landscape, 9 reverse portrait).
 */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    /**
     * The display's rotation from its natural orientation: 0, 90, 180 or 270 degrees.
     */
    public static int getCameraRotation(Context context) {
        return OrientationUtils.getDeviceOrientation(context) * 90;
    }

    /**
     * The screen orientation that the display's rotation gives, on a device whose natural
     * orientation is portrait or landscape.
     */
    public static int getDeviceRotation(Context context) {
        int rotation = OrientationUtils.getDeviceOrientation(context);
        boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // A device is naturally portrait when an even rotation leaves it portrait (or an odd one
        // leaves it landscape).
        boolean naturalPortrait = (rotation % 2 == 0) == portrait;
        switch (rotation) {
            case 1:
                return naturalPortrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case 2:
                return naturalPortrait ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            case 3:
                return naturalPortrait ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            default:
                return naturalPortrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }
}
