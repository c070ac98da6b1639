package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the device can capture automatically: that needs a camera with autofocus.
 */
public class PermissionChecker {

    public static boolean isSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
    }
}
