package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.ImageView;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.ref.SoftReference;

/*
 * Sequentially iterates through an array of resources, and animates them at intervals given by fps.
 * Used, in this case, to display frames of an animation.
 */

public class ResourceFrameAnimator {

    private int[] frames;
    private int frameDelayMs;
    private int frameIndex;
    private SoftReference<ImageView> imageRef;
    private Handler handler = new Handler();
    private boolean running;
    private boolean scheduled;
    private long startTimeMs;
    private BitmapFactory.Options decodeOptions;
    private Bitmap bitmap = null;

    ResourceFrameAnimator(ImageView image, int[] frames, int fps) {
        this.frames = frames;
        frameIndex = 0;
        this.imageRef = new SoftReference<ImageView> (image);
        running = false;
        scheduled = false;
        // fps must be between 1 and 1000. Zero throws here. Above 1000 the delay rounds to 0, and
        // the division in nextFrameResId then throws. Example: 30 fps gives 33 ms.
        this.frameDelayMs = 1000/fps;
        // Elapsed time is counted from construction, not from start(), so a pause before start()
        // makes the first ticks jump ahead.
        startTimeMs = System.currentTimeMillis();

        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inBitmap = bitmap;
        decodeOptions.inInputShareable = true;
        decodeOptions.inPurgeable = true;
        decodeOptions.inSampleSize = 1;

        // frames must be non-empty. The first frame is decoded and shown at once, so it is visible
        // before start() is called.
        bitmap = BitmapFactoryInstrumentation.decodeResource(image.getResources(), this.frames[0], decodeOptions);
        image.setImageBitmap(bitmap);
    }

    public boolean isScheduled() {
        return scheduled;
    }

    /**
     * Advances one frame and returns its resource id. Past the end it clears running and returns
     * -1, and the caller stops on running before using that value.
     */
    private int nextFrameResId() {
        frameIndex++;

        if (frameIndex >= frames.length) {
            running = false;
            return -1;
        }

        // Index the clock says should be showing. Example: 500 ms elapsed at 33 ms per frame gives
        // 15.
        final int nextFrameIndexByTime = (int)(System.currentTimeMillis() - startTimeMs) / frameDelayMs;

        // When running behind schedule, jump ahead to the frame that matches the elapsed time.
        if (frameIndex < frames.length-2 && nextFrameIndexByTime-2 > frameIndex) {
            // Lands two frames behind the clock, capped at length-2 so the last frames still play.
            // Example: 20 frames at index 5 with clock index 12 jumps to 10. A clock index of 25
            // jumps to 18.
            final int targetFrameIndex = nextFrameIndexByTime > frames.length ? frames.length-2 : nextFrameIndexByTime-2;
            LogInstrumentation.d("MiSnapAnim", "skipping " + (targetFrameIndex - frameIndex) + " frames");
            frameIndex = targetFrameIndex;
        }

        return frames[frameIndex];
    }

    /**
     * Runs on the handler's thread each tick and reposts frameAdvancer to itself until the frames
     * run out or the view is gone.
     */
    private void renderFrame(final Runnable frameAdvancer) {

        synchronized (this) {

            // Nothing left to show once the animation has run past its last frame.
            if (frameIndex >= frames.length) {
                running = false;
                scheduled = false;
                return;
            }

            // Get the res id of the frame that is currently showing.
            final int currentFrameResId = frames[frameIndex];

            // Get the frame that we want to show next.
            int nextFrameResId = nextFrameResId();

            // If we aren't running, return.
            if (!running) {
                // Clearing scheduled lets a later start() post a fresh chain.
                scheduled = false;
                return;
            }

            // In order to show the next frame, get a reference to the imageview
            final ImageView imageView = imageRef.get();

            // If we can't get a reference to our imageview, end there.
            if (imageView == null) {
                scheduled = false;
                return;
            }

            // Queue up the next frame.
            handler.postDelayed(frameAdvancer, frameDelayMs - 10);

            // Get a reference to the resources so we can do some resource lookups
            Resources resources = imageView.getResources();

            // If the next frame the same as the current one that is showing, none of the code
            // below needs to run.
            if (currentFrameResId == nextFrameResId) {
                logResourceLookup(resources, nextFrameResId, "same res id, no need to re-decode/redraw -> ");
                return;
            }

            try {
                // Decoding happens only while bitmap is non-null. After one failed decode sets it
                // to null, every later frame goes through setImageResource in the finally block.
                if (bitmap != null) {
                    logResourceLookup(resources, nextFrameResId, "decodeResource");
                    bitmap = BitmapFactoryInstrumentation.decodeResource(resources, nextFrameResId, decodeOptions);
                    imageView.setImageBitmap(bitmap);
                    imageView.postInvalidate();
                }
            } catch (Exception e) {
                e.printStackTrace();
                logResourceLookup(resources, nextFrameResId, "unable to decodeResource");
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
            } finally {
                if (bitmap == null) {
                    logResourceLookup(resources, nextFrameResId, "setImageResource");
                    imageView.setImageResource(nextFrameResId);
                }
            }
        }
    }

    /**
     * Shows the last frame of the array, not frames[frameIndex]. This is used by stop() to leave
     * the animation on its final image.
     */
    private void renderCurrentFrame() {
        synchronized (this) {
            // Nothing to redraw once the animation has run past its last frame.
            if (frameIndex < frames.length) {
                final int currentFrameResId = frames[frameIndex];
                final int lastFrameResId = frames[frames.length-1];

                final ImageView imageView = imageRef.get();

                if (imageView == null) {
                    scheduled = false;
                    return;
                }

                Resources resources = imageView.getResources();

                // If the last frame is already showing, none of the code below needs to run.
                if (currentFrameResId == lastFrameResId) {
                    logResourceLookup(resources, lastFrameResId, "same res id, no need to re-decode/redraw -> ");
                    return;
                }

                try {
                    if (bitmap != null) {
                        logResourceLookup(resources, lastFrameResId, "decodeResource");
                        bitmap = BitmapFactoryInstrumentation.decodeResource(resources, lastFrameResId, decodeOptions);
                        imageView.setImageBitmap(bitmap);
                        imageView.postInvalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logResourceLookup(resources, lastFrameResId, "unable to decodeResource");
                    if (bitmap != null) {
                        bitmap.recycle();
                        bitmap = null;
                    }
                } finally {
                    if (bitmap == null) {
                        logResourceLookup(resources, lastFrameResId, "setImageResource");
                        imageView.setImageResource(lastFrameResId);
                    }
                }
            }
        }
    }

    /**
     * Calling this again while a chain is scheduled only sets running, so no second runnable is
     * posted.
     */
    public void start() {

        synchronized (this) {
            running = true;

            if (!scheduled) {
                scheduled = true;
                final Runnable frameAdvancer = new Runnable() {
                    @Override
                    public void run() { renderFrame(this); }
                };
                handler.post(frameAdvancer);
            }
        }
    }

    public void stop() {

        synchronized (this) {
            scheduled = false;
            running = false;
            handler.removeCallbacksAndMessages(null);
            // Called while holding this lock; the monitor is reentrant, so renderCurrentFrame's
            // own synchronized block does not block.
            renderCurrentFrame();
        }
    }

    private void logResourceLookup(Resources resources, int resId, String logMessage) {
        try {
            TypedValue value = new TypedValue();
            // With resolveRefs true, value.string holds the resolved value, which is the file path
            // for a drawable. An id that cannot be found, such as -1, falls back to logging the
            // frame index.
            resources.getValue(resId, value, true);
            LogInstrumentation.v("MiSnapAnim", logMessage + "(" + value.string +")");

        } catch (Resources.NotFoundException e) {

            LogInstrumentation.d("MiSnapAnim", logMessage + "(image[" + frameIndex + "])");
        }
    }

}
