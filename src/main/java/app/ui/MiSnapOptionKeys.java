/*
 * Names the option keys for capture, focus, torch, camera and screenshot settings, and the integer
 * values those options take.
 */
package app.ui;

public class MiSnapOptionKeys {

    public static final String CAPTURE_MODE = "MiSnapCaptureMode";
    public static final String FOCUS_MODE = "MiSnapFocusMode";
    public static final String TORCH_MODE = "MiSnapTorchMode";
    public static final String USE_FRONT_CAMERA = "MiSnapUseFrontCamera";
    public static final String FORCED_FOCUS_DELAY = "MiSnapForcedFocusDelay";
    public static final String ALLOW_SCREENSHOTS = "MiSnapAllowScreenshots";
    public static final String FRAME_LOADER_PARAMETERS = "MiSnapFrameLoaderParameters";

    /**
     * Capture and focus values start at 1, so 0 matches none of them. Torch values run from 0 to
     * 2, with 0 meaning off.
     */
    public static final int CAPTURE_MODE_MULTI = 1;
    public static final int CAPTURE_MODE_SINGLE = 2;

    public static final int FOCUS_MODE_AUTO = 1;
    public static final int FOCUS_MODE_HYBRID = 2;
    public static final int FOCUS_MODE_FIXED = 3;
    public static final int FOCUS_MODE_CONTINUOUS = 4;

    public static final int TORCH_MODE_OFF = 0;
    public static final int TORCH_MODE_ON = 1;
    public static final int TORCH_STATE_ALT = 2;
}
