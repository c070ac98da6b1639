/*
 * Runs camera frames from a FrameSource through a MiSnapAnalyzer on an executor and publishes the
 * captured JPEG through LiveData. start registers the controller as the frame handler. Preview
 * frames that arrive while another is being analyzed are dropped. A good frame is held back with
 * result code 5 until the analyzer has reported good frames without a break for
 * stableWindowMillis, while manual captures skip that wait. deliverResult rotates every result and
 * posts it to EventBus; when a capture is accepted it encodes the image, posts it, deinitializes
 * the analyzer and shuts the executor down, so later frames are ignored.
 */
package app.ui;

import android.content.Context;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzer;
import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;
import com.lanlazo.misnap.documents.BaseDocument;
import com.lanlazo.misnap.documents.BasicMrz;
import com.lanlazo.misnap.documents.ExtendedMrz;
import com.lanlazo.misnapcontroller.MiSnapControllerResult;
import com.lanlazo.misnapcontroller.OrientationUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class MiSnapController implements FrameHandler {

    private static final String TAG = "com.lanlazo.misnapcontroller.MiSnapController";
    // If this value is set to >0, a capture will only be authorized after the analyzer reports
    // success for this length of time
    static long stableWindowMillis = 1000L;

    /**
     * Held weakly; once the Context is gone, a submitted frame task only clears processing and
     * does nothing else.
     */
    private WeakReference<Context> contextRef;
    private MiSnapAnalyzer analyzer;
    /**
     * Built from the same JSONObject as settings. It supplies the orientation, image quality,
     * maximum size and front camera flag, while settings supplies the OCR mode.
     */
    private MiSnapParams2 params;
    private MiSnapParameters settings;
    /**
     * Single threaded unless the caller supplies one, so analysis tasks run one at a time in the
     * order they were submitted.
     */
    private ExecutorService executor;
    private FrameSource frameSource;

    /**
     * Wall-clock time of the first good frame in the current unbroken run, or 0 when no run is
     * open; only read and written inside submitted tasks.
     */
    private long firstStableTimeMillis;

    /**
     * Volatile because the executor thread writes these flags and the thread calling the frame
     * handlers reads them.
     */
    private volatile boolean processing = false;
    private volatile boolean active = true;

    private MutableLiveData<MiSnapControllerResult> resultData = new MutableLiveData<MiSnapControllerResult>();

    public MiSnapController(Context context, FrameSource frameSource, MiSnapAnalyzer analyzer, JSONObject params) {
        contextRef = new WeakReference<>(context);
        this.frameSource = frameSource;
        this.analyzer = analyzer;
        this.params = new MiSnapParams2(params);
        this.settings = new MiSnapParameters(params);

        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The supplied executor replaces the default one and is shut down by stop and after a
     * delivered capture.
     */
    public MiSnapController(Context context, FrameSource frameSource, MiSnapAnalyzer analyzer, JSONObject params, ExecutorService executor) {
        this(context, frameSource, analyzer, params);
        this.executor = executor;
    }

    /**
     * After this call, frames reach handlePreviewFrame and handleManuallyCapturedFrame.
     */
    public void start() {
        frameSource.setFrameHandler(this);
    }

    /**
     * Once stopped, the controller does not restart: active stays false and the executor is not
     * recreated, so calling start again delivers nothing.
     */
    public void stop() {
        if (analyzer != null) {
            analyzer.deinit();
        }

        active = false;
        executor.shutdownNow();
    }

    @Override
    public void handlePreviewFrame(
            final byte[] frameData,
            final int width,
            final int height,
            final int bytesPerRow,
            final int screenOrientation,
            final int rotation) {
        // A frame is dropped rather than queued while analysis is running or after stop or
        // delivery.
        if (processing || !active) {
            return;
        }

        try {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        processing = true;

                        Context context = contextRef.get();

                        if (context != null) {
                            // Orientation is refreshed before every frame, so the analyzer follows
                            // device rotation between frames.
                            analyzer.updateOrientation(OrientationUtils.getDocumentOrientation(context, params.getOrientation()),
                                    OrientationUtils.getDeviceOrientation(context));

                            MiSnapAnalyzerResult result = analyzer.onPreviewFrame(frameData, width, height, bytesPerRow);

                            // -- If the analyzer wants us to take a picture, and we want to use a
                            // success time threshold, then do that check
                            if (result.isGoodFrame()) {
                                // With the default 1000 ms window: a good frame at t=0 opens the
                                // window and gets code 5, good frames at t=400 and t=900 also get
                                // code 5, and a good frame at t=1000 passes unchanged. A bad frame
                                // in between resets the start time to 0, so the next good frame
                                // opens a new window.
                                if ((firstStableTimeMillis == 0)
                                        && (stableWindowMillis > 0)
                                ) {
                                    // -- Capture the time of the first authorized capture attempt
                                    firstStableTimeMillis = System.currentTimeMillis();
                                    // -- Hold the result back, since we're not allowed to return it yet
                                    result.setResultCode(5);
                                } else {
                                    // -- Check to see if the first capture authorization was long enough ago,
                                    // if so then we can proceed
                                    long after = System.currentTimeMillis() - firstStableTimeMillis;
                                    if (after < stableWindowMillis) {
                                        result.setResultCode(5);
                                    }
                                }
                            } else {
                                // -- A failed frame breaks the stable window, so start it again
                                firstStableTimeMillis = 0;
                            }

                            // Called for every analyzed frame, good or not, so EventBus listeners
                            // see each result; only an accepted result produces an image.
                            // Mirroring is on only when resolveUseFrontCamera returns 1.
                            deliverResult(
                                    false,
                                    result,
                                    width,
                                    height,
                                    screenOrientation,
                                    frameData,
                                    rotation,
                                    params.getImageQuality(),
                                    params.getMaxImageSize(),
                                    1 == params.resolveUseFrontCamera());
                        }
                    } finally {
                        // Cleared in finally so that an exception from the analyzer does not leave
                        // processing set, which would drop every later preview frame.
                        processing = false;
                    }
                }
            });

        } catch (RejectedExecutionException e) {
            // Submitting after shutdown throws; the frame is logged and dropped.
            LogInstrumentation.d(TAG, e.toString());
        }
    }

    @Override
    public void handleManuallyCapturedFrame(
            final byte[] imageData,
            final int imageWidth,
            final int imageHeight,
            final int screenOrientation,
            final int orientation) {
        // The processing flag is not checked here, so a manual capture is queued even while a
        // preview frame is being analyzed.
        if (!active) {
            return;
        }

        try {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // No stable window applies here, because deliverResult accepts any result
                    // marked manual.
                    MiSnapAnalyzerResult result = analyzer.onManualPictureTaken(imageData);

                    deliverResult(
                            true,
                            result,
                            imageWidth,
                            imageHeight,
                            screenOrientation,
                            imageData,
                            orientation,
                            params.getImageQuality(),
                            params.getMaxImageSize(),
                            1 == params.resolveUseFrontCamera());
                }
            });

        } catch (RejectedExecutionException e) {
            LogInstrumentation.d(TAG, e.toString());
        }
    }

    /**
     * Maps 1 to PU, 8 to DR and 9 to PD; 0 and any other value map to DL.
     */
    private void reportDirection(int screenOrientation) {

        String direction;

        switch (screenOrientation) {
            case 1:
                direction = "PU";
                break;
            case 8:
                direction = "DR";
                break;
            case 9:
                direction = "PD";
                break;
            case 0:
            default:
                direction = "DL";
        }

        MibiDataBuilder.getInstance().addEvent(direction);

    }

    /**
     * Adds MT for an automatic capture and ST for a manual one, then adds the direction event.
     * Within this class it is called only after deliverResult accepts a capture.
     */
    public void reportCapture(boolean manual, int screenOrientation){
        if(!manual){
            MibiDataBuilder.getInstance().addEvent("MT");
        } else{
            MibiDataBuilder.getInstance().addEvent("ST");
        }

        reportDirection(screenOrientation);
    }

    private void deliverResult(
            boolean manual,
            MiSnapAnalyzerResult result,
            int imageWidth,
            int imageHeight,
            int screenOrientation,
            byte[] data,
            int orientation,
            int imageQuality,
            int maxImageSize,
            boolean mirrored) {
        // Only the values 1 and 9 count as portrait; every other value is treated as not portrait.
        boolean isPortrait = 1 == screenOrientation || 9 == screenOrientation;
        // One rotation value is used both to rotate the analyzer result and to encode the JPEG, so
        // the two stay in step.
        int rotation = JpegUtils.rotationFor(CameraUtils.getCameraRotation(orientation), isPortrait, mirrored);
        ResultRotator.rotate(result, rotation, imageWidth, imageHeight, mirrored);

        // Posted before the acceptance check, so held (code 5) and rejected results reach EventBus
        // too.
        EventBus.getDefault().post(result);

        // When OCR extra info is requested, only accept results carrying valid MRZ data
        boolean documentValid = MiSnapController.this.settings.ocrMode() == 2
                && result.getExtraInfo() instanceof MiSnapAnalyzer.MiSnapAnalyzerOCRExtraInfo
                ? isDocumentValid(((MiSnapAnalyzer.MiSnapAnalyzerOCRExtraInfo) result.getExtraInfo()).documentOcr)
                : true;

        // -- Deliver on a manual capture, or when the analyzer succeeded and the document check passed
        if (manual || (result.isGoodFrame() && documentValid)) {
            // A manual capture is accepted even if the frame is not good or the document check
            // fails.
            reportCapture(manual, screenOrientation);

            // The analyzer is deinitialized before encoding, so it is not used again for this
            // session.
            analyzer.deinit();

            // Manual data goes through resizeJpeg. Preview frames go through yuvToResizedJpeg with
            // their own width and height. Both use the image quality and maximum size from params.
            byte[] resultImage = manual
                    ? JpegUtils.resizeJpeg(
                    data,
                    imageQuality,
                    maxImageSize,
                    rotation)
                    : JpegUtils.yuvToResizedJpeg(
                    data,
                    imageWidth,
                    imageHeight,
                    imageQuality,
                    maxImageSize,
                    rotation);

            // postValue is used because this runs on the executor thread; LiveData hands the value
            // to observers on the main thread.
            resultData.postValue(new MiSnapControllerResult(resultImage, result.getCorners()));
            active = false;

            // Called from inside the task that is running, which returns right after this; queued
            // frames are discarded.
            executor.shutdownNow();
        }
    }

    /**
     * An ExtendedMrz needs a non-empty document number, date of birth and expiration date. A
     * BasicMrz needs raw data that is exactly 30 characters after trimming, so 30 characters with
     * a trailing newline pass but 29 or 31 fail. A null document or any other type returns false.
     */
    private boolean isDocumentValid(BaseDocument document) {

        if (document != null) {
            if (document instanceof ExtendedMrz) {
                ExtendedMrz mrz = (ExtendedMrz) document;
                return !mrz.getDocNumber().isEmpty()
                        && !mrz.getDateOfBirth().isEmpty()
                        && !mrz.getDateOfExpiration().isEmpty();
            } else if (document instanceof BasicMrz) {
                String rawData = ((BasicMrz) document).getRawData().trim();
                return rawData.length() == 30;
            }
        }
        return false;
    }

    /**
     * Exposed as read-only LiveData; it holds only the last posted result.
     */
    public LiveData<MiSnapControllerResult> getResults() {
        return resultData;
    }
}
