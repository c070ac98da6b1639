/*
 * Stand-in for the device camera behind the capture SDK (CameraPreview and CameraController over
 * android.hardware.Camera), which this machine does not have. It serves one picture as the
 * camera's view: the JPEG file named by the system property "mobilebanking.capture.image",
 * delivered to the attached FrameHandler as an NV21 preview frame every 500 ms while the preview
 * runs. The frames are sensor frames: the screen orientation passed along with them is the
 * device's.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class StillImageCamera implements FrameSource {
    public static final String IMAGE_PROPERTY = "mobilebanking.capture.image";
    private static final long FRAME_INTERVAL_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameHandler frameHandler;
    private byte[] frame;
    private int width;
    private int height;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (frameHandler != null) {
                int orientation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                frameHandler.handlePreviewFrame(frame, width, height, ImageFormat.NV21, orientation, orientation);
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    public StillImageCamera(Context context) {
        this.context = context;
    }

    @Override
    public void setFrameHandler(FrameHandler frameHandler) {
        this.frameHandler = frameHandler;
    }

    /**
     * Opens the camera: reads the picture.
     *
     * @return false when no picture is set or it cannot be decoded
     */
    public boolean open() {
        String path = System.getProperty(IMAGE_PROPERTY);
        Bitmap picture = null;
        if (path != null) {
            try {
                byte[] jpeg = Files.readAllBytes(Paths.get(path));
                picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            } catch (IOException e) {
                picture = null;
            }
        }
        if (picture == null) {
            return false;
        }
        // NV21 needs even sizes.
        width = picture.getWidth() & ~1;
        height = picture.getHeight() & ~1;
        frame = YuvBitmapConverter.bitmapToYuv(Bitmap.createBitmap(picture, 0, 0, width, height));
        return true;
    }

    public void startPreview() {
        handler.postDelayed(deliver, FRAME_INTERVAL_MS);
    }

    public void stopPreview() {
        handler.removeCallbacks(deliver);
    }
}
