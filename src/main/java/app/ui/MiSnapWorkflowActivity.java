/*
 * Runs a capture workflow as a state machine held in `state`: setState stores the new state, then
 * runs that state's action, which either swaps a fragment into the container or calls setState
 * again for a follow-on state. The constructor parses job settings from the launching intent.
 * resume registers on the EventBus, creates the Handler and enters a first state, pause undoes
 * both and removes the overlay, and destroy drops the activity references. UI callbacks and
 * EventBus events (capture started, shutdown, captured frame, barcode data, capture-mode change)
 * drive the next state. Capture-mode and torch changes are written into the job-settings JSON, the
 * intent extra and a rebuilt captureSettings, so every later read sees the change.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;
import com.lanlazo.misnap.misnapworkflow_UX2.R;
import com.lanlazo.misnap.params.DocType;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;


public class MiSnapWorkflowActivity {
    /**
     * Tag passed to every debug and error log call in this class.
     */
    private static final String TAG = "com.lanlazo.misnap.misnapworkflow_UX2.workflow.UxStateMachine";

    /**
     * Request code sent with requestPermissions; onRequestPermissionsResult returns true only when
     * it sees this code.
     */
    public static final int CAMERA_PERMISSION_REQUEST = 1;

    /**
     * Wait, in milliseconds, after a non-barcode frame is captured before BugAnimationTimeout
     * posts HelpMessage(0).
     */
    private static final int BUG_ANIMATION_DELAY_MS = 2000;
    private static final int SESSION_TIMEOUT_MS = 1000;

    /**
     * Value compared against IntHolder events and written as MiSnapCaptureMode by
     * setDefaultCaptureMode.
     */
    private static final int CAPTURE_MODE_CAMERA = 1;
    private static final int CAPTURE_MODE_FRAME = 1;

    /**
     * Tag for overlay fragments added in the capture and barcode paths; pause and seamless
     * failover remove every fragment whose tag contains it.
     */
    private static final String OVERLAY_TAG = "MISNAP_OVERLAY_TAG";

    /**
     * State codes that setState handles; any other value is stored in `state`, but no action runs.
     */
    private static final int STATE_CHECK_PERMISSION = 1;
    private static final int STATE_CHECK_CAPTURE_MODE = 2;
    private static final int STATE_CAPTURE_ID = 3;
    private static final int STATE_SCAN_DOCUMENT = 4;
    private static final int STATE_EXTRACTION = 5;
    private static final int STATE_CAPTURE = 6;
    private static final int STATE_SESSION_TIMEOUT = 7;
    private static final int STATE_HELP = 8;
    private static final int STATE_CANCEL = 9;
    private static final int STATE_FINISH = 12;
    private static final int STATE_BARCODE = 13;
    private static final int STATE_CREDIT_CARD = 14;

    /**
     * Gates only the torch-state logging in onEvent(NamedCode).
     */
    private static final boolean LOGGING_ENABLED = true;

    private int state = STATE_CHECK_PERMISSION;

    private Context context;
    private Intent intent;
    /**
     * Weak reference, so this object does not keep the activity alive; destroy clears it.
     */
    private WeakReference<FragmentActivity> activityRef;

    /**
     * Rebuilt from jobSettings each time the capture or torch mode changes, so it always matches
     * the JSON.
     */
    private MiSnapParams2 captureSettings;
    private MiSnapParameters miSnapParameters;
    private DocType docType;

    private Handler handler;
    private SessionTimeout sessionTimeout;

    private JSONObject jobSettings;
    private OverlayStyleConfig overlayStyleConfig;
    /**
     * Capture mode read at construction; shutdown handling can restore it after failover has
     * changed captureSettings.
     */
    private int captureMode;

    /**
     * Set once a frame is accepted; it blocks help, makes session timeouts no-ops and sends a
     * shutdown down the success path.
     */
    private boolean captureComplete;
    /**
     * Count of session timeouts; 0 selects the first-attempt timeout, and any higher count selects
     * the retry timeout.
     */
    private int retryCount;

    private boolean timeoutActive;

    private boolean analyticsLogged;
    /**
     * Reallocated as a 4x2 array on each resume and replaced by the corners of every analyzer
     * result.
     */
    private int[][] analyzerResult;

    private AccessibilityHelper accessibilityHelper;

    private int errorCount;

    private FailureReasonCollector failureReasonCollector;

    /**
     * Picture bytes copied from the last accepted frame's intent.
     */
    private byte[] pictureData;

    /**
     * Barcode values cached from IntentEvent and copied into the result intent when the barcode
     * frame arrives.
     */
    private String pdf417Data;
    private byte[] barcodeRawData;

    public int getState() {
        return state;
    }

    /**
     * Resets the shared MIBI builder and capture settings before parsing, so data from an earlier
     * session is not carried over. docType, overlayStyleConfig and the other settings are set only
     * when the intent carries job settings. If the JSON fails to parse, the stack trace is printed
     * and the fields stay null.
     */
    public MiSnapWorkflowActivity(FragmentActivity fragmentActivity) {
        context = fragmentActivity.getApplicationContext();
        intent = fragmentActivity.getIntent();
        activityRef = new WeakReference<>(fragmentActivity);
        MibiDataBuilder.getInstance().reset();
        CaptureSettings.reset();
        try {
            if (!JobSettingsUtil.isJobSettingsMissing(intent)) {
                String jobSettingsString = intent.getStringExtra("misnap.lanlazo.com.JobSettings");
                jobSettings = new JSONObject(jobSettingsString);
                overlayStyleConfig = new OverlayStyleConfig(jobSettings);
                captureSettings = new MiSnapParams2(jobSettings);
                miSnapParameters = new MiSnapParameters(jobSettings);
                // docType comes from the overlay config, so overlayStyleConfig must be built
                // first.
                docType = new DocType(overlayStyleConfig.getDocType());
                // Keeps the original mode even after updateCaptureMode later rewrites
                // captureSettings.
                captureMode = captureSettings.getCaptureMode();
                failureReasonCollector = new FailureReasonCollector(docType);
                // Called last because applyLocale reads overlayStyleConfig.
                applyLocale();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates the Handler before setState, because STATE_CAPTURE posts the session timeout on it.
     * Events are delivered only between this registration and pause.
     */
    public void resume(int initialState) {
        LogInstrumentation.d(TAG, "resume");

        // The helper is created only when an accessibility service is running; pause releases it.
        if (AccessibilityHelper.isAccessibilityServiceEnabled(context)) {
            accessibilityHelper = new AccessibilityHelper(context);
        }

        analyzerResult = new int[4][2];
        EventBus.getDefault().register(this);

        handler = new Handler();
        setState(initialState);
    }

    /**
     * removeCallbacksAndMessages(null) cancels every pending runnable, including the session
     * timeout and the bug-animation delay, so neither fires after the screen is gone.
     */
    public void pause() {
        LogInstrumentation.d(TAG, "pause");
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // The isRegistered check lets pause run safely even if this object is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Remove the overlay
        FragmentHelper.removeFragmentsContaining(OVERLAY_TAG, activityRef.get().getSupportFragmentManager());

        if (null != accessibilityHelper) {
            accessibilityHelper.release();
            accessibilityHelper = null;
        }
    }

    /**
     * Runs after pause. It unregisters the failure collector and nulls the context, intent and
     * activity references.
     */
    public void destroy() {
        failureReasonCollector.unregister();

        activityRef.clear();
        activityRef = null;
        intent = null;
        context = null;
    }

    /**
     * The state is stored before the switch, so a nested setState overwrites it. For example, a
     * non-credit-card, non-barcode document with the camera already granted and neither selection
     * screen due goes CHECK_PERMISSION → CHECK_CAPTURE_MODE → EXTRACTION, and ends in EXTRACTION.
     */
    public void setState(int state) {
        LogInstrumentation.d(TAG, "State changed from " + this.state + " to " + state);
        this.state = state;
        switch (state) {
            case STATE_CHECK_PERMISSION:
                // Credit cards skip the camera permission check entirely.
                if (docType.isCreditCard()) {
                    setState(STATE_CHECK_CAPTURE_MODE);
                } else if (ContextCompat.checkSelfPermission(activityRef.get(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // When a rationale is due, the dialog is shown first. The permission request
                    // runs from onDismiss, so it fires when OK closes the dialog or the dialog is
                    // dismissed any other way.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activityRef.get(),
                            Manifest.permission.CAMERA)) {
                        new AlertDialog.Builder(activityRef.get())
                                .setTitle(R.string.misnap_camera_permission_title_ux2)
                                .setMessage(R.string.misnap_camera_permission_rationale_ux2)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        ActivityCompat.requestPermissions(
                                                activityRef.get(),
                                                new String[]{Manifest.permission.CAMERA},
                                                CAMERA_PERMISSION_REQUEST);
                                    }
                                })
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                    } else {
                        // Asks directly; the answer arrives in onRequestPermissionsResult, which
                        // acts only on denial.
                        ActivityCompat.requestPermissions(
                                activityRef.get(),
                                new String[]{Manifest.permission.CAMERA},
                                CAMERA_PERMISSION_REQUEST);
                    }
                } else {
                    // Permission is already held, so routing continues at once.
                    setState(STATE_CHECK_CAPTURE_MODE);
                }
                break;
            case STATE_CHECK_CAPTURE_MODE:
                if (docType.isCreditCard()) {
                    setState(STATE_CREDIT_CARD);
                } else {
                    // This must run before isDualCapture is read, because updateCaptureMode
                    // replaces captureSettings.
                    if (!PermissionChecker.isSupported(context)) {
                        setDefaultCaptureMode();
                    }
                    // Checked in order: dual capture with the auto screen due → CAPTURE_ID; single
                    // capture with the manual screen due → SCAN_DOCUMENT; otherwise barcodes →
                    // BARCODE; everything else → EXTRACTION.
                    if (captureSettings.isDualCapture()
                            && CaptureModeRouter.shouldShowAutoScreen(context,
                            docType)) {
                        setState(STATE_CAPTURE_ID);
                    } else if (!captureSettings.isDualCapture()
                            && CaptureModeRouter.shouldShowManualScreen(context,
                            docType)) {
                        setState(STATE_SCAN_DOCUMENT);
                    } else if (docType.isBarcode()) {
                        setState(STATE_BARCODE);
                    } else {
                        setState(STATE_EXTRACTION);
                    }
                }
                break;
            case STATE_CAPTURE_ID:
                // Replaces the container's content with the CancelFragmentFactory screen, using an
                // empty tag.
                FragmentHelper.replaceFragment(R.id.misnapWorkflowFragmentContainer,
                        "",
                        activityRef.get().getSupportFragmentManager(),
                        CancelFragmentFactory.newInstance(docType,
                                overlayStyleConfig.getFragmentParameter()));

                // For documents that are neither ID nor barcode, turns off the auto-screen setting
                // for this doc type after showing it.
                if (!docType.isIdDocument() && !docType.isBarcode()) {
                    CaptureModeRouter.setShowAutoScreen(context, false, docType);
                }
                break;
            case STATE_SCAN_DOCUMENT:
                FragmentHelper.replaceFragment(R.id.misnapWorkflowFragmentContainer,
                        "",
                        activityRef.get().getSupportFragmentManager(),
                        ScanButtonHandler.newInstance(docType,
                                overlayStyleConfig.getFragmentParameter()));

                // Same rule as in CAPTURE_ID, applied to the manual-screen setting.
                if (!docType.isIdDocument() && !docType.isBarcode()) {
                    CaptureModeRouter.setShowManualScreen(context, false, docType);
                }
                break;
            // An OCR request takes priority over the ID-back check. showFragment finishes the
            // activity when the factory returns no fragment for the name.
            case STATE_EXTRACTION:
                if (miSnapParameters.isOcrRequested()) {
                    showFragment("MISNAP_EXTRACTION_CONTROLLER");
                } else if (docType.isIdCardBack()) {
                    showFragment("MISNAP_HYBRID_BARCODE_CONTROLLER");
                } else {
                    showFragment("MISNAP_CONTROLLER");
                }
                break;
            // Resets the per-attempt flags, so a frame or analytics state left from an earlier
            // attempt does not carry over.
            case STATE_CAPTURE:
                timeoutActive = true;
                captureComplete = false;
                analyticsLogged = false;

                if (captureSettings.isDualCapture()) { // only watch for session
                                                        // timeout during capture
                    int sessionTime;
                    // Example: the first attempt uses getTimeout; after one session timeout,
                    // retryCount is 1 and every later attempt uses getRetryTimeout.
                    if (retryCount == 0) {
                        sessionTime = overlayStyleConfig.getTimeout();
                    } else {
                        sessionTime = overlayStyleConfig.getRetryTimeout();
                    }
                    // The field keeps this exact runnable, so STATE_HELP and the max-timeout path
                    // can remove it.
                    sessionTimeout = new SessionTimeout();
                    handler.postDelayed(sessionTimeout, sessionTime);
                }

                // Added on top with OVERLAY_TAG rather than replacing, so pause and failover can
                // remove it by tag.
                FragmentHelper.addFragment(R.id.misnapWorkflowFragmentContainer,
                        OVERLAY_TAG,
                        activityRef.get().getSupportFragmentManager(),
                        new HelpFragmentFactory());
                break;
            case STATE_SESSION_TIMEOUT:
                // Incremented before the compare. For example, with getMaxTimeouts of 2, the first
                // and second timeouts show help, and the third takes the failover switch.
                ++retryCount;
                if (retryCount <= overlayStyleConfig.getMaxTimeouts()) {

                    EventBus.getDefault()
                            .post(new HelpMessage(2));

                    FragmentHelper.replaceFragment(R.id.misnapWorkflowFragmentContainer,
                            "",
                            activityRef.get().getSupportFragmentManager(),
                            HelpButtonHandler.newInstance(docType));
                } else {
                    // Cancels any still-pending timeout before failing over.
                    handler.removeCallbacks(sessionTimeout);

                    int failoverType = overlayStyleConfig.getFailoverType();
                    // Failover type 2 switches to camera mode and restarts extraction. Type 1 only
                    // posts CodeHolder(1). Any other value, written first as default, switches to
                    // camera mode and shows ActionButtonHandler with the collected failure
                    // reasons.
                    switch (failoverType) {
                        default:
                            EventBus.getDefault()
                                    .post(new HelpMessage(3));

                            setDefaultCaptureMode();
                            FragmentHelper.replaceFragment(R.id.misnapWorkflowFragmentContainer,
                                    "",
                                    activityRef.get().getSupportFragmentManager(),
                                    ActionButtonHandler.newInstance(docType,
                                            failureReasonCollector.getFailureReasons()));

                            // Cleared after the reasons are handed to the fragment, so the next
                            // round collects from empty.
                            failureReasonCollector.reset();
                            break;

                        case 2:
                            EventBus.getDefault()
                                    .post(new HelpMessage(3));

                            setDefaultCaptureMode();
                            setState(STATE_EXTRACTION);
                            break;

                        case 1:
                            EventBus.getDefault()
                                    .post(new CodeHolder(1));
                            break;
                    }
                }
                break;
            case STATE_HELP:
                // Stops the session timer so it cannot fire while help is on screen.
                handler.removeCallbacks(sessionTimeout);
                FragmentHelper.replaceFragment(R.id.misnapWorkflowFragmentContainer,
                        "",
                        activityRef.get().getSupportFragmentManager(),
                        HelpButtonHandler.newInstance(docType));
                break;
            case STATE_CANCEL:
                FragmentHelper.replaceFragment(R.id.misnapWorkflowFragmentContainer,
                        "",
                        activityRef.get().getSupportFragmentManager(),
                        CancelButtonHandler.newInstance(docType));
                break;
            case STATE_FINISH:
                // Any result a caller wants returned must be set before this state is entered.
                activityRef.get().finish();
                break;
            case STATE_BARCODE:
                showFragment("MISNAP_BARCODE_CONTROLLER");
                break;
            case STATE_CREDIT_CARD:
                showFragment("MISNAP_CREDIT_CARD_CONTROLLER");
                break;
        }
    }

    /**
     * Looks up a fragment by name through MiSnapFragmentFactory; a null result ends the workflow.
     */
    private void showFragment(String className) {
        Fragment fragment = MiSnapFragmentFactory.createFragment(className);
        if (null != fragment) {
            FragmentHelper.replaceFragment(R.id.misnapWorkflowFragmentContainer,
                    "",
                    activityRef.get().getSupportFragmentManager(),
                    fragment);
        } else {
            setState(STATE_FINISH);
        }
    }

    /**
     * Empty results or a denial finish the activity. A grant changes no state here, so the caller
     * decides how to continue.
     */
    public boolean onRequestPermissionsResult(int requestCode,
                                              String[] permissions,
                                              int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    setState(STATE_FINISH);
                }
                return true;
        }
        return false;
    }

    /**
     * Barcodes return to the barcode controller; every other document restarts extraction.
     */
    public void onScanFailed() {
        if (docType.isBarcode()) {
            setState(STATE_BARCODE);
        } else {
            setState(STATE_EXTRACTION);
        }
    }

    /**
     * Same routing as onScanFailed.
     */
    public void onScanError() {
        if (docType.isBarcode()) {
            setState(STATE_BARCODE);
        } else {
            setState(STATE_EXTRACTION);
        }
    }

    /**
     * Records a "TE" event in the MIBI data before restarting extraction.
     */
    public void onTimeoutError() {
        MibiDataBuilder.getInstance().addEvent("TE");
        setState(STATE_EXTRACTION);
    }

    public void onCancel() {
        setState(STATE_FINISH);
    }

    /**
     * Logs the same "TE" event as onTimeoutError and takes the same restart.
     */
    public void onExtractionError() {
        MibiDataBuilder.getInstance().addEvent("TE");
        setState(STATE_EXTRACTION);
    }

    public void onBack() {
        setState(STATE_FINISH);
    }

    // When Help button is touched
    public void onHelp() {
        if (!captureComplete) { // if MiSnap already captured a frame, don't
                                  // display Help
            EventBus.getDefault().post(new HelpMessage(1,
                    "help_button"));
            // Dual capture goes to HELP, which also stops the session timer; single capture goes
            // to the cancel screen.
            setState(captureSettings.isDualCapture() ? STATE_HELP : STATE_CANCEL);
        }
    }

    /**
     * Announces the new torch mode, then persists it into the job settings, so the rebuilt
     * captureSettings carries it.
     */
    public void onTorchChanged(boolean newTorchMode) {
        EventBus.getDefault()
                .post(new HttpMethod("SET", newTorchMode));
        updateTorchMode(newTorchMode);
    }

    /**
     * Marks analytics as logged for this attempt before writing the camera event.
     */
    public void onCameraOpened() {
        analyticsLogged = true;
        logCameraAnalytics();

        EventBus.getDefault().post(new FeatureFlag());
    }

    public void onCancelClicked() {
        // Posts HelpMessage(4) before finishing.
        EventBus.getDefault().post(new HelpMessage(4));
        setState(STATE_FINISH);
    }

    public void onRetry() {
        setState(STATE_EXTRACTION);
    }

    public void onExit() {
        setState(STATE_FINISH);
    }

    public void onFailover() {
        // Announces the failover, switches to mode 2, then restarts extraction with the rebuilt
        // settings.
        EventBus.getDefault().post(new HelpMessage(2));
        setBarcodeCaptureMode();
        setState(STATE_EXTRACTION);
    }

    public void onFinish() {
        setState(STATE_FINISH);
    }

    public void onLocaleChanged() {
        // Reapplies the job settings' language, for example after a configuration change has reset
        // resources to the system locale.
        applyLocale();
    }

    /***** EVENT BUS *****/

    @Subscribe
    public void onEvent(IntPair event) {
        // Capture started. If the reported mode differs from the settings, the settings adopt it,
        // with a toast for non-barcode documents. Barcodes then get an overlay; other documents
        // enter CAPTURE, which starts the session timer.
        LogInstrumentation.d(TAG, "OnStarted");
        if (captureSettings.getCaptureMode() != event.first) {
            updateCaptureMode(event.first);
            if (!docType.isBarcode()) {
                Toast toast = Toast.makeText(context,
                        context.getResources().getText(R.string.misnap_auto_capture_not_supported_ux2),
                        Toast.LENGTH_LONG);
                toast.show();
            }
        }

        if (state == STATE_BARCODE) {
            FragmentHelper.addFragment(R.id.misnapWorkflowFragmentContainer,
                    OVERLAY_TAG,
                    activityRef.get().getSupportFragmentManager(),
                    new BarcodeOverlayFragment());
        } else {
            setState(STATE_CAPTURE);
        }
    }

    @Subscribe
    public void onEvent(CodeMessage event) {
        // Shutdown. All pending handler work is cancelled first, so no timeout or animation fires
        // afterwards.
        LogInstrumentation.d(TAG, "OnShutdown");
        timeoutActive = false;
        handler.removeCallbacksAndMessages(null);

        if (event.code == Activity.RESULT_OK || captureComplete) {
            // errorCount starts at 0 and changes only here, so the first success-path shutdown
            // already reaches 1 and finishes.
            if (++errorCount >= 1) {
                setState(STATE_FINISH);
            } else {
                updateCaptureMode(captureMode);
                setState(STATE_CHECK_CAPTURE_MODE);
            }
        } else {
            // A failure message that starts with RESULT_ERROR is passed back as ResultCode with
            // RESULT_CANCELED; any other failure message leaves the state unchanged.
            if (event.message.startsWith("RESULT_ERROR")) {
                Intent data = new Intent();
                data.putExtra("com.lanlazo.misnap.ResultCode", event.message);
                activityRef.get().setResult(Activity.RESULT_CANCELED, data);
                setState(STATE_FINISH);
            }
        }
    }

    @Subscribe
    public void onEvent(IntentPayload event) {
        // Captured frame. Non-barcode frames arriving outside CAPTURE are dropped; barcode frames
        // are accepted in any state.
        LogInstrumentation.d(TAG, "OnCapturedFrame");
        if (state != STATE_CAPTURE && !docType.isBarcode()) {
            LogInstrumentation.d(TAG,
                    "Frame arrived too late, and we're already on a new screen. Ignore it.");
            return; // Frame arrived too late, and we're already on a new
                       // screen. Ignore it.
        }
        captureComplete = true;
        if (docType.isBarcode()) {
            // Copies the values cached by onEvent(IntentEvent); they stay null if that event never
            // arrived.
            event.intent.putExtra("com.lanlazo.misnap.PDF417", pdf417Data);
            event.intent.putExtra("com.lanlazo.misnap.BARCODE_RAW_DATA", barcodeRawData);
            event.intent.putExtra("com.lanlazo.misnap.ResultCode", "SuccessPDF417");
        }

        // append MIBI data to the completed intent
        attachWorkflowParams(event);

        // Read after attachWorkflowParams, from the same intent that becomes the result.
        pictureData = event.intent.getByteArrayExtra("com.lanlazo.misnap.PICTURE");

        // The result is set before either finishing or waiting, so it stands even if pause cancels
        // the delay.
        activityRef.get().setResult(Activity.RESULT_OK, event.intent);
        if (docType.isBarcode()) {
            setState(STATE_FINISH);
        } else {
            // Non-barcode documents wait 2000 ms for the animation, then post HelpMessage(0)
            // instead of finishing here.
            handler.postDelayed(new BugAnimationTimeout(), BUG_ANIMATION_DELAY_MS);
        }
    }

    // apply job settings to the intent mibi data
    private void attachWorkflowParams(IntentPayload event) {
        // attach MiBi data
        try {
            // Retrieve custom parameters
            String jobSettingsString = intent.getStringExtra("misnap.lanlazo.com.JobSettings");
            // Parses the intent extra, which updateCaptureMode and updateTorchMode rewrite on
            // every change, so it matches jobSettings.
            JSONObject jsonObjectJobParameters = new JSONObject(jobSettingsString);
            // This local overlayStyleConfig shadows the field of the same name.
            OverlayStyleConfig overlayStyleConfig = new OverlayStyleConfig(jsonObjectJobParameters);
            MibiDataBuilder mibiData = MibiDataBuilder.getInstance();
            mibiData.putWorkflowParameter("MiSnapTrackGlare",
                    String.valueOf(overlayStyleConfig.getTrackGlare()));
            mibiData.putWorkflowParameter("MiSnapFailoverType",
                    String.valueOf(overlayStyleConfig.getFailoverType()));
            // The built MIBI data rides on the result intent under the MIBI_DATA key.
            event.intent.putExtra("com.lanlazo.misnap.MIBI_DATA", mibiData.build());
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Unable to write workflow parameters to MIBI data");
            LogInstrumentation.e(TAG, e.getMessage());
        }
    }

    @Subscribe
    public void onEvent(IntentEvent event) {
        // Caches barcode payloads for the later captured-frame event; each new event overwrites
        // them.
        LogInstrumentation.d(TAG, "OnCapturedBarcodeEvent");
        pdf417Data = event.intent.getStringExtra("com.lanlazo.misnap.PDF417");
        barcodeRawData = event.intent
                .getByteArrayExtra("com.lanlazo.misnap.BARCODE_RAW_DATA");
    }

    @Subscribe
    public void onEvent(NamedCode event) {
        // Code 1 means ON and any other code OFF. A name other than GET or SET leaves log null,
        // which is logged as "null".
        String log = null;

        if (LOGGING_ENABLED) {
            if (event.name.equals("GET")) {
                String torchState = (event.code == 1) ? "ON" : "OFF";
                log = "Torch is " + torchState;
            } else if (event.name.equals("SET")) {
                String torchState = (event.code == 1) ? "ON" : "OFF";
                log = "Torch state has been set to " + torchState;
            }

            LogInstrumentation.d(TAG, "OnTorchState: " + log);
        }
    }

    @Subscribe
    public void onEvent(MiSnapAnalyzerResult event) {
        // Each analyzer result replaces the whole corner array.
        LogInstrumentation.d(TAG, "OnFrameProcessed");
        analyzerResult = event.getCorners();
    }

    /**
     * Delivered on the main thread because it shows toasts and changes fragments. Only value 1 is
     * acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntHolder event) {
        LogInstrumentation.d(TAG, "OnCaptureModeChanged");

        if (event.value == CAPTURE_MODE_CAMERA) {

            if (docType.isBarcode()) {
                // Barcodes cannot fail over, so the activity returns RESULT_CANCELED with
                // RESULT_ERROR_CAMERA_NOT_SUFFICIENT.
                Intent data = new Intent();
                data.putExtra("com.lanlazo.misnap.ResultCode",
                        "RESULT_ERROR_CAMERA_NOT_SUFFICIENT");
                activityRef.get().setResult(Activity.RESULT_CANCELED, data);
                setState(STATE_FINISH);
            } else {
                setDefaultCaptureMode();

                // Show a Toast indicating that failover has occurred
                Toast toast = Toast.makeText(context,
                        context.getResources().getText(R.string.misnap_seamless_failover_ux2),
                        Toast.LENGTH_SHORT);
                toast.show();

                // Remove the overlay fragment
                FragmentHelper.removeFragmentsContaining(OVERLAY_TAG,
                        activityRef.get()
                                .getSupportFragmentManager());

                // Seamless failover; restart camera capture
                setState(STATE_CAPTURE);
            }
        }
    }

    private void applyLocale() {
        // An empty language keeps the system locale. Otherwise, for example "es" becomes the JVM
        // default and the app resources' locale and layout direction.
        String locale = overlayStyleConfig.getLanguage();

        // Overwrite the system locale only when a language is provided
        if (!locale.isEmpty()) {

            Locale locNew = new Locale(locale);
            Locale.setDefault(locNew);
            // Changes the application context's resources configuration.
            Configuration config = context.getResources().getConfiguration();
            config.locale = locNew;
            config.setLayoutDirection(locNew);
            context.getResources().updateConfiguration(config,
                    context.getResources().getDisplayMetrics());
        }
    }

    private void logCameraAnalytics() {
        // Logs a fixed analytics event code through CameraUtils.
        CameraUtils.logEvent(context,
                40019);
    }

    boolean setDefaultCaptureMode() {
        // Writes mode 1; callers rely on captureSettings being rebuilt afterwards.
        return updateCaptureMode(CAPTURE_MODE_CAMERA);
    }

    boolean setBarcodeCaptureMode() {
        // Writes mode 2 for the failover path.
        return updateCaptureMode(2);
    }

    /**
     * Stores the mode as a string, for example 2 becomes "MiSnapCaptureMode":"2", reserializes it
     * into the intent extra, then rebuilds captureSettings. A JSONException returns false before
     * the intent or settings change.
     */
    private boolean updateCaptureMode(int captureMode) {
        try {
            jobSettings.put("MiSnapCaptureMode", String.valueOf(captureMode));
        } catch (JSONException e) {
            return false;
        }

        intent.putExtra("misnap.lanlazo.com.JobSettings", JSONObjectInstrumentation.toString(jobSettings));
        captureSettings = new MiSnapParams2(jobSettings);

        return true;
    }

    boolean updateTorchMode(boolean torchMode) {
        try {
            // true is stored as "2" and false as "0"; the intent and captureSettings are then
            // refreshed exactly as in updateCaptureMode.
            jobSettings.put("MiSnapTorchMode",
                    torchMode ? "2"
                            : "0");
        } catch (JSONException e) {
            return false;
        }

        intent.putExtra("misnap.lanlazo.com.JobSettings", JSONObjectInstrumentation.toString(jobSettings));
        captureSettings = new MiSnapParams2(jobSettings);

        return true;
    }

    /**
     * Posted on the Handler in STATE_CAPTURE for dual capture only; if a frame was already
     * captured it only logs.
     */
    class SessionTimeout implements Runnable {
        @Override
        public void run() {
            LogInstrumentation.d(TAG, "Session timed out");

            if (!captureComplete) { // ignore the timeout once a frame has been captured
                setState(STATE_SESSION_TIMEOUT);
            } else {
                LogInstrumentation.d(TAG, "...but MiSnap already captured an image.");
            }
        }
    }

    /**
     * Runs 2000 ms after a non-barcode capture and posts HelpMessage(0) on the bus.
     */
    class BugAnimationTimeout implements Runnable {
        @Override
        public void run() {
            LogInstrumentation.d(TAG, "Bug animation finished");

            EventBus.getDefault().post(new HelpMessage(0));
        }
    }
}
