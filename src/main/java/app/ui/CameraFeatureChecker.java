/*
 * Answers capability questions about the device camera from the package manager and from a
 * CameraSettings snapshot. It reports camera presence, which focus modes exist, torch support and
 * whether a preview resolution is offered. Focus results come back as a FocusModeSet with five
 * flags. A null or empty settings list gives a negative answer.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import java.util.List;

class CameraFeatureChecker {

    /**
     * Application context taken in the constructor, so the checker does not hold an activity.
     */
    private Context context;

    boolean hasCamera() {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * All five flags false. Returned when settings or their focus list are null.
     */
    public static FocusModeSet DEFAULT_MODES =
            new FocusModeSet(false, false, false, false, false);

    FocusModeSet focusModes(CameraSettings settings, int cameraId) {
        FocusModeSet focusModes = DEFAULT_MODES;
        if (settings != null) {
            List<String> list = settings.getFocusModes();
            if (list != null) {
                boolean autoFocus = list.contains(Camera.Parameters.FOCUS_MODE_AUTO);
                // For the back camera, a missing auto mode in the list falls back to the system
                // autofocus feature flag. Front cameras get no such fallback.
                if (!autoFocus && cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    autoFocus = context.getPackageManager()
                            .hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
                }
                focusModes = new FocusModeSet(
                        autoFocus,
                        list.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO),
                        list.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE),
                        list.contains(Camera.Parameters.FOCUS_MODE_INFINITY),
                        list.contains(Camera.Parameters.FOCUS_MODE_FIXED));
            }
        }
        return focusModes;
    }

    boolean hasTorch(CameraSettings settings) {
        if (settings != null) {
            try {
                List<String> flashModes = settings.getFlashModes();
                for (String mode : flashModes) {
                    if (Camera.Parameters.FLASH_MODE_TORCH.equals(mode)) {
                        return true;
                    }
                }
            } catch (NullPointerException ignored) {
                ignored.printStackTrace();
            }
        }
        return false;
    }

    boolean isResolutionSupported(CameraSettings settings, Resolution resolution) {
        if (settings != null) {
            // The check depends on Resolution's equals, since contains compares entries with it. A
            // null or empty list gives false.
            List<Resolution> resolutions = settings.getPreviewSizes();
            if (resolutions != null && resolutions.size() != 0) {
                return resolutions.contains(resolution);
            }
        }
        return false;
    }

    CameraFeatureChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    static class FocusModeSet {
        /**
         * Fixed order: 0 auto, 1 continuous video, 2 continuous picture, 3 infinity, 4 fixed. The
         * accessors and the constructor must use the same indices.
         */
        private boolean[] flags = new boolean[5];
        boolean auto() { return get(0); }
        boolean continuousVideo() { return get(1); }
        boolean continuousPicture() { return get(2); }
        boolean infinity() { return get(3); }
        boolean fixed() { return get(4); }

        private boolean get(int index) {
            return flags[index];
        }

        private void set(int index, boolean value) {
            flags[index] = value;
        }

        FocusModeSet(boolean auto,
                     boolean continuousVideo,
                     boolean continuousPicture,
                     boolean infinity,
                     boolean fixed)
        {
            set(0, auto);
            set(1, continuousVideo);
            set(2, continuousPicture);
            set(3, infinity);
            set(4, fixed);
        }
    }
}
