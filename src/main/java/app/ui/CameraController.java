/*
 * Drives an Android camera through an open, bind and preview lifecycle, stepping it by broadcast
 * command ids and tuning focus, torch and preview size along the way. Commands reach the broadcast
 * receiver, and each step checks the static cameraState first: startInitThread probes the camera
 * on a background thread, openCamera builds the preview view, handleCameraOpened and bindCamera
 * start capture, and handlePreviewReady begins the focus cycle. Focus attempts run as runnables on
 * a main-looper handler, each paired with a timeout callback. Per-camera feature probes are cached
 * in CameraPrefs, torch changes come from EventBus requests and frame-brightness results, and
 * releaseCamera tears everything down back to STATE_UNINIT.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class CameraController implements AutoFocusListener {
    MiSnapParams2 params = null;

    private static final String CAMERA_MANAGER_NAME = "com.lanlazo.misnap.camera.CameraManager";

    /**
     * Last display rotation seen by handleRotation; it starts at 0, so a first reading of rotation
     * 0 triggers nothing.
     */
    private int lastRotation;
    private OrientationEventListener orientationListener;
    /**
     * Set by the IntentPayload event and cleared in initialize; while set, handleRotation ignores
     * orientation changes.
     */
    private boolean destroyed;
    /**
     * When this is set before the background probe in updateFocusSupport finishes, the probe
     * releases the camera instead of starting the orientation listener, then clears the flag.
     */
    protected AtomicBoolean restartRequested;
    /**
     * Written on the init thread in updateFocusSupport and read from main-thread callbacks; null
     * until the camera has been opened.
     */
    volatile CameraConfig cameraConfig;
    /**
     * Counts consecutive well-framed frames that failed a brightness check; reaching 3 sends a
     * torch command and resets it.
     */
    private int badFrameCount;

    /**
     * Keeps unregistering to a single time and lets onReceive drop broadcasts that arrive after
     * unregistering.
     */
    private AtomicBoolean receiverRegistered = new AtomicBoolean(false);

    /**
     * When true, onAutoFocus triggers a preview autofocus instead of restoring the saved focus
     * mode; toggled through setFocusEnabled.
     */
    boolean startDelayed = false;

    /**
     * Holds the camera's current state.
     */
    static int cameraState;
    /**
     * Static, so it is shared by all instances; while true, enableTorchIfDark and
     * disableTorchIfBright do nothing. Torch modes 0 and 2 and any SET torch request lock it, and
     * only torch mode 1 unlocks it.
     */
    static boolean autoFocusLocked;
    /**
     * Last mode applied through setFocusMode, which skips requests equal to it; because it starts
     * as the same string as Camera.Parameters.FOCUS_MODE_INFINITY, a first request for infinity
     * mode counts as already applied.
     */
    String focusMode = "infinity";
    Context appContext= null;

    CaptureController captureController = null;

    /**
     * Filled lazily by getCameraSettings once the camera is open and cleared in releaseCamera, so
     * the next session fetches fresh settings.
     */
    CameraSettings cameraSettings = null;
    // The thread the camera was opened on; the camera delivers its callbacks there until released.
    HandlerThread initThread = null;
    /**
     * True from the moment focusRunnable starts an attempt until cancelFocusCallbacks,
     * applyFocusResult or releaseCamera clears it; while true, focusRunnable starts no new
     * attempt.
     */
    boolean focusing;
    /**
     * Set by a Marker2 event; the next onAutoFocus posts its result once as a BoolHolder and
     * clears the flag.
     */
    boolean notifyPending;
    /**
     * Focus mode support flags, filled by updateFocusSupportFlags from CameraPrefs or a live
     * probe; until then they are all false, so scheduleFocus and restartPreview do nothing.
     */
    boolean autoSupported = false;
    boolean continuousVideoSupported = false;
    boolean continuousPictureSupported = false;
    boolean fixedSupported = false;
    boolean infinitySupported = false;
    /**
     * Mode that was active before focusRunnable switched to auto; onAutoFocus restores it unless
     * startDelayed is set.
     */
    String pendingFocusMode;
    /**
     * Main-looper handler, so every focus, timeout, preview and restart runnable runs on the UI
     * thread; releaseCamera clears everything queued on it.
     */
    Handler handler;
    CameraPreview preview = null;
    /**
     * Interval between focus cycles. When positive, each onAutoFocus queues the next attempt this
     * many milliseconds later, so the 1500 set by applyInfinityFocus starts a new attempt 1.5 s
     * after each result; zero stops the repetition.
     */
    int pendingDelay;
    boolean meteringSupported = false;
    boolean focusAreaSupported = false;
    boolean flashSupported = false;
    /**
     * readRunnable fires this long after focusRunnable and reports failure, so an attempt that
     * never calls back is closed after 2 s.
     */
    int secondaryDelay = 2000; // delay between the focus attempt and the follow-up callback

    /**
     * Maps command ids from two broadcast actions to lifecycle steps. Each step checks cameraState
     * itself, so an id that arrives in the wrong state is ignored or reported as an error rather
     * than run out of order.
     */
    private BroadcastReceiver cameraReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts already queued when the receiver was unregistered can still be delivered;
            // this drops them.
            if (!receiverRegistered.get()) {
                return;
            }

            if (context == null || intent == null) {
                return;
            }

            int broadCastMessageId = -1;
            int anInt = -1;

            // Only the camera-manager action carries a parameter. A UI fragment 20016 leaves anInt
            // at -1, and applyFocusResult(-1) matches neither focus branch and returns.
            String intentAction = intent.getAction();
            if (intentAction.equals("CAMERA__MANAGER_BROADCASTER")) {
                broadCastMessageId = intent.getIntExtra(
                        "CAM_BROADCAST_MESSAGE_ID", 0);
                anInt = intent
                        .getIntExtra("CAM_BROADCAST_MESSAGE_PARAM1", -1);
            } else if (intentAction.equals("UI_FRAGMENT_BROADCASTER")) {
                broadCastMessageId = intent.getIntExtra(
                        "UI_FRAGMENT_BROADCAST_MESSAGE_ID",
                        0);
            } else {
                return;
            }

            // Command ids sent by the camera manager and the UI fragment
            switch (broadCastMessageId) {

                case 20000:
                    startInitThread();
                    break;

                case 20001:
                    openCamera();
                    break;

                case 20009:
                    handleCameraOpened();
                    break;

                case 20003:
                    bindCamera();
                    break;

                case 20004:
                    handlePreviewReady();
                    break;

                case 20006:
                    getCameraManagerName();
                    releaseCamera();
                    break;

                case 20008:
                    releaseAndReset();
                    break;

                case 20012:
                    retryOpenCamera();
                    break;

                case 20013:
                    enableTorchIfDark();
                    break;

                case 20014:
                    disableTorchIfBright();
                    break;
                case 20015:
                    restartPreview();
                    break;
                case 20016:
                    applyFocusResult(anInt);
                    break;
            }
        }
    };

    /**
     * Posted by scheduleFocus in focus state 3 after params.getFocusDelay(); it re-enters the auto
     * focus cycle through restartPreview.
     */
    Runnable restartRunnable = new Runnable() {
        @Override
        public void run() {
            restartPreview();
        }
    };
    /**
     * Starts one focus attempt: it saves the current mode in pendingFocusMode, switches to auto
     * through selectFocusMode(1), marks focusing and registers this controller as the autofocus
     * listener. It does nothing while an attempt is running or the camera is closed, and any
     * exception ends it silently, leaving the queued readRunnable to close the attempt.
     */
    Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                getCameraManagerName();
                boolean wasFocusing = focusing;
                if (!focusing && captureController.isOpen()) {
                    if (handler != null) {
                        // Removes any further queued copy of itself, so only one attempt runs per
                        // schedule.
                        handler.removeCallbacks(focusRunnable);
                        pendingFocusMode = focusMode;
                        selectFocusMode(1);
                        getCameraManagerName();
                        focusing = true;
                        captureController.setAutoFocusListener(CameraController.this);
                        MibiDataBuilder.getInstance().log("TF");
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        }
    };
    /**
     * Timeout path that reports a failed focus secondaryDelay after the attempt, so the cycle
     * continues even if the camera never calls back; a real callback to onAutoFocus removes it
     * first.
     */
    Runnable readRunnable = new Runnable() {
        @Override
        public void run() {
            onAutoFocus(false);
        }
    };
    /**
     * Posted by postPreviewDelayed. cancelFocusCallbacks does not remove it; only the handler
     * sweep in releaseCamera does.
     */
    Runnable previewRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                captureController.autoFocus(preview);
            } catch (Exception e) {
                // ignore
            }
        }
    };
    /**
     * Weak, so the controller does not keep the caller's context alive; computePreviewResolution,
     * handleRotation and reopenIfOrientationChanged skip their work once it is cleared.
     */
    WeakReference<Context> contextRef;
    CameraHelper cameraHelper;
    CameraFeatureChecker featureChecker;

    /**
     * Only the application context is held strongly. initialize then registers for broadcasts and
     * EventBus events and resets the static cameraState, which also affects any other live
     * instance.
     */
    public CameraController(Context context, CaptureController controller, JSONObject parameters) {
        contextRef = new WeakReference<Context>(context);
        appContext = context.getApplicationContext();
        params = new MiSnapParams2(parameters);
        cameraHelper = new CameraHelper();
        featureChecker = new CameraFeatureChecker(appContext);
        captureController = controller;
        initialize();
    }

    /**
     * Called when the camera's focus status changes.
     *
     * @param value Focus state
     */
    public void onFocusResult(int value) {

        // set state
        if (value == 1) {
            // The state is stored in params before applyFocusResult runs, so its closing
            // selectFocusMode(params.getFocusState()) uses the new value. Value 1 logs "SS" and
            // any other value logs "SA"; the result is then posted as an IntHolder.
            MibiDataBuilder.getInstance().log("SS");
        } else {
            MibiDataBuilder.getInstance().log("SA");
        }
        params.setFocusState(value);

        applyFocusResult(value);

        EventBus.getDefault().post(new IntHolder(value));
    }

    /**
     * Runs on command 20014's counterpart, 20013, sent after three dark frames. It acts only in
     * torch mode 1 with no lock and the torch currently off, and it leaves the lock unchanged.
     */
    public void enableTorchIfDark() {
        if (params.getTorchMode() == 1
                && !isTorchOn() && !autoFocusLocked) {
            setTorch(true, false);
        }
    }

    /**
     * Runs on command 20014, sent after three bright frames, under the same torch mode 1 and
     * no-lock conditions.
     */
    public void disableTorchIfBright() {
        if (params.getTorchMode() == 1
                && isTorchOn() && !autoFocusLocked) {
            setTorch(false, false);
        }
    }

    /**
     * Respond to a focus result.
     *
     * @param value Focus result
     */
    public void applyFocusResult(int value) {

        // Only two combinations act: value 1 while the preview's focus params are enabled starts
        // preview focus, and value 2 while they are disabled stops it. Every other input returns
        // early with nothing changed.
        if (preview == null || preview.params == null) {
            return;
        }

        if (value == 1 && preview.params.isEnabled()) {
            preview.startFocus();
        } else if (value == 2 && !preview.params.isEnabled()) {
            preview.stopFocus();
        } else {
            return;
        }

        // After a change, the running attempt is abandoned and capture is stopped, then the
        // schedule for the stored focus state is rebuilt and its mode selected.
        focusing = false;
        captureController.stopCapture();
        scheduleFocus();
        selectFocusMode(params.getFocusState());
    }

    /**
     * Set up the focus regimen for this controller.
     * This method sets up which type of focus mode we want to use
     * and then sets our internal schedule.
     */
    public void scheduleFocus() {
        // Builds the schedule for the stored focus state. State 1 starts auto attempts now and
        // repeats them 1.5 s after each result; state 3 runs restartPreview once after the
        // configured delay; state 4 sets a 4 s interval and starts an attempt now. Other states,
        // and cameras without auto support, get no schedule.
        if (!autoSupported || preview == null || handler == null) {
            return;
        }
        if (params.getFocusState() == 1) {
            applyInfinityFocus();

        } else if (params.getFocusState() == 3) {
            handler.removeCallbacks(restartRunnable);
            handler.postDelayed(restartRunnable, params.getFocusDelay());

        } else if (params.getFocusState() == 4) {
            setPendingDelay(4000);
        }
    }

    /**
     * Selects state 1, which is auto mode when supported, and sets a 1500 ms interval. With
     * secondaryDelay at 2000, each attempt lasts at most 2 s and the next starts 1.5 s after its
     * result.
     */
    public void applyInfinityFocus() {
        selectFocusMode(1);
        setPendingDelay(1500);
    }

    /**
     * Stores a delay for later focus scheduling and reschedules focusing right away.
     *
     * @param value Duration
     */
    public void setPendingDelay(int value) {
        // The delay takes effect at the next onAutoFocus. scheduleNow cancels any queued attempt
        // and starts a fresh one at once, with its timeout at secondaryDelay.
        pendingDelay = value;
        scheduleNow();
    }

    /**
     * isFromMode, passed as true for SET torch requests, locks out brightness-driven changes even
     * when the camera has no flash. Every path posts a NamedCode "SET" with the outcome: 1 for on,
     * 0 for off, or -1 when there is no flash.
     */
    public void setTorch(boolean on, boolean isFromMode) {
        if (isFromMode) {
            autoFocusLocked = true;
        }
        if (flashSupported) {

            boolean torchOn = isTorchOn();
            if (torchOn != on) // toggle it
            {
                // The state is read back after switching, so the posted value reflects the camera
                // settings rather than the request.
                setFlashMode(!torchOn, getCameraSettings());
                torchOn = isTorchOn();
                logFlashState(torchOn);
                EventBus.getDefault().post(new NamedCode("SET", torchOn ? 1 : 0));

            } else {
                logFlashState(on);
                EventBus.getDefault().post(new NamedCode("SET", on ? 1 : 0));
            }
        } else {
            logFlashState(false);
            EventBus.getDefault().post(new NamedCode("SET", -1));
        }
    }

    /**
     * Update the flash preference settings.
     *
     * @return Always true.
     * @throws Exception Error in updating the flash preference.
     */
    public boolean updateFlash() throws Exception {

        // Applies the params torch mode: 0 turns the torch off and locks it, 1 turns it on and
        // allows brightness-driven changes, 2 turns it on and locks it, and other values change
        // nothing. Without flash support it returns true and leaves the lock as it is; any failure
        // is rethrown wrapped.
        try {
            if (flashSupported) {
                boolean setFlash = true;
                boolean on;
                CameraSettings settings;
                switch (params.getTorchMode()) {
                    case 0:
                        MibiDataBuilder.getInstance().log("FF");
                        on = false;
                        autoFocusLocked = true;
                        settings = getCameraSettings();

                        break;
                    case 1:
                        MibiDataBuilder.getInstance().log("FO");
                        on = true;
                        autoFocusLocked = false;
                        settings = getCameraSettings();

                        break;
                    case 2:
                        MibiDataBuilder.getInstance().log("FT");
                        on = true;
                        autoFocusLocked = true;
                        settings = getCameraSettings();

                        break;
                    default:
                        // invalid value, do nothing
                        setFlash = false;
                        on = false;
                        settings = null;
                        break;
                }

                if (setFlash) {
                    setFlashMode(on, settings);
                }
            }

            return true;

        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Configure the camera.
     *
     * @param width  Requested display overlay width
     * @param height Requested display overlay height
     * @throws Exception Error configuring camera
     */
    public void configureCamera(int width, int height) throws Exception {
        // Region-focus configs try the focus-area size (only with metering support) and fall back
        // to the metering-area size; other configs ask cameraHelper for a size matching the
        // overlay. When nothing applies, an error is sent and the view keeps its size; missing
        // settings send both the configuring error and the not-sufficient error, since success
        // stays false.
        boolean success = false;
        try {
            CameraSettings settings = getCameraSettings();
            if (settings == null) {
                CameraUtils.sendError(appContext, 50011, "RESULT_ERROR_CONFIGURING_CAMERA");
            } else if (cameraConfig.isRegionFocus()) {
                Resolution meterResolution;
                if (meteringSupported) {
                    meterResolution = cameraConfig.getFocusArea();
                    success = applyResolution(meterResolution);
                }
                if (!success) {
                    meterResolution = cameraConfig.getMeteringArea();
                    success = applyResolution(meterResolution);
                }
            } else {
                Resolution preferredResolution = cameraHelper.findPreviewResolution(width, height, params, captureController, settings.getPreviewFormat(), meteringSupported, focusAreaSupported, cameraConfig);
                success = applyResolution(preferredResolution);
            }
        } catch (Exception e) {
            throw new Exception(e);
        }

        if (!success) {
            CameraUtils.sendError(appContext, 50011, "RESULT_ERROR_CAMERA_NOT_SUFFICIENT");
            return;
        }
        applyFocusArea();
    }

    public boolean setPreviewDisplay(SurfaceHolder holder) throws Exception {

        // set preview display
        try {
            // A null holder is skipped, and the method still returns true.
            if (holder != null) {
                captureController.setSurfaceHolder(holder);
            }
        } catch (Exception e) {
            throw new Exception(e);
        }
        return true;
    }

    /**
     * Fixes JPEG capture, NV21 preview and the rotation from params, then pushes the settings;
     * without settings it changes nothing but still returns true.
     */
    public boolean applyCameraSettings() throws Exception {

        // load in the ImageFormat values
        try {

            CameraSettings settings = getCameraSettings();
            if (settings != null) {
                settings.setCaptureMode(ImageFormat.JPEG);
                settings.setPreviewFormat(ImageFormat.NV21);
                int displayOrientation = params.getRotation();
                settings.setRotation(displayOrientation);
                captureController.applySettings(settings);
            }
        } catch (Exception e) {
            throw new Exception(e);
        }
        return true;
    }

    /**
     * Returns true only when the mode differs from focusMode and the camera is open with settings.
     * The cached mode changes only in that case, so a refused request is tried again on the next
     * call.
     */
    public boolean setFocusMode(String mode) {

        boolean set = false;
        if (!focusMode.equals(mode)) {
            CameraSettings settings = getCameraSettings();
            if (settings != null && captureController.isOpen()) {
                focusMode = mode;
                settings.setFocusMode(mode);
                captureController.applySettings(settings);
                set = true;
            }
        }
        return set;
    }

    /**
     * State 1 asks for auto; any other state prefers continuous picture, then continuous video,
     * then auto. If nothing fits and the config does not require auto focus, infinity and then
     * fixed are tried; otherwise the current mode stays. For example, state 2 on a camera
     * supporting only auto and fixed gives auto.
     */
    public void selectFocusMode(int state) {
        try {


            String mode = "";
            if (state == 1) {

                if (autoSupported) {
                    mode = Camera.Parameters.FOCUS_MODE_AUTO;
                }
            } else {

                if (continuousPictureSupported) {
                    mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                } else if (continuousVideoSupported) {
                    mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                } else if (autoSupported) {
                    mode = Camera.Parameters.FOCUS_MODE_AUTO;
                }
            }
            if (mode.isEmpty() && !cameraConfig.isAutoFocus()) {
                if (infinitySupported) {
                    mode = Camera.Parameters.FOCUS_MODE_INFINITY;
                } else if (fixedSupported) {
                    mode = Camera.Parameters.FOCUS_MODE_FIXED;
                }
            }
            if (mode.isEmpty()) {
                return;
            }
            setFocusMode(mode);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void requestRestart() {
        restartRequested.set(true);
    }

    /**
     * Does nothing without settings or flash support. Turning the torch off also writes a
     * "flash-value" parameter whose value depends on the device model string; turning it on leaves
     * that parameter alone.
     */
    public void setFlashMode(boolean flag, CameraSettings settings) {
        try {

            if (settings != null && flashSupported) {
                String mode = flag ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
                if (!flag) {
                    String model = Build.MODEL;
                    if (model.contains("Behold II")) {
                        settings.setParameter("flash-value", 1);
                    } else {
                        settings.setParameter("flash-value", 2);
                    }
                }

                settings.setFlashMode(mode);
                captureController.applySettings(settings);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores only the first preview size accepted for a camera id; once a resolution is recorded,
     * later sizes do not overwrite it.
     */
    public void saveResolution(Resolution resolution) {
        if (cameraConfig == null) {
            return;
        }
        CameraPrefs prefs = new CameraPrefs(appContext, cameraConfig.getCameraId());
        if (!prefs.hasResolution()) {
            prefs.setResolutionWidth(resolution.getWidth());
            prefs.setResolutionHeight(resolution.getHeight());
            prefs.setResolutionSaved(true);
        }
    }

    public void releaseAndReset() {
        releaseCamera();
    }

    /**
     * Open the camera.
     */
    protected void openCamera() {

        // Runs only in STATE_INITIALIZED, which is reached after the background probe, with
        // STATE_OPENING marking creation in progress. Success moves to STATE_OPEN and sends status
        // 50001; a failure returns to STATE_INITIALIZED so the command can be retried, and any
        // other state reports a state error.
        if (cameraState == STATE_INITIALIZED) {
            try {

                cameraState = STATE_OPENING;

                preview = new CameraPreview(contextRef.get(), this, params);

                cameraState = STATE_OPEN;

                CameraUtils.sendStatus(appContext, 50001);

            } catch (Exception e) {

                e.printStackTrace();

                cameraState = STATE_INITIALIZED;

                CameraUtils.sendError(appContext, 50011, "RESULT_ERROR_CREATING_CAMERA_VIEW");
            }
        } else {
            CameraUtils.sendError(appContext, 50011, "RESULT_ERROR_SDK_STATE_ERROR");
        }
    }

    /**
     * Recomputes the preview size and applies it.
     */
    public void refreshFocusArea() {
        applyFocusArea();
    }

    /**
     * Handle the {@link HttpMethod} torch request event.
     *
     * @param event Torch request:
     *              {@link HttpMethod}
     */
    @Subscribe
    public void onEvent(HttpMethod event) {

        // GET reports the torch state, SET changes it
        if (event.method.equals("GET")) {
            // GET answers -1 when there is no flash, 1 when the torch is on, and 0 otherwise,
            // including when there is no app context.
            int result = 0;
            if (appContext == null) {
                result = 0;
            } else {
                if (!flashSupported) {
                    result = -1;
                } else {
                    if (!isTorchOn()) {
                        result = 0;
                    } else {
                        result = 1;
                    }
                }
            }
            EventBus.getDefault().post(new NamedCode(event.method, result));
        } else if (event.method.equals("SET")) {
            setTorch(event.enabled, true);
        }
    }

    /**
     * Handle the {@link IntentPayload} event.
     *
     * @param event Intent payload:
     *              {@link IntentPayload}
     */
    @Subscribe
    public void onEvent(IntentPayload event) {
        // Only handleRotation reads this flag, so broadcast commands still run after the event.
        destroyed = true;
    }

    /**
     * Respond to the {@link Marker2} event.
     *
     * @param event {@link Marker2}
     */
    @Subscribe
    public void onEvent(Marker2 event) {

        // Starts an immediate focus attempt whose result is reported as a BoolHolder; another
        // Marker2 arriving before that result is ignored.
        if (!notifyPending) {
            params.getFocusState();
            notifyPending = true;
            scheduleNow();
        }
    }

    /**
     * Handle the {@link MiSnapAnalyzerResult} event.
     *
     * @param event Analyzed results, including:
     *              The frame's confidence interval
     *              The frame's minimum padding
     *              The frame's minimum fill width
     *              The frame's maximum brightness
     *              The frame's minimum brightness
     */
    @Subscribe
    public void onEvent(MiSnapAnalyzerResult event) {
        // Brightness counts only on frames that pass the corner confidence, padding and fill
        // checks; any other frame, or one that passes both brightness checks, resets the count.
        // Bright and dark failures share one counter: bright, dark, bright gives 1, 2, 3, and the
        // third frame sends 20014.
        if (event.checkPassed(MiSnapAnalyzerResult.FrameChecks.FOUR_CORNER_CONFIDENCE)
                && event.checkPassed(MiSnapAnalyzerResult.FrameChecks.MIN_PADDING)
                && event.checkPassed(MiSnapAnalyzerResult.FrameChecks.HORIZONTAL_MINFILL)) {

            if (!event.checkPassed(MiSnapAnalyzerResult.FrameChecks.MAX_BRIGHTNESS)) {
                if (++badFrameCount < 3) return;
                // too bright: torch off
                CameraUtils.sendEvent(appContext, 20014);
            } else if (!event.checkPassed(MiSnapAnalyzerResult.FrameChecks.MIN_BRIGHTNESS)) {
                if (++badFrameCount < 3) return;
                // too dark: torch on
                CameraUtils.sendEvent(appContext, 20013);
            }
            badFrameCount = 0;
        } else {
            badFrameCount = 0;
        }
    }

    /**
     * Called when an autofocus attempt finishes.
     *
     * @param success Whether the camera reported focus
     */
    @Override
    public void onAutoFocus(boolean success) {
        // Reached from the camera listener or from readRunnable's timeout. It clears focusing and
        // both queued runnables first, so a timeout cannot fire for an attempt that has already
        // ended. With startDelayed it posts a preview autofocus after 600 ms when the params
        // preview delay is 0, or at once otherwise; without it, it restores the saved mode. A
        // positive pendingDelay then queues the next attempt.
        cancelFocusCallbacks();

        if (startDelayed) {
            int delay = params.getPreviewDelay() == 0 ? 600 : 0;
            postPreviewDelayed(delay);

        } else {
            setFocusMode(pendingFocusMode);
        }
        if (pendingDelay > 0) {
            scheduleDelayed((long) pendingDelay);
        }
        if (notifyPending) {
            params.getFocusState();
            EventBus.getDefault().post(new BoolHolder(success));
            notifyPending = false;
        }
    }

    /**
     * Public interface to enable or disable delayed focusing.
     *
     * @param flag Toggle:
     *             true = enabled
     *             false = disabled
     */
    public void setFocusEnabled(boolean flag) {

        // Enabling starts an attempt at once; disabling detaches the preview from the capture
        // controller and posts a preview autofocus immediately.
        if (flag) {
            startDelayed = true;
            scheduleNow();
        } else {
            startDelayed = false;
            postPreviewDelayed(0);
        }
    }

    /**
     * Public interface to check whether delayed focusing is enabled.
     *
     * @return Current delayed focusing flag
     */
    public boolean isStartDelayed() {
        return startDelayed;
    }

    /**
     * Public interface to check if the camera is focusing.
     *
     * @return Current focus status
     */
    public boolean isFocusing() {
        return focusing;
    }

    /**
     * Opens the camera and reads its focus, metering and flash options.
     */
    public void updateFocusSupport() {

        // Runs on initThread, where the camera opens and keeps delivering callbacks. The focus,
        // metering and flash probes run before the state becomes STATE_INITIALIZED, so openCamera,
        // which needs that state, waits for them. A failure to open leaves the state at
        // STATE_UNINIT.
        try {
            captureController.openCamera();
            cameraConfig = captureController.getConfig();

        } catch (Exception e) {
            e.printStackTrace();
            CameraUtils.sendError(appContext, 50011, "RESULT_ERROR_STARTING_CAMERA");
            return;
        }

        updateFocusSupportFlags();
        if (canFocus()) {
            startFocusFlow();
        }

        updateMeteringSupport();
        readFlashSupport();

        // Update camera state
        cameraState = STATE_INITIALIZED;
        CameraUtils.sendStatus(appContext, 50000);

        // A release requested during the probe is applied here, after the state was set, so the
        // reset to STATE_UNINIT in releaseCamera is what remains.
        if (restartRequested.get()) {
            releaseCamera();
            restartRequested.set(false);
        } else {
            startOrientationListener(appContext);
        }
    }

    /**
     * Create the handler and other variables used to establish the class
     */
    public void initialize() {

        // The only place here that registers with EventBus; releaseCamera unregisters from
        // EventBus but not from broadcasts, so after a release only broadcast commands still reach
        // this controller.
        handler = new Handler(Looper.getMainLooper());
        registerCameraReceiver();
        destroyed = false;
        restartRequested = new AtomicBoolean(false);
        EventBus.getDefault().register(this);
        badFrameCount = 0;
        cameraState = STATE_UNINIT;
    }

    public void restartPreview() {

        // A no-op until the auto support probe has run and a preview exists; otherwise it restarts
        // the auto cycle with a 1.5 s interval.
        if (autoSupported && preview != null) {
            applyInfinityFocus();
            MibiDataBuilder.getInstance().log("SM");
        }
    }

    /**
     * True only when the flash mode equals torch; missing settings or a read error count as off.
     * Every call logs "FT" or "FF", so queries add log entries too.
     */
    public boolean isTorchOn() {
        boolean on = false;
        try {
            CameraSettings settings = getCameraSettings();
            if (settings != null) {
                on = settings.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH);
            }
        } catch (Exception e) {
            // ignore
        }
        logFlashState(on);
        return on;
    }

    /**
     * Null before openCamera and after releaseCamera.
     */
    public SurfaceView getPreviewView() {
        return preview;
    }

    public CameraPreview getCameraPreview() {
        return preview;
    }

    public int getCameraId() {
        return captureController.getCameraId();
    }

    /**
     * Fetches once while the camera is open and caches the result. Calls made before opening
     * return null without caching, so a later call retries; a failure clears the cache.
     */
    public CameraSettings getCameraSettings() {

        try {
            if (cameraSettings == null && captureController.isOpen()) {
                cameraSettings = captureController.getSettings();
            }
        } catch (Exception e) {
            e.toString();
            cameraSettings = null;
        }
        return cameraSettings;
    }

    /**
     * The flag keeps unregistering to one time, but the camera is released on every call.
     */
    public void unregisterCameraReceiver() {
        if (cameraReceiver != null && receiverRegistered.get()) {

            // Unregister the broadcast receiver.
            BroadcastHelper broadcaster = BroadcastHelper.getInstance(appContext);
            broadcaster.unregisterReceiver(cameraReceiver);
            receiverRegistered.set(false);
        }

        releaseCamera();
    }

    /**
     * Cached per camera id: the first session asks featureChecker and saves the answer, and later
     * sessions use the saved value. Without an open camera or config, flashSupported keeps its
     * current value.
     */
    public void readFlashSupport() {

        if (!captureController.isOpen() || cameraConfig == null || appContext == null) {
            return;
        }

        CameraPrefs prefs = new CameraPrefs(appContext, cameraConfig.getCameraId());
        if (prefs.hasFlashSupport()) {
            flashSupported = prefs.getFlashSupport();
        } else {
            flashSupported = featureChecker.supportsFlash(captureController.getSettings());
            prefs.setFlashSupport(flashSupported);
            prefs.setFlashSaved(true);
        }
    }

    /**
     * Uses the same per-camera caching for metering and focus-area support; when neither is
     * supported, the focus flow starts in state 1.
     */
    public void updateMeteringSupport() {
        if (!captureController.isOpen() || cameraConfig == null || appContext == null) {
            return;
        }
        CameraPrefs prefs = new CameraPrefs(appContext, cameraConfig.getCameraId());
        if (prefs.hasMeteringSupport()) {
            meteringSupported = prefs.getMeteringSupport();
            focusAreaSupported = prefs.getFocusAreaSupport();
        } else {
            meteringSupported = featureChecker.supportsMetering(captureController.getSettings(), cameraConfig.getFocusArea());
            focusAreaSupported = featureChecker.supportsFocusArea(captureController.getSettings(), cameraConfig.getMeteringArea());
            prefs.setMeteringSupport(meteringSupported);
            prefs.setFocusAreaSupport(focusAreaSupported);
            prefs.setMeteringSaved(true);

        }
        if (!meteringSupported && !focusAreaSupported) {
            startFocusFlow();
        }
    }

    /**
     * Uses the same caching for the five focus mode flags, saving all five together with the saved
     * marker after a live probe.
     */
    public void updateFocusSupportFlags() {

        if (!captureController.isOpen() || cameraConfig == null || appContext == null) {
            return;
        }
        CameraPrefs prefs = new CameraPrefs(appContext, cameraConfig.getCameraId());
        if (prefs.hasFocusSupport()) {
            autoSupported = prefs.getAutoSupport();
            continuousVideoSupported = prefs.getContinuousVideoSupport();
            continuousPictureSupported = prefs.getContinuousPictureSupport();
            infinitySupported = prefs.getInfinitySupport();
            fixedSupported = prefs.getFixedSupport();
        } else {
            CameraFeatureChecker.FocusModeSet set = featureChecker.getFocusModes(captureController.getSettings(), cameraConfig.getCameraId());
            autoSupported = set.isAuto();
            continuousVideoSupported = set.isContinuousVideo();
            continuousPictureSupported = set.isContinuousPicture();
            infinitySupported = set.isInfinity();
            fixedSupported = set.isFixed();
            prefs.setAutoSupport(autoSupported);
            prefs.setContinuousVideoSupport(continuousVideoSupported);
            prefs.setContinuousPictureSupport(continuousPictureSupported);
            prefs.setInfinitySupport(infinitySupported);
            prefs.setFixedSupport(fixedSupported);
            prefs.setFocusSaved(true);
        }
    }


    /**
     * Compares the orientation the helper computes for the display with the one in the settings,
     * and reopens through the helper only when they differ.
     */
    void reopenIfOrientationChanged() {
        CameraSettings settings = captureController.getSettings();
        Context context = contextRef.get();
        if (settings == null || context == null) {
            return;
        }
        int angle = cameraHelper.getCameraOrientation(context, captureController.getCameraId());
        int orientation = settings.getOrientation();
        if (angle == orientation) {
            return;
        }
        cameraHelper.openCamera(context, captureController, captureController.getCameraId());
    }

    /**
     * Every sensor reading goes to handleRotation, which acts only when the display rotation
     * changes; releaseCamera disables the listener.
     */
    void startOrientationListener(Context context) {
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                handleRotation(orientation);
            }
        };
        orientationListener.enable();
    }

    /**
     * Listens for both command actions through BroadcastHelper with the app context, and sets the
     * flag after registering so that onReceive accepts messages.
     */
    void registerCameraReceiver() {
        // Register for broadcasts on BroadcastReceiver
        IntentFilter commandReceiverIntentFilter = new IntentFilter();
        commandReceiverIntentFilter.addAction("CAMERA__MANAGER_BROADCASTER");
        commandReceiverIntentFilter.addAction("UI_FRAGMENT_BROADCASTER");
        BroadcastHelper broadcaster = BroadcastHelper.getInstance(appContext);
        broadcaster.registerReceiver(cameraReceiver, commandReceiverIntentFilter);
        receiverRegistered.set(true);
    }

    /**
     * Sets focus state 1 and runs the full onFocusResult path as if the camera had reported it:
     * logging, preview focus start, rescheduling and posting an IntHolder(1).
     */
    private void startFocusFlow() {
        params.setFocusState(1);
        onFocusResult(1);
    }

    private void stopOrientationListener() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    /**
     * Runs only from STATE_OPENED: it opens through the helper, attaches the preview, starts
     * capture and then moves to STATE_PREVIEW. A failure leaves the state at STATE_OPENED, so
     * 20003 or 20012 can retry.
     */
    private void bindCamera() {
        if (cameraState == CameraController.STATE_OPENED) {
            try {
                cameraHelper.openCamera(contextRef.get(), captureController, captureController.getCameraId());
                captureController.setPreview(preview);
                captureController.startCapture();
                // Update state
                cameraState = CameraController.STATE_PREVIEW;
            } catch (Exception e) {
                e.printStackTrace();
                CameraUtils.sendError(appContext, 50011, "RESULT_ERROR_STARTING_CAMERA");
            }
        }
    }

    /**
     * Queues an attempt at 0 ms and its timeout at secondaryDelay, replacing anything already
     * queued.
     */
    private void scheduleNow() {
        scheduleDelayed(0);
    }

    /**
     * Triggered by rotation changes (20012) and by handleCameraOpened. In STATE_OPENED it performs
     * a full bind; in STATE_PREVIEW it reopens through the helper without restarting capture,
     * holding STATE_OPENED meanwhile so a failure leaves a state from which a bind can retry.
     * Other states are ignored.
     */
    private void retryOpenCamera() {
        if (cameraState == CameraController.STATE_OPENED) {
            bindCamera();
        } else if (cameraState == CameraController.STATE_PREVIEW) {
            cameraState = CameraController.STATE_OPENED;
            try {
                cameraHelper.openCamera(contextRef.get(), captureController, captureController.getCameraId());
                cameraState = CameraController.STATE_PREVIEW;
            } catch (Exception e) {
                e.printStackTrace();
                CameraUtils.sendError(appContext, 50011, "RESULT_ERROR_STARTING_CAMERA");
            }
        }
    }

    /**
     * Synchronized so that callers on the main and init threads cannot run the teardown at the
     * same time. The orientation listener stops first, so no rotation sends 20012 mid-teardown;
     * then the sticky size is dropped and pending callbacks cleared before the preview and camera
     * are released. Exceptions in these steps are swallowed, but the cache clear, thread quit and
     * state reset below still run.
     */
    private void releaseCamera() {
        synchronized (this) {
            try {
                stopOrientationListener();
                EventBus.getDefault().removeStickyEvent(IntPair2.class);
                EventBus.getDefault().unregister(this);

                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                if (preview != null) {
                    preview.release();
                    focusing = false;
                    preview = null;
                }

                if (captureController.isOpen()) {
                    captureController.stopCapture();
                    captureController.release();
                    captureController.setPreview(null);
                    captureController.closeCamera();
                }
            } catch (Exception e) {
            }
            cameraSettings = null;
            if (initThread != null) {
                // quitSafely lets work already queued on the init thread finish before its looper
                // stops.
                initThread.quitSafely();
                initThread = null;
            }
            // Returning to STATE_UNINIT lets command 20000 start a new probe.
            cameraState = STATE_UNINIT;
        }
    }

    /**
     * STATE_OPEN becomes STATE_OPENED and status 50003 is sent along with the torch state; in
     * STATE_PREVIEW the message is treated as a request to reopen.
     */
    private void handleCameraOpened() {
        if (cameraState == STATE_OPEN) {
            cameraState = STATE_OPENED;
            CameraUtils.sendStatus(appContext, 50003);
            // gets the torch state and set the result to the torch button
            // 1 = true
            // 0 = false
            EventBus.getDefault().post(new NamedCode("GET", isTorchOn() ? 1 : 0));
        } else if (cameraState == STATE_PREVIEW) {
            retryOpenCamera();
        }
    }


    /**
     * Runs only in STATE_PREVIEW. The scheduleNow call here is replaced by scheduleFocus's own in
     * states 1 and 4, because scheduleDelayed cancels queued attempts.
     */
    private void handlePreviewReady() {
        if (cameraState == CameraController.STATE_PREVIEW) {
            CameraUtils.sendStatus(appContext, 50002);
            scheduleNow();
            scheduleFocus();

        }
    }

    /**
     * True when the config requires auto focus but the camera supports none of auto, continuous
     * video or continuous picture; updateFocusSupport then starts the focus flow directly.
     */
    private boolean canFocus() {
        return cameraConfig != null && cameraConfig.isAutoFocus() &&
                !(autoSupported || continuousVideoSupported || continuousPictureSupported);
    }

    /**
     * Runs only from STATE_UNINIT. The probe is posted to a dedicated HandlerThread, so the camera
     * opens off the main thread and calls back there until releaseCamera quits that thread.
     */
    private void startInitThread() {
        if (cameraState == CameraController.STATE_UNINIT) {
            final HandlerThread background = new HandlerThread("CameraInitializer");
            background.start();
            initThread = background;
            Handler h = new Handler(background.getLooper());
            h.post(new Runnable() {
                @Override
                public void run() {
                    updateFocusSupport();
                }
            });
        }
    }

    /**
     * Orients the camera preview size to the screen (the longer side goes to width in landscape)
     * and keeps the display size when the aspect ratios agree within tolerance; otherwise it
     * scales to fit inside the display. Example: on a 1080x2340 portrait display, a 1280x720
     * preview becomes 720x1280 with ratio 0.5625 against 0.4615. If that gap exceeds the
     * tolerance, zoom is min(1.5, 1.828) = 1.5, which gives 1080x1920.
     */
    private Resolution computePreviewResolution() {

        CameraSettings settings = getCameraSettings();
        Resolution preferredResolution = null;
        Context context = contextRef.get();
        if (settings != null && cameraConfig != null && context != null) {
            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
            int displayHeight = context.getResources().getDisplayMetrics().heightPixels;
            int sizeWidth = settings.getPreviewSize().getWidth();
            int sizeHeight = settings.getPreviewSize().getHeight();
            int previewWidth;
            int previewHeight;

            if (CameraUtils.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
                previewWidth = Math.max(sizeWidth, sizeHeight);
                previewHeight = Math.min(sizeWidth, sizeHeight);
            } else {
                previewWidth = Math.min(sizeWidth, sizeHeight);
                previewHeight = Math.max(sizeWidth, sizeHeight);
            }

            final double previewRatio = previewWidth / (double) previewHeight;
            final double displayRatio = displayWidth / (double) displayHeight;
            if (Math.abs(previewRatio - displayRatio) > cameraConfig.getTolerance()) {
                double zoomRatio = Math.min(displayWidth / (double) previewWidth, displayHeight / (double) previewHeight);
                int newWidth = (int) (previewWidth * zoomRatio);
                int newHeight = (int) (previewHeight * zoomRatio);
                preferredResolution = new Resolution(newWidth, newHeight);
            } else {
                preferredResolution = new Resolution(displayWidth, displayHeight);
            }
        }
        return preferredResolution;
    }

    /**
     * Clears focusing and both attempt runnables; previewRunnable and restartRunnable stay queued.
     */
    private void cancelFocusCallbacks() {
        focusing = false;
        if (handler != null) {
            handler.removeCallbacks(focusRunnable);
            handler.removeCallbacks(readRunnable);
        }
    }

    /**
     * The size is posted as a sticky IntPair2 so subscribers that register later still receive the
     * latest one; releaseCamera removes it. When no size can be computed, nothing changes.
     */
    private void applyFocusArea() {
        Resolution size = computePreviewResolution();
        if (size == null) {
            return;
        }
        EventBus.getDefault().postSticky(new IntPair2(size.getWidth(), size.getHeight()));

        if (preview != null) {
            preview.setPreviewSize(size);
        }
    }

    static String getCameraManagerName() {
        return CAMERA_MANAGER_NAME;
    }

    /**
     * The preview is detached at once, but the autofocus runs only after the delay.
     */
    private void postPreviewDelayed(int delay) {
        captureController.setPreview(null);
        if (handler != null) {
            handler.postDelayed(previewRunnable, delay);
        }
    }

    /**
     * A null preferred size does not fail: the focus flow starts and cameraHelper picks a picture
     * size without one. The result depends only on finding a picture size; the preview size saved
     * to prefs is the first one accepted.
     */
    private boolean applyResolution(Resolution preferredResolution) {
        CameraSettings settings = getCameraSettings();
        if (settings == null || cameraConfig == null) {
            return false;
        }
        if (preferredResolution == null) {
            startFocusFlow();
        } else {
            settings.setPreviewSize(preferredResolution.getWidth(), preferredResolution.getHeight());
            int preferredWidth = preferredResolution.getWidth();
            int preferredHeight = preferredResolution.getHeight();
            saveResolution(preferredResolution);
        }
        Resolution pictureRes = cameraHelper.findBestResolution(settings.getPictureFormat(), preferredResolution, params.isPreviewFullScreen(), cameraConfig.getTolerance());
        if (pictureRes == null) {
            return false;
        }
        settings.setPictureSize(pictureRes.getWidth(), pictureRes.getHeight());
        int pictureWidth = pictureRes.getWidth();
        int pictureHeight = pictureRes.getHeight();
        CameraUtils.logPreviewSize(appContext, pictureRes.getWidth(), pictureRes.getHeight());
        captureController.applySettings(settings);
        return true;
    }

    private void logFlashState(boolean on) {
        String logTag = on ? "FT" : "FF";
        MibiDataBuilder.getInstance().log(logTag);
    }

    /**
     * With a timeout of 1500, the attempt runs at 1500 ms and the failure report at 3500 ms,
     * unless onAutoFocus removes it first.
     */
    private void scheduleDelayed(long timeout) {
        cancelFocusCallbacks();
        if (handler != null) {
            handler.postDelayed(focusRunnable, timeout);
            handler.postDelayed(readRunnable, timeout + secondaryDelay);

        }
    }

    /**
     * Sensor readings arrive continuously, so comparing with lastRotation keeps the work to actual
     * changes. A change cancels the pending attempt and sends 20012; a rotation matching none of
     * the four cases still sends it, just without a log tag.
     */
    private void handleRotation(int orientation) {
        Context context = contextRef.get();
        if (context == null || destroyed) {
            return;
        }
        int rotation = CameraUtils.getDisplayRotation(context);
        if (rotation != lastRotation) {
            lastRotation = rotation;
            cancelFocusCallbacks();
            switch (rotation) {
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    MibiDataBuilder.getInstance().log("RL");
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    MibiDataBuilder.getInstance().log("PU");
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    MibiDataBuilder.getInstance().log("RR");
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    MibiDataBuilder.getInstance().log("PD");
                    break;
            }
            // ask for the camera to be set up again for the new orientation
            CameraUtils.sendEvent(appContext, 20012);
        }
    }

    /**
     * Various states of the camera module.
     */
    static final int STATE_UNINIT = 0;

    /**
     * The values are not in lifecycle order (OPEN is 5), but every check uses ==, so only their
     * distinctness matters. The lifecycle runs UNINIT, INITIALIZED, OPENING, OPEN, OPENED,
     * PREVIEW, and cameraState, which holds them, is static and shared by all instances.
     */
    static final int STATE_INITIALIZED = 1;
    static final int STATE_OPENING = 2;
    static final int STATE_OPEN = 5;
    static final int STATE_OPENED = 3;
    static final int STATE_PREVIEW = 4;
}
