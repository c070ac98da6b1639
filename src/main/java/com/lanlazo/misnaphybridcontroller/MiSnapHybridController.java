/*
 * Runs a document-capture session on camera frames. Preview frames arrive through
 * handlePreviewFrame and are analyzed one at a time on an executor: orientation is pushed to the
 * analyzer and barcode decoder, a PDF417 barcode is decoded until one is kept, then the document
 * analyzer scores the frame and the result is posted on the default EventBus. A good frame, or a
 * manual capture, goes to complete, which stops intake, shuts the executor down, releases the
 * analyzer, decoder and detector, encodes a resized JPEG and posts the image, corners and barcode
 * through the LiveData from getResult. start must be called before any frame reaches this class.
 */
package com.lanlazo.misnaphybridcontroller;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.ui.BarcodeDecoder;
import app.ui.BarcodeDetector;
import app.ui.CameraUtils;
import app.ui.DecodeResult;
import app.ui.FrameHandler;
import app.ui.FrameSource;
import app.ui.JpegUtils;
import app.ui.MibiDataBuilder;
import app.ui.MiSnapParams2;
import app.ui.ResultRotator;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzer;
import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;

public class MiSnapHybridController implements FrameHandler {
    private static final String TAG = MiSnapHybridController.class.getName();
    /**
     * Window in milliseconds after the first good frame during which good frames get result code
     * 5. It is static, so every controller shares it. When it is 0 or less, firstMatchTime stays 0
     * and the else-branch test now - 0 < 0 fails, so code 5 is never set.
     */
    private static long captureIntervalMs = 1000;
    /**
     * Held weakly so the session does not keep the context reachable; once it is cleared, the
     * worker skips the whole frame.
     */
    private WeakReference<Context> contextRef;
    private BarcodeDecoder barcodeDecoder;
    private BarcodeDetector barcodeDetector;
    /**
     * Empty text means no barcode has been kept yet; detection is tried only while the text is
     * empty, and end restores this value.
     */
    private DecodeResult lastResult = new DecodeResult("", "".getBytes(), "SuccessPDF417");
    private MiSnapAnalyzer analyzer;
    private FrameSource frameSource;
    private ExecutorService executor;
    private MutableLiveData<MiSnapHybridControllerResult> resultEmitter;
    /**
     * Set by the worker while it handles a frame; preview frames that arrive meanwhile are
     * dropped, not queued.
     */
    private volatile boolean processing = false;
    /**
     * Cleared by complete; after that neither preview nor manual frames are submitted.
     */
    private volatile boolean accepting = true;
    /**
     * Wall-clock time of the first good frame; 0 means none has been seen.
     */
    private long firstMatchTime;
    private MiSnapParams2 params;


    public MiSnapHybridController(Context context, FrameSource frameSource, MiSnapAnalyzer analyzer, BarcodeDecoder barcodeDecoder, BarcodeDetector barcodeDetector, JSONObject jsonParams) {
        this.contextRef = new WeakReference<>(context);
        this.frameSource = frameSource;
        this.analyzer = analyzer;
        this.barcodeDecoder = barcodeDecoder;
        this.barcodeDetector = barcodeDetector;
        this.params = new MiSnapParams2(jsonParams);
        // A single thread keeps frame handling serial; complete calls shutdownNow on it, so one
        // controller captures at most once.
        this.executor = Executors.newSingleThreadExecutor();
        this.resultEmitter = new MutableLiveData<>();
    }

    /**
     * Work runs on the supplied executor instead of the one the other constructor creates;
     * complete will call shutdownNow on it.
     */
    public MiSnapHybridController(Context context, FrameSource frameSource, MiSnapAnalyzer analyzer, BarcodeDecoder barcodeDecoder, BarcodeDetector barcodeDetector, JSONObject jsonParams, ExecutorService executor) {
        this(context, frameSource, analyzer, barcodeDecoder, barcodeDetector, jsonParams);
        this.executor = executor;
    }

    public void start() {
        // Frames only start arriving after this registers the controller with the frame source.
        this.frameSource.setFrameHandler(this);
    }

    /**
     * Releases each component that is non-null and clears the kept barcode. Unlike complete, it
     * neither clears accepting nor stops the executor.
     */
    public void end() {
        MiSnapAnalyzer miSnapAnalyzer = this.analyzer;
        if (miSnapAnalyzer != null) {
            miSnapAnalyzer.deinit();
        }
        BarcodeDecoder decoder = this.barcodeDecoder;
        if (decoder != null) {
            decoder.release();
        }
        BarcodeDetector detector = this.barcodeDetector;
        if (detector != null) {
            detector.deinitialize();
        }
        this.lastResult = new DecodeResult("", "".getBytes(), "SuccessPDF417");
    }

    @Override
    public void handlePreviewFrame(final byte[] data, final int width, final int height, final int imageFormat, final int screenOrientation, final int cameraOrientation) {
        // A frame is dropped when one is already being processed or the session has finished.
        if (!this.processing && this.accepting) {
            try {
                this.executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MiSnapHybridController.this.processing = true;
                            Context context = MiSnapHybridController.this.contextRef.get();
                            if (context != null) {
                                // Orientation is recomputed from the context on every frame, so
                                // rotation during the session is picked up.
                                int dlDocumentOrientation = OrientationUtils.getDlDocumentOrientation(context, MiSnapHybridController.this.params.getOrientation());
                                int dlDeviceOrientation = OrientationUtils.getDlDeviceOrientation(context);
                                int barcodeDocumentOrientation = OrientationUtils.getBarcodeDocumentOrientation(context, MiSnapHybridController.this.params.getOrientation());
                                int barcodeDeviceOrientation = OrientationUtils.getBarcodeDeviceOrientation(context);
                                MiSnapHybridController.this.analyzer.updateOrientation(dlDocumentOrientation, dlDeviceOrientation);
                                MiSnapHybridController.this.barcodeDecoder.setModes(barcodeDeviceOrientation, barcodeDocumentOrientation);
                                // Try the barcode only until one has been decoded.
                                if (MiSnapHybridController.this.lastResult.getText().isEmpty() && MiSnapHybridController.this.barcodeDetector.detect(data, width, height, imageFormat)) {
                                    DecodeResult decode = MiSnapHybridController.this.barcodeDecoder.decode(data, width, height);
                                    // Only a result typed "SuccessPDF417" is kept; any other
                                    // outcome leaves the text empty, so the next frame tries
                                    // again.
                                    if (decode.getType() != null && decode.getType().equals("SuccessPDF417")) {
                                        MiSnapHybridController.this.lastResult = decode;
                                        MibiDataBuilder.getInstance().addEvent("");
                                    }
                                }
                                MiSnapAnalyzerResult result = MiSnapHybridController.this.analyzer.onPreviewFrame(data, width, height, imageFormat);
                                // A good frame inside the interval after the first good one is flagged with code 5.
                                if (result.isGoodFrame()) {
                                    // Example with the 1000 ms interval: a first good frame at
                                    // t=5000 stores 5000 and gets code 5; a good frame at 5600 is
                                    // 600 ms later and also gets code 5; one at 6200 is 1200 ms
                                    // later and keeps the analyzer's own code.
                                    if (MiSnapHybridController.this.firstMatchTime == 0 && MiSnapHybridController.captureIntervalMs > 0) {
                                        MiSnapHybridController.this.firstMatchTime = System.currentTimeMillis();
                                        result.setResultCode(5);
                                    } else if (System.currentTimeMillis() - MiSnapHybridController.this.firstMatchTime < MiSnapHybridController.captureIntervalMs) {
                                        result.setResultCode(5);
                                    }
                                }
                                // Results with code 2 are not posted; every other result is
                                // rotated and sent on the event bus.
                                if (result.getResultCode() != 2) {
                                    boolean firstSide = true;
                                    // firstSide is true only when resolveUseFrontCamera returns 1;
                                    // it changes the rotation used for corners and the JPEG.
                                    if (1 != MiSnapHybridController.this.params.resolveUseFrontCamera()) {
                                        firstSide = false;
                                    }
                                    MiSnapHybridController.this.notifyFrame(result, width, height, screenOrientation, cameraOrientation, firstSide);
                                }
                                // Checked after the code-5 step; a good frame ends the session
                                // using the raw preview data.
                                if (result.isGoodFrame()) {
                                    MiSnapHybridController miSnapHybridController = MiSnapHybridController.this;
                                    boolean firstSide = true;
                                    if (1 != miSnapHybridController.params.resolveUseFrontCamera()) {
                                        firstSide = false;
                                    }
                                    miSnapHybridController.complete(false, result, width, height, screenOrientation, data, cameraOrientation, MiSnapHybridController.this.params.getImageQuality(), MiSnapHybridController.this.params.getMaxImageSize(), firstSide, MiSnapHybridController.this.lastResult);
                                }
                            }
                        } finally {
                            // Resetting in finally means an exception from the analyzer or decoder
                            // cannot leave processing stuck true, which would block every later
                            // frame.
                            MiSnapHybridController.this.processing = false;
                        }
                    }
                });
            } catch (RejectedExecutionException e) {
                // submit is rejected once complete has shut the executor down; the frame is then
                // only logged and dropped.
                LogInstrumentation.d(TAG, e.toString());
            }
        }
    }

    @Override
    public void handleManuallyCapturedFrame(final byte[] data, final int width, final int height, final int screenOrientation, final int cameraOrientation) {
        // Manual capture does not check processing, so it can queue behind a preview frame that is
        // still running.
        if (this.accepting) {
            try {
                this.executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        // Passes whatever barcode has been kept so far, which may still be the
                        // empty default.
                        MiSnapHybridController.this.complete(true, MiSnapHybridController.this.analyzer.onManualPictureTaken(data), width, height, screenOrientation, data, cameraOrientation, MiSnapHybridController.this.params.getImageQuality(), MiSnapHybridController.this.params.getMaxImageSize(), 1 == MiSnapHybridController.this.params.resolveUseFrontCamera(), MiSnapHybridController.this.lastResult);
                    }
                });
            } catch (RejectedExecutionException e) {
                LogInstrumentation.d(TAG, e.toString());
            }
        }
    }

    public MutableLiveData<MiSnapHybridControllerResult> getResult() {
        return this.resultEmitter;
    }

    /**
     * Screen orientation 1 or 9 counts as portrait; any other value does not. The rotation is
     * built the same way as in complete, so the posted result matches the final JPEG.
     */
    private void notifyFrame(MiSnapAnalyzerResult miSnapAnalyzerResult, int width, int height, int screenOrientation, int cameraOrientation, boolean firstSide) {
        boolean portrait = true;
        if (1 != screenOrientation) {
            portrait = 9 == screenOrientation;
        }
        ResultRotator.rotate(miSnapAnalyzerResult, JpegUtils.rotationFor(CameraUtils.getCameraRotation(cameraOrientation), portrait, firstSide), width, height, firstSide);
        EventBus.getDefault().post(miSnapAnalyzerResult);
    }

    /**
     * accepting is cleared and the executor stopped before the slow JPEG work, so no further
     * frames are submitted while encoding. The components are released first; only the frame bytes
     * and the analyzer result are used after that.
     */
    private void complete(boolean manual, MiSnapAnalyzerResult miSnapAnalyzerResult, int width, int height, int screenOrientation, byte[] frame, int cameraOrientation, int imageQuality, int maxImageSize, boolean firstSide, DecodeResult decodeResult) {
        boolean portrait = true;
        if (1 != screenOrientation) {
            portrait = 9 == screenOrientation;
        }
        int rotation = JpegUtils.rotationFor(CameraUtils.getCameraRotation(cameraOrientation), portrait, firstSide);
        reportOutcome(manual, screenOrientation);
        this.accepting = false;
        this.executor.shutdownNow();
        this.analyzer.deinit();
        this.barcodeDecoder.release();
        this.barcodeDetector.deinitialize();
        byte[] finalFrame;
        // Manual results bypass notifyFrame, so they are posted here. The manual frame goes
        // through resizeJpeg, while preview frames are converted from YUV.
        if (manual) {
            EventBus.getDefault().post(miSnapAnalyzerResult);
            finalFrame = JpegUtils.resizeJpeg(frame, imageQuality, maxImageSize, rotation);
        } else {
            finalFrame = JpegUtils.yuvToResizedJpeg(frame, width, height, imageQuality, maxImageSize, rotation);
        }
        // postValue is used because this runs on the executor thread; LiveData delivers the value
        // to observers on the main thread.
        this.resultEmitter.postValue(new MiSnapHybridControllerResult(finalFrame, miSnapAnalyzerResult.getCorners(), decodeResult.getText(), decodeResult.getRawBytes()));
    }

    /**
     * Records one analytics event chosen by screen orientation, with separate branches for 0, 1,
     * 8, 9 and any other value.
     */
    private void showMessage(int screenOrientation) {
        String event;
        if (screenOrientation != 0) {
            if (screenOrientation == 1) {
                event = "";
            } else if (screenOrientation == 8) {
                event = "";
            } else if (screenOrientation == 9) {
                event = "";
            } else {
                event = "";
            }
        } else {
            event = "";
        }
        MibiDataBuilder.getInstance().addEvent(event);
    }

    /**
     * Records whether the capture was manual or automatic, then the orientation event. It is
     * called only from complete, once per session.
     */
    private void reportOutcome(boolean manual, int screenOrientation) {
        String event;
        if (manual) {
            event = "";
        } else {
            event = "";
        }
        MibiDataBuilder.getInstance().addEvent(event);
        showMessage(screenOrientation);
    }
}
