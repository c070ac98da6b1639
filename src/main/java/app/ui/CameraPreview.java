/*
 * Shows the camera preview on a SurfaceView and sends each frame to the registered FrameHandlers.
 * Surface callbacks drive setup: surfaceChanged configures the controller in a fixed order and
 * then caches the preview size and orientation. onFrame skips the first frame after a reset, which
 * only logs an event, and forwards later frames only while the controller is neither busy nor
 * paused. The static destroyed and firstFrameLogged flags are shared by every instance. The
 * constructor, surfaceDestroyed and release reset them.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraPreview extends SurfaceView implements FrameSource, SurfaceHolder.Callback, FrameListener, FrameCallback, Camera.ErrorCallback {
    private static final String TAG = "com.lanlazo.misnap.camera.MiSnapCamera";

    /**
     * Static, so one instance's surfaceDestroyed or release stops frame delivery in every instance
     * until a new one is constructed.
     */
    static boolean destroyed = false;
    private Handler handler;
    MiSnapParams2 params;
    CameraController controller = null;
    public static boolean available;
    static boolean firstFrameLogged;
    /**
     * Stay at 1 until updateSizes reads the controller settings after a surfaceChanged.
     */
    private int previewWidth = 1;
    private int previewHeight = 1;
    private int orientation;
    private List<FrameHandler> frameHandlers = new ArrayList<>();
    
    public void setPreviewSize(final Resolution size) {
        if (controller != null && handler != null && size != null) {
            // Posted to the handler so the layout change runs on the thread that built the view.
            // It centres the view for RelativeLayout and FrameLayout parents before sizing it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getHolder().setFixedSize(size.getWidth(), size.getHeight());

                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        (((RelativeLayout.LayoutParams) layoutParams)).addRule(RelativeLayout.CENTER_IN_PARENT);
                    } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                        (((FrameLayout.LayoutParams) layoutParams)).gravity = Gravity.CENTER;
                    }
                    layoutParams.width = size.getWidth();
                    layoutParams.height = size.getHeight();
                    setLayoutParams(layoutParams);
                }
            });
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        destroyed = true;
        firstFrameLogged = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        int wPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        int hPixels = getContext().getResources().getDisplayMetrics().heightPixels;
        // Display metrics follow the current rotation. On a 1080 x 1920 portrait screen the camera
        // is given (1920, 1080), so the width passed is the long side.
        if (CameraUtils.getScreenOrientation(getContext()) == Configuration.ORIENTATION_PORTRAIT) {
            configureCamera(holder, hPixels, wPixels);
        } else {
            configureCamera(holder, wPixels, hPixels);
        }
        updateSizes();
    }

    @Override
    public void onError(int error, Camera camera) {}

    public void pausePreview() {
        if (null != handler) {
            handler.removeCallbacks(null);
        }
        params.setPreviewState(1);
    }

    public void resumePreview() {
        params.setPreviewState(2);
    }

    public void dispatchPreviewFrame(byte[] data) {
        controller.onPreviewFrame();
        // The controller is notified before the handlers, and each handler gets the cached preview
        // size and the sensor orientation.
        for (FrameHandler handler : frameHandlers) {
            handler.handlePreviewFrame(data, previewWidth, previewHeight, orientation, CameraUtils.getDeviceOrientation(getContext()), CameraUtils.getDisplayRotation(getContext()));
        }
    }

    @Override
    public void onFrame(byte[] data) {
        if (destroyed) return;
        if (data != null) {
            // The first frame after a reset only reports event 20004 and is not handed to
            // handlers.
            if (!firstFrameLogged) {
                firstFrameLogged = true;
                CameraUtils.reportEvent(getContext().getApplicationContext(), 20004);
            } else if (!controller.isBusy() && !controller.isPaused()) {
                dispatchPreviewFrame(data);
            }
        }
    }

    @Override
    public void onManualFrame(byte[] data) {
        if (data != null) {
            dispatchManualFrame(data);
        }
    }

    public void dispatchManualFrame(byte[] data) {
        for (FrameHandler handler : frameHandlers) {
            handler.handleManuallyCapturedFrame(data, previewWidth, previewHeight, CameraUtils.getDeviceOrientation(getContext()), CameraUtils.getDisplayRotation(getContext()));
        }
    }

    protected void configureCamera(SurfaceHolder holder, int width, int height) {
        try {
            // Order matters: display size and config come before building and applying parameters,
            // and the display surface is attached last.
            this.controller.setDisplaySize(width, height);
            this.controller.applyConfig(params.getCameraConfig());
            this.controller.setupParameters();
            this.controller.applyParameters();
            this.controller.setPreviewDisplay(holder);
        } catch (Exception ex) {
            ex.toString();
            CameraUtils.reportError(getContext().getApplicationContext(), 50011,
                    "RESULT_ERROR_CONFIGURING_CAMERA");
            return;
        }

        CameraUtils.reportEvent(getContext().getApplicationContext(), 20009);
    }

    public void release() {
        destroyed = true;
        // Hiding is posted to the view's queue. Pending handler work is cleared and surface
        // callbacks are removed, so no later surface event reconfigures the camera.
        hideView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getHolder().removeCallback(this);
        firstFrameLogged = false;
    }

    @Override
    public void addFrameHandler(FrameHandler handler) {
        this.frameHandlers.add(handler);
    }

    private void updateSizes() {
        if (this.controller == null) return;
        CameraSettings settings = this.controller.getSettings();
        if (settings != null) {
            previewWidth = settings.getPreviewSize().getWidth();
            previewHeight = settings.getPreviewSize().getHeight();
            orientation = settings.getOrientation();
        }
    }

    private void hideView() {
        post(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        });
    }

    public CameraPreview(Context context, CameraController controller, MiSnapParams2 params) {
        super(context);
        this.controller = controller;
        this.params = params;
        firstFrameLogged = false;
        destroyed = false;
        getHolder().addCallback(this);
        // Push buffers tell older platform versions that the camera fills this surface.
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        handler = new Handler();
        // Capture mode 0 marks the surface as secure, which keeps its content out of screenshots
        // and non-secure displays.
        if (params.getCaptureMode() == 0) {
            setSecure(true);
        }
    }
}
