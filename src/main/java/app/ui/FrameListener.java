/*
 * Receives one captured image as bytes, such as CapturePreview's JPEG.
 */
package app.ui;

public interface FrameListener {
    void onFrame(byte[] image);
}
