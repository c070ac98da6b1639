/*
 * Declares what a capture source offers: starting and stopping rendering onto a surface, frame
 * callbacks, single-frame capture, rotation, camera settings and config, autofocus requests, image
 * loading and release.
 */
package app.ui;

import android.view.SurfaceHolder;

import java.io.IOException;

public interface CaptureController {
    void pause();

    void captureFrame(FrameListener capturedFrameListener);

    void setRotation(int rotation);

    int getRotation();

    void setCameraSettings(CameraSettings cameraSettings);

    void stopRendering();

    void startRendering();

    void setSurfaceHolder(SurfaceHolder surfaceHolder) throws IOException;

    void setFrameCallback(FrameCallback frameCallback);

    void release();

    /**
     * Loads the image; blocks the calling thread.
     */
    void loadImage();

    boolean isLoaded();

    CameraSettings getCameraSettings();

    CameraConfig getCameraConfig();

    void requestAutoFocus(AutoFocusListener autoFocusListener);
}
