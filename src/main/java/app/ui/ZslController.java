/*
 * Sets up a zero-shutter-lag path for a camera session. configure adds a PRIVATE-format image
 * reader whose newest frames go into a small bounded queue, plus an input configuration and an
 * ImageWriter made once the session is configured. Callers take a buffered frame with dequeueImage
 * and send it back for reprocessing with enqueueImage. Each configure call first releases the
 * previous reader surface, writer and queued frames, so it can be repeated.
 */
package app.ui;

import androidx.camera.core.ImageProxy;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageWriter;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.VisibleForTesting;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Controller for capture through Zero-shutter lag (ZSL) requests
 *
 */
final class ZslController implements CaptureController {

    private static final String TAG = "ZslControlImpl";
    @VisibleForTesting
    static final int MAX_IMAGES = 9;
    @VisibleForTesting
    static final int QUEUE_SIZE = MAX_IMAGES / 3;

    private final CameraInfo cameraInfo;
    /**
     * Filled by the reader listener on the image executor and drained by dequeueImage and
     * releaseResources.
     */
    final BoundedQueue imageQueue;
    ImageSource imageSource;
    /**
     * Set only in the session's onConfigured callback when an input surface exists; while null,
     * enqueueImage returns false.
     */
    ImageWriter imageWriter;
    private ReaderSurface readerSurface;
    private DeferrableSurface deferrableSurface;
    private boolean paused = false;
    /**
     * Only stored and reported here; nothing in this class reads it.
     */
    private boolean reprocessing = false;
    private boolean supported = false;
    private final Map<Integer, Size> inputSizes;

    ZslController(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
        // Computed once; without private reprocessing, configure adds nothing to the builder.
        this.supported = Capabilities.hasCapability(cameraInfo, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_PRIVATE_REPROCESSING);
        this.inputSizes = getMaxInputSizes(this.cameraInfo);
        // The queue is given a callback that closes any ImageProxy passed to it.
        this.imageQueue = new BoundedQueue(QUEUE_SIZE, imageProxy -> imageProxy.close());
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public boolean isPaused() {
        return this.paused;
    }

    @Override
    public void setReprocessing(boolean reprocessing) {
        this.reprocessing = reprocessing;
    }

    @Override
    public boolean isReprocessing() {
        return this.reprocessing;
    }

    @Override
    public void configure(SessionConfig.Builder builder) {
        // Runs before the pause and support checks, so a paused or unsupported camera keeps no old
        // reader, surface, writer or queued frames.
        releaseResources();

        if (paused) {
            return;
        }

        int imageFormat = ImageFormat.PRIVATE;
        // All must hold: private reprocessing, at least one input format, a size for PRIVATE
        // input, and JPEG as a valid output for PRIVATE input; otherwise the builder is left
        // untouched.
        if (!supported
                || this.inputSizes.isEmpty()
                || !this.inputSizes.containsKey(imageFormat)
                || !supportsJpegOutput(this.cameraInfo, imageFormat)) {
            return;
        }

        Size maxSize = this.inputSizes.get(imageFormat);
        ImageReaderWrapper imageReader = new ImageReaderWrapper(maxSize.getWidth(), maxSize.getHeight(), imageFormat, MAX_IMAGES);
        readerSurface =  imageReader.getReaderSurface();
        imageSource = new ImageSource(imageReader);

        // Listener
        imageReader.setOnImageAvailableListener(imageReader1 -> {
            try {
                // Only the newest frame is taken; a null result means none was ready, and an
                // IllegalStateException from acquiring is logged and the frame skipped.
                ImageProxy imageProxy = imageReader1.acquireLatestImage();
                if (imageProxy != null) {
                    imageQueue.offer(imageProxy);
                }
            } catch (IllegalStateException e) {
                Logger.warn(TAG, "Failed to acquire latest image IllegalStateException = " + e.getMessage());
            }
        }, ExecutorProvider.getImageExecutor());

        // Surface
        deferrableSurface = new ImmediateSurface(imageSource.getSurface(), new Size(imageSource.getWidth(), imageSource.getHeight()), imageFormat);
        deferrableSurface.MediaBrowserCompatItemReceiver().MediaBrowserCompatCustomActionResultReceiver(imageSource::release, ExecutorProvider.getReleaseExecutor());

        builder.MediaBrowserCompatCustomActionResultReceiver(deferrableSurface);
        builder.write(readerSurface);

        builder.addSessionStateCallback(new CameraCaptureSession.StateCallback()
        {
            @Override
            public void onConfigured(CameraCaptureSession session) {
                Surface inputSurface = session.getInputSurface();
                if (inputSurface != null) {
                    // A writer holding at most one image is made from the session's input surface
                    // to feed frames back for reprocessing.
                    imageWriter = ImageWriterUtil.newInstance(inputSurface, 1);
                }
            }
            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
            }
        });

        // The input configuration uses the source's size and format, matching the reader the
        // frames come from.
        builder.setInputConfiguration(new InputConfiguration(imageSource.getWidth(), imageSource.getHeight(), imageSource.getFormat()));
    }

    @Override
    public ImageProxy dequeueImage() {
        ImageProxy imageProxy = null;
        try {
            // An empty queue that throws NoSuchElementException yields null instead of an
            // exception.
            imageProxy = (ImageProxy) imageQueue.poll();
        } catch (NoSuchElementException e) {
            Logger.warn(TAG, "dequeueImageFromBuffer no such element");
        }
        return imageProxy;
    }

    @Override
    public boolean enqueueImage(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        // False before onConfigured has run, when the session offered no input surface, or when
        // the proxy wraps no Image.
        if (imageWriter == null || image == null) {
            return false;
        }
        try {
            // True only if the writer accepted the image; an IllegalStateException is logged and
            // reported as false.
            ImageWriterUtil.queueInputImage(imageWriter, image);
            return true;
        } catch (IllegalStateException e) {
            Logger.warn(TAG, "enqueueImageToImageWriter throws IllegalStateException = " + e.getMessage());
        }
        return false;
    }

    private void releaseResources() {
        // Closes each buffered frame before the reader is replaced.
        while (!imageQueue.isEmpty()) {
            ((ImageProxy) imageQueue.poll()).close();
        }
        if (deferrableSurface != null) {
            // imageSource is cleared only here, inside the surface check.
            if (imageSource != null) {
                deferrableSurface.MediaBrowserCompatItemReceiver().MediaBrowserCompatCustomActionResultReceiver(imageSource::release, ExecutorProvider.getReleaseExecutor());
                imageSource = null;
            }
            deferrableSurface.IconCompatParcelizer();
            deferrableSurface = null;
        }
        if (imageWriter != null) {
            // Nulling the writer makes enqueueImage return false until the next onConfigured.
            imageWriter.close();
            imageWriter = null;
        }
    }

    private Map<Integer, Size> getMaxInputSizes(CameraInfo cameraInfo) {
        StreamConfigurationMap streamConfigurationMap = cameraInfo.getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Map<Integer, Size> maxInputSizes = new HashMap<>();
        if (streamConfigurationMap != null && streamConfigurationMap.getInputFormats() != null) {
            // For each input format the sizes are sorted with SizeComparator(true) and the first
            // kept; a missing map or no input formats gives an empty result, so configure returns
            // early.
            for (int inputFormat : streamConfigurationMap.getInputFormats()) {
                Size[] sizes = streamConfigurationMap.getInputSizes(inputFormat);
                if (sizes != null) {
                    Arrays.sort(sizes, new SizeComparator(true));
                    maxInputSizes.put(inputFormat, sizes[0]);
                }
            }
        }
        return maxInputSizes;
    }

    private boolean supportsJpegOutput(CameraInfo cameraInfo, int inputFormat) {
        StreamConfigurationMap streamConfigurationMap = cameraInfo.getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamConfigurationMap == null) {
            return false;
        }
        // A null list or one without JPEG gives false.
        int[] outputFormats = streamConfigurationMap.getValidOutputFormatsForInput(inputFormat);
        if (outputFormats == null) {
            return false;
        }
        for (int outputFormat : outputFormats) {
            if (outputFormat == ImageFormat.JPEG) {
                return true;
            }
        }
        return false;
    }
}
