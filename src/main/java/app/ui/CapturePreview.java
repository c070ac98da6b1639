/*
 * Implements CaptureController over one image loaded from an app asset or drawable resource, with
 * no camera involved. loadImage fills yuvData with frame bytes and previewBitmap with a copy
 * scaled to the display. startRendering then, every 500 ms on the main thread, hands the same
 * yuvData to the frame callback and draws previewBitmap onto the surface. pause, setRotation and
 * setCameraSettings do nothing, autofocus reports success, and getCameraSettings reports the image
 * size with fixed mode lists. The constructor and release both write preferences that turn sound,
 * vibration and flash off.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CapturePreview implements CaptureController {
    /**
     * Null until a load succeeds.
     */
    protected byte[] yuvData;
    /**
     * Drawn on each tick, compressed by captureFrame and recycled by release.
     */
    protected Bitmap previewBitmap;
    /**
     * Together with imageHeight, these give the dimensions of the frame in yuvData, which may be
     * rotated relative to previewBitmap.
     */
    protected int imageWidth;
    protected int imageHeight;
    protected String assetName;
    protected int format;
    protected int source;
    /**
     * Set only by loadImage; startRendering does nothing while it is false.
     */
    protected boolean loaded;
    protected boolean frontFacing;
    /**
     * Only the value 1 rotates the loaded image by -90 degrees.
     */
    protected int orientation;

    protected SurfaceHolder surfaceHolder;
    protected FrameCallback frameCallback;
    /**
     * Tied to the main looper, so render ticks run on the UI thread whichever thread calls
     * startRendering.
     */
    protected Handler handler;
    /**
     * Each use checks for a cleared reference and skips its work when the context is gone.
     */
    protected WeakReference<Context> contextRef;

    @Override
    public void pause() {
    }

    @Override
    public void captureFrame(FrameListener listener) {
        // Compresses the display-scaled preview at quality 50 and calls the listener on the
        // caller's thread.
        listener.onFrame(BitmapUtils.compressJpeg(previewBitmap, 50));
    }

    @Override
    public void setRotation(int rotation) {
    }

    @Override
    public int getRotation() {
        // Always 0, because setRotation ignores its argument.
        return 0;
    }

    @Override
    public void setCameraSettings(CameraSettings settings) {
    }

    @Override
    public void stopRendering() {
        // Removes every pending tick, including the reposted ones, which ends each render chain.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void startRendering() {
        // With no loaded image or no callback, nothing is posted. Each call that passes this check
        // starts its own self-reposting chain.
        if (!(loaded && frameCallback != null)) {
            return;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    CapturePreview preview = CapturePreview.this;
                    preview.frameCallback.onFrame(preview.yuvData);
                    // lockCanvas gives null when the surface is not ready; the frame is still
                    // delivered but nothing is drawn.
                    Canvas canvas = surfaceHolder.lockCanvas();
                    if (canvas != null && previewBitmap != null) {
                        canvas.drawBitmap(previewBitmap, 0, 0, null);
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Reposting after the work keeps a 500 ms gap after each tick rather than a fixed
                // rate.
                handler.postDelayed(this, 500);
            }
        }, 500);
    }


    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public void setFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    @Override
    public void release() {
        // Only the holder is cleared; pending ticks keep running until stopRendering.
        surfaceHolder = null;
        if (previewBitmap != null) {
            previewBitmap.recycle();
        }
        saveSettings();
    }

    @Override
    public void loadImage() {
        // Loads on the calling thread, and the result decides whether startRendering has any
        // effect.
        loaded = loadFromSource();
    }

    /**
     * Returns true only when a supported source and format pair loads. A cleared context, an
     * unsupported pair, a YUV name without a size, or an unknown drawable name all give false.
     */
    protected boolean loadFromSource() {
        Context ctx = contextRef.get();
        if (ctx != null) {
            // source 201: asset, 200: drawable resource; format 101: raw YUV, 100: encoded image
            if ((source == 201) && (format == 101)) {
                yuvData = AssetImageLoader.loadBytes(ctx, assetName);
                int[] size;
                try {
                    // The size comes from the asset name; for example, scan_imgsize640x480.yuv
                    // gives [640, 480].
                    size = parseImageSize(assetName);
                } catch (Exception e) {
                    Toast.makeText(ctx.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return false;
                }
                setYuvPreview(yuvData, size[0], size[1]);
                return true;
            } else if (source == 201 && format == 100) {
                applyBitmap(AssetImageLoader.loadBitmap(ctx, assetName));
                return true;
            } else if (source == 200 && format == 100) {
                // getIdentifier returns 0 when no drawable has this name.
                int resId = ctx.getResources().getIdentifier(assetName, "drawable", ctx.getPackageName());
                if (resId != 0) {
                    applyBitmap(BitmapFactoryInstrumentation.decodeResource(ctx.getResources(), resId));
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    protected void setYuvPreview(byte[] data, int width, int height) {
        // The raw bytes are encoded to JPEG and decoded to get a drawable Bitmap.
        previewBitmap = JpegUtils.decodeBitmap(toJpeg(data, width, height));
        if (1 == orientation) {
            previewBitmap = rotate90(previewBitmap);
        }
        // Keeps the raw frame's size even after rotation, so it matches yuvData.
        imageWidth = width;
        imageHeight = height;
        // Scales to the display's exact pixel size without keeping the aspect ratio.
        previewBitmap = scaleToScreen(previewBitmap);
    }

    @Override
    public CameraSettings getCameraSettings() {
        return buildSettings();
    }

    @Override
    public CameraConfig getCameraConfig() {
        if (frontFacing) return new DefaultCameraConfig2();
        return new DefaultCameraConfig();
    }

    @Override
    public void requestAutoFocus(AutoFocusListener autoFocusListener) {
        // Reports success at once, on the caller's thread.
        autoFocusListener.onFocusResult(true);
    }

    private Bitmap scaleToScreen(Bitmap bitmap) {
        Context ctx = contextRef.get();
        if (ctx != null) {
            return Bitmap.createScaledBitmap(bitmap,
                    ctx.getResources().getDisplayMetrics().widthPixels,
                    ctx.getResources().getDisplayMetrics().heightPixels,
                    true);
        }
        return bitmap;
    }

    /**
     * One-entry size lists make the CameraSettings list constructor select the image size,
     * FOCUS_MODE_AUTO and FLASH_MODE_TORCH.
     */
    private CameraSettings buildSettings() {
        List<Resolution> previews = new ArrayList<>();
        List<Resolution> pictures = new ArrayList<>();
        List<String> flashModes = new ArrayList<>();
        List<String> focusModes = new ArrayList<>();

        previews.add(new Resolution(imageWidth, imageHeight));
        pictures.add(new Resolution(imageWidth, imageHeight));
        focusModes.add(Camera.Parameters.FOCUS_MODE_AUTO);
        focusModes.add(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        focusModes.add(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        focusModes.add(Camera.Parameters.FOCUS_MODE_FIXED);
        focusModes.add(Camera.Parameters.FOCUS_MODE_INFINITY);
        flashModes.add(Camera.Parameters.FLASH_MODE_TORCH);

        return new CameraSettings(previews, pictures, flashModes, focusModes);
    }

    private Bitmap rotate90(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Width and height swap, so 640x480 becomes 480x640.
        matrix.postRotate(-90);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * Returns [width, height]
     *
     * @param filename Name of the file to parse imgsize info.
     * @return [width, height]
     * @throws Exception if the filename has no imgsize part
     */
    private int[] parseImageSize(String filename) throws Exception {
        // matches() needs the whole name to fit, so the size must sit directly before the .yuv
        // extension.
        Matcher matcher = Pattern.compile(".*imgsize(\\d+)x(\\d+)\\.yuv").matcher(filename);
        if (!matcher.matches()) {
            throw new Exception("Your asset filename " + filename + " doesn't " +
                    "include \"imgsize<width>x<height>\" at the end of the filename.");
        }
        // Integer.valueOf throws NumberFormatException for digit runs beyond int range, and
        // loadFromSource catches that like a missing size.
        return new int[]{Integer.valueOf(matcher.group(1)), Integer.valueOf(matcher.group(2))};
    }

    private byte[] toJpeg(byte[] yuvBytes, int width, int height) {
        // Reads the bytes as NV21, with default strides derived from width.
        YuvImage image = new YuvImage(yuvBytes, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 100, jpegStream);
        return jpegStream.toByteArray();
    }

    /**
     * With orientation 1, yuvData is always landscape: a landscape bitmap is converted before
     * rotating and a portrait one after. imageWidth and imageHeight then describe yuvData while
     * previewBitmap is shown in portrait.
     */
    private void applyBitmap(Bitmap bitmap) {
        if (1 == orientation) {
            if (bitmap.getWidth() > bitmap.getHeight()) {
                yuvData = YuvBitmapConverter.bitmapToYuv(bitmap);
                bitmap = rotate90(bitmap);
            } else {
                yuvData = YuvBitmapConverter.bitmapToYuv(rotate90(bitmap));
            }
            imageWidth = bitmap.getHeight();
            imageHeight = bitmap.getWidth();
        } else {
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
            yuvData = YuvBitmapConverter.bitmapToYuv(bitmap);
        }
        previewBitmap = scaleToScreen(bitmap);
    }

    private void saveSettings() {
        Context ctx = contextRef.get();
        if (ctx != null) {
            // Selects preferences by 0 when front-facing and 1 otherwise.
            CameraPrefs prefs = new CameraPrefs(ctx.getApplicationContext(), frontFacing ? 0 : 1);
            prefs.setSoundEnabled(false);
            prefs.setVibrationEnabled(false);
            prefs.setFlashEnabled(false);
        }
    }

    /**
     * Loads nothing by itself: call loadImage, set a frame callback and surface holder, then call
     * startRendering.
     */
    public CapturePreview(Context context,
                          String assetName,
                          int format,
                          int source,
                          boolean frontFacing,
                          int orientation) {
        this.assetName = assetName;
        this.format = format;
        this.source = source;
        this.frontFacing = frontFacing;
        this.orientation = orientation;
        contextRef = new WeakReference<>(context);
        handler = new Handler(Looper.getMainLooper());

        saveSettings();
    }
}
