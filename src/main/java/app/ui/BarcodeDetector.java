/*
 * Wraps a native barcode scanner in three calls. initialize creates the scanner and marks the
 * detector ready only when the native class's static load flag is set. detect converts JPEG input
 * and passes the frame to the scanner while ready. deinitialize clears readiness and drops the
 * scanner.
 */
package app.ui;

import android.graphics.ImageFormat;

import com.lanlazo.misnap.natives.MiSnapBarcodeScience;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Barcode detector that analyzes camera frames.
 */
public class BarcodeDetector
{
    private static final String
            TAG = "com.lanlazo.misnap.barcode.analyzer.MiSnapBarcodeDetector";

    private MiSnapBarcodeScience scanner;
    private boolean ready;

    public boolean initialize()
    {
        LogInstrumentation.d(TAG, "Initializing MiSnapBarcodeDetector");
        boolean initSuccess = false;

        // The scanner is built once and then reused across repeated initialize calls until
        // deinitialize clears it, after which the next initialize builds a fresh one.
        if (null == scanner)
        {
            scanner = new MiSnapBarcodeScience();
        }

        if (MiSnapBarcodeScience.didLoad)
        {
            initSuccess = true;
        }

        ready = initSuccess;
        return initSuccess;
    }

    public boolean detect(final byte[] image, final int width, final int height, final int imgFormat)
    {
        // Before a successful initialize, or after deinitialize, every frame yields false without
        // touching the scanner.
        if (!this.ready)
            return false;
        int numDetected;
        byte[] convertedImage;
        if (imgFormat == ImageFormat.JPEG)
        {
            convertedImage = JpegUtils.toYuv(image);
        }
        else
        {
            convertedImage = image;
        }
        numDetected = scanner.DetectBarcode(
                convertedImage, width, height, toDetectorFormat(imgFormat));
        // Only a native return of 500 or more counts as a detection; smaller values, including
        // negatives, give false.
        return numDetected >= 500;
    }

    public void deinitialize()
    {
        LogInstrumentation.d(TAG, "Deinit MiSnapBarcodeDetector");
        ready = false;

        scanner = null;
    }

    private int toDetectorFormat(final int imageFormat) {
        // NV21 maps to 4 and JPEG to 5, raw values 0 to 5 pass through unchanged, and any other
        // value gives -1.
        switch (imageFormat) {
            case ImageFormat.NV21:
                return 4;
            case ImageFormat.JPEG:
                return 5;
            default:
                if ((imageFormat >= 0) && (imageFormat <= 5))
                    return imageFormat;
        }

        return -1; // unsupported format
    }
}
