package com.lanlazo.misnaphybridcontroller;

import android.content.Context;

import app.AnalyticsLogger;

public class OrientationUtils {
    private static final int ORIENTATION_COUNT = 4;

    /**
     * Determines the orientation of the scanned document by taking into account
     * both the camera rotation and the classification result of the scanned image.
     *
     * @param context           Context.
     * @param classificationRes Classification result of the scanned image.
     * @return Native orientation of the document (0 to 3).
     */
    public static int getDlDocumentOrientation(Context context, int classificationRes) {

        int cameraRotation = getDlDeviceOrientation(context);
        if (shouldRotateOrientation90(context, classificationRes)) {
            cameraRotation = (cameraRotation + 1) % ORIENTATION_COUNT;
        }

        return cameraRotation;
    }

    /**
     * Determines the orientation of the device relative to the camera.
     *
     * @param context Context.
     * @return Native orientation derived from the camera rotation (0 to 3).
     */
    public static int getDlDeviceOrientation(Context context) {
        return cameraRotationToNativeOrientation(AnalyticsLogger.getCameraRotation(context));
    }

    /**
     * Works out whether the document orientation has to be rotated by 90 degrees.
     *
     * @param context           The Context.
     * @param classificationRes Classification result of the scanned image.
     * @return True if the classification result is 2 or 3 and the device rotation is 1; false otherwise.
     */
    public static boolean shouldRotateOrientation90(Context context, int classificationRes) {
        return (classificationRes == 2 || classificationRes == 3)
                && AnalyticsLogger.getDeviceRotation(context) == 1;

    }

    /**
     * Gets the barcode document orientation using the device rotation and class result.
     *
     * @param context           App context.
     * @param classificationRes Classification result of the scanned image.
     * @return 1 if the device rotation is 1 and the classification result is 2 or 3; 2 otherwise.
     */
    public static int getBarcodeDocumentOrientation(Context context, int classificationRes) {
        return (getBarcodeDeviceOrientation(context) == 1
                && (classificationRes == 3
                || classificationRes == 2)) ? 1 : 2;
    }

    /**
     * Gets the barcode device orientation.
     *
     * @param context App context.
     * @return Current device rotation.
     */
    public static int getBarcodeDeviceOrientation(Context context) {
        return AnalyticsLogger.getDeviceRotation(context);
    }

    /**
     * Convert the camera rotation (0, 90, 180, 270) to a native orientation
     * (0, 1, 2, 3 respectively). Any other value gives 0.
     *
     * @param rotation Camera rotation value to convert, in degrees.
     * @return Native orientation.
     */
    public static int cameraRotationToNativeOrientation(int rotation) {
        int ret = 0;

        switch (rotation) {
            case 90:
                ret = 1;
                break;
            case 180:
                ret = 2;
                break;
            case 270:
                ret = 3;
                break;
            case 0:
            default:
                break;
        }

        return ret;
    }

    /**
     * Convert the deviceOrientation (0, 1, 8, 9) to a native orientation
     * (0, 1, 2, 3 respectively). Any other value gives 0.
     *
     * @param deviceOrientation Device orientation value to convert.
     * @return Native orientation.
     */
    public static int deviceOrientationToNativeOrientation(int deviceOrientation) {
        int ret;

        switch (deviceOrientation) {
            case 1:
                ret = 1;
                break;
            case 8:
                ret = 2;
                break;
            case 9:
                ret = 3;
                break;
            case 0:
            default:
                ret = 0;
                break;
        }

        return ret;
    }
}
