/*
 * Drives the android.hardware.Camera API for a CaptureController. loadImage picks a CameraConfig
 * from params, opens the first camera whose facing equals the config's camera mode, and records
 * its id. The other methods forward preview, display, settings, rotation and focus work to that
 * camera. This object is itself the preview, picture and autofocus callback, and it hands each
 * result to the listener stored by the matching request. release clears opened, and loadImage
 * opens a camera again only while opened is false.
 */
package app.ui;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;

/**
 * All Camera access happens under this object's monitor. Calls made while not ready are dropped,
 * except captureFrame and requestAutoFocus, which answer their callback at once with null or false.
 */
public class CameraController2 implements CaptureController, Camera.PreviewCallback, Camera.PictureCallback, Camera.AutoFocusCallback {
    private static final String TAG = "app.ui.CameraController";

    /**
     * Counts as usable only together with opened; release leaves the released object here.
     */
    private Camera camera;
    /**
     * Set by each captureFrame and read by onPictureTaken; a newer capture request replaces it.
     */
    private FrameListener pictureListener;
    /**
     * Kept when setFrameCallback receives null, but the camera stops delivering frames, so it is
     * not called.
     */
    private FrameCallback previewCallback;
    private AutoFocusListener autoFocusListener;
    /**
     * Null until loadImage runs, so getCameraConfig returns null before then.
     */
    private CameraConfig config;
    /**
     * Stays -1 until a camera opens; getRotation returns this id.
     */
    private int cameraId = -1;
    /**
     * Cleared before release and set only after Camera.open succeeds.
     */
    private volatile boolean opened = false;
    private MiSnapParams2 params;

    CameraFeatureChecker featureChecker;

    @Override
    public void captureFrame(FrameListener callback) {
        synchronized (this) {
            if (isLoaded()) {
                this.pictureListener = callback;
                // Only the fourth argument, the JPEG callback, is set, so onPictureTaken receives
                // JPEG bytes.
                this.camera.takePicture(null, null, null, this);
            } else {

                // The callback runs at once on the calling thread while this monitor is held.
                callback.onFrame(null);
            }
        }
    }

    @Override
    public void stopRendering() {
        synchronized (this) {
            if (isLoaded()) {
                this.camera.stopPreview();
            }
        }
    }

    @Override
    public void startRendering() {
        synchronized (this) {
            if (isLoaded()) {
                this.camera.startPreview();
            }

        }
    }
    
    @Override
    public void setSurfaceHolder(SurfaceHolder holder) throws IOException {
    	synchronized (this) {
			if(isLoaded()){
				// An IOException from the camera propagates to the caller.
				this.camera.setPreviewDisplay(holder);
			}
		}
    }

    @Override
    public void setFrameCallback(FrameCallback callback) {
        synchronized (this) {
            if (isLoaded()) {
                // Null detaches the camera's preview callback but leaves previewCallback as it
                // was.
                if (callback == null) {
                    camera.setPreviewCallback(null);
                } else {
                    this.previewCallback = callback;
                    // Registers this controller so that onPreviewFrame forwards each frame to the
                    // stored callback.
                    camera.setPreviewCallback(this);
                }
            }
        }
    }

    @Override
    public void setCameraSettings(CameraSettings settings) {
        synchronized (this) {
			if (isLoaded()) {
				// All changes are gathered in one Parameters object and applied by the single
				// setParameters call below.
				Camera.Parameters parameters = this.camera.getParameters();
				parameters.setPreviewSize(settings.getPreviewSize().getWidth(), settings.getPreviewSize().getHeight());
				parameters.setPictureSize(settings.getPictureSize().getWidth(), settings.getPictureSize().getHeight());
				parameters.setPreviewFormat(settings.getPreviewFormat());
				parameters.setPictureFormat(settings.getPictureFormat());
				parameters.setJpegQuality(settings.getJpegQuality());
				// Null flash or focus modes, and a rotation of Integer.MIN_VALUE, leave the
				// camera's current values untouched.
				if (settings.getFlashMode() != null) {
					parameters.setFlashMode(settings.getFlashMode());
				}
				if (settings.getFocusMode() != null) {
					parameters.setFocusMode(settings.getFocusMode());
				}
				if (settings.getRotation() != Integer.MIN_VALUE) {
					parameters.setRotation(settings.getRotation());
				}
				Iterator<String> extraKeys = settings.getExtras().keys();
				while (extraKeys.hasNext()) {
					String key = extraKeys.next();
					// Each extra is read as an int; a value JSONObject cannot read as an int is
					// printed and skipped while the other keys still apply.
					try {
						parameters.set(key, settings.getExtras().getInt(key));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// The camera throws a RuntimeException here if it rejects any value, and this
				// method does not catch it.
				this.camera.setParameters(parameters);
			}
		}
    }

    @Override
    public void setRotation(int orientation) {
        synchronized (this) {
            if (isLoaded()) {
                // The degrees are expected from CameraHelper.getDisplayOrientation, as
                // applyDisplayOrientation does.
                camera.setDisplayOrientation(orientation);
            }
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            if (isLoaded()) {
                // Clearing opened first makes isLoaded false for every later call.
                this.opened = false;
                // The camera field still holds the released object, so isLoaded relies on opened
                // to reject it.
                camera.release();
            }
        }
    }

    @Override
    public void loadImage() {
        // Any Throwable, including the checked Exceptions thrown below, leaves through
        // sneakyThrow, so the method declares none.
        try {
            synchronized (this) {
                if (!(this.opened)) {
                    // A resolveUseFrontCamera result of 0 selects DefaultCameraConfig2, whose
                    // camera mode 0 matches back-facing cameras.
                    this.config = ((this.params.resolveUseFrontCamera() == 0) ? new DefaultCameraConfig2() : new DefaultCameraConfig());
                    if (!(this.featureChecker.hasCamera()))
                        throw new Exception("MiSnap: Camera Hardware does not exist");
                    // A leftover camera from an earlier session is released before the search
                    // opens a new one.
                    if (this.camera != null) {
                        this.camera.release();
                        this.camera = null;
                        this.opened = false;
                    }
                    // For example, with index 0 facing 0 and index 1 facing 1, camera mode 0 opens
                    // index 0 and stops there.
                    for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
                        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                        Camera.getCameraInfo(i, cameraInfo);
                        if (cameraInfo.facing == this.config.getCameraMode())
                            try {
                                this.camera = Camera.open(i);
                                this.cameraId = i;
                                CameraUtils.setCameraId(this.cameraId);
                                this.opened = true;
                                break;
                            } catch (Exception e) {
                                // If Camera.open itself threw, camera is still null and the loop
                                // goes on to the next matching index; if a later step threw, the
                                // opened camera is released first.
                                if (this.camera == null)
                                    continue;
                                this.camera.release();
                                this.camera = null;
                                this.opened = false;
                            }
                    }
                    // Reached with a null camera when no camera has the wanted facing or none of
                    // them opened.
                    if (this.camera == null)
                        throw new Exception("MiSnap: Trouble starting native Camera");
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Runs outside this object's monitor and assumes setFrameCallback stored a callback first.
        if (camera != null) {
            this.previewCallback.onFrame(data);
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        if (camera != null) {
            this.pictureListener.onFrame(data);
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera focusedCamera) {
        // Goes to the listener from the most recent requestAutoFocus call.
        this.autoFocusListener.onFocusResult(success);
    }

    @Override
    public boolean isLoaded() {
        synchronized (this) {
            // True only between a successful open in loadImage and release.
            return (this.camera != null) && this.opened;
        }
    }

    @Override
    public CameraSettings getCameraSettings() {
        synchronized (this) {
            if (isLoaded()) {
                try {
                    // Reading parameters can throw a RuntimeException; it is printed and null is
                    // returned, the same as when not loaded.
                    return new CameraSettings(this.camera.getParameters());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }
    }

    @Override
    public int getRotation() {
        synchronized (this) {
            // Returns the id of the opened camera, not an orientation; -1 before any open.
            return cameraId;
        }
    }

    @Override
    public CameraConfig getCameraConfig() {
        synchronized (this) {
            return this.config;
        }
    }

    @Override
    public void pause() {
        synchronized (this) {
            if (isLoaded()) {
                // Stops any autofocus in progress on the open camera.
                this.camera.cancelAutoFocus();
            }
        }
    }

    @Override
    public void requestAutoFocus(AutoFocusListener callback) {
        synchronized (this) {
            if (isLoaded()) {
                // The listener is stored before autoFocus starts, because the result arrives later
                // through onAutoFocus.
                this.autoFocusListener = callback;
                this.camera.autoFocus(this);
            } else {
                callback.onFocusResult(false);
            }
        }
    }


    public CameraController2(Context context, MiSnapParams2 params)
    {
        this.params = params;
        // Opens no camera; loadImage must run before the other calls do anything.
        this.featureChecker = new CameraFeatureChecker(context);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original Throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
