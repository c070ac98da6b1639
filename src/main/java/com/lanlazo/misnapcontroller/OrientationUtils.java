package com.lanlazo.misnapcontroller;

import android.content.Context;
import android.view.WindowManager;

/**
 * Orientations in the analyzer's terms: quarter turns, 0 to 3.
 */
public class OrientationUtils {

    /**
     * The device's quarter turns from its natural orientation, read from the display rotation.
     */
    public static int getDeviceOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Surface.ROTATION_0..ROTATION_270 are 0..3.
        return windowManager == null ? 0 : windowManager.getDefaultDisplay().getRotation();
    }

    /**
     * How the document is expected to lie in the frame: as the device is held. The requested
     * orientation (the "MiSnapOrientation" setting) is not used here.
     */
    public static int getDocumentOrientation(Context context, int requestedOrientation) {
        return getDeviceOrientation(context);
    }
}
