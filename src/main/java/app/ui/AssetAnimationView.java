/*
 * Plays back numbered image files from an app asset folder as if they were live camera frames.
 * startPlayback schedules a task on the inherited handler that repeats itself. Each run hands the
 * current frame data to the frame callback, draws the current bitmap on the surface, loads the
 * next frame and posts itself again. loadNextFrame looks up the next asset by index and posts a
 * replay-finished message when no file matches.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.graphics.Canvas;

import java.io.IOException;

public class AssetAnimationView extends CapturePreview {
    protected int frameCount;
    protected String assetDir;
    protected int frameIndex;

    @Override
    public void startPlayback() {
        if (!running || null == frameCallback) return;
        // The delay is fixed once, when playback starts. With 20 listed files it is 10000 / 20 =
        // 500 ms; before any listing frameCount is 0, which also gives 500 ms.
        int delay = frameCount > 0 ? 10000 / frameCount : 500;
        final int finalDelay = delay;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null == frameCallback || null == surfaceHolder) return;
                frameCallback.onFrame(frameData);
                Canvas c = surfaceHolder.lockCanvas();
                if (null != c) {
                    c.drawBitmap(frameBitmap, 0, 0, null);
                    surfaceHolder.unlockCanvasAndPost(c);
                }
                loadNextFrame();
                handler.postDelayed(this, finalDelay);
            }
        }, delay);
    }

    @Override
    protected boolean loadNextFrame() {
        String ext = format == 101 ? "yuv" : "jpg";
        // Post-increment, so lookups start at the constructor's index 1 and each call moves on by
        // one file.
        framePath = findFrame(frameIndex++, ext);
        if (null == framePath) {
            EventBus.getDefault().post(new HelpMessage(5, "RESULT_ERROR_REPLAY_FINISHED"));
        }
        return super.loadNextFrame();
    }

    private String findFrame(int index, String ext) {
        // Index 7 becomes "007". The first listed name that starts with "frame_007" and ends with
        // the extension is returned.
        String find = String.format("%03d", index);
        Context context = this.contextRef.get();
        if (null == context) return null;
        try {
            String[] frames = context.getAssets().list(assetDir);
            // The folder is listed again on every lookup, and frameCount counts every entry in it,
            // not only matching frames.
            frameCount = frames.length;
            for (String frame : frames) {
                if (frame.startsWith("frame_" + find) && frame.endsWith(ext)) {
                    return assetDir + "/" + frame;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public AssetAnimationView(Context context, String assetDir, int format, int width, int height, boolean autoStart, int quality) {
        super(context, assetDir, format, width, height, autoStart, quality);
        this.assetDir = assetDir;
        this.frameIndex = 1;
    }
}
