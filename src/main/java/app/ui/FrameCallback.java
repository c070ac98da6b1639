/*
 * Callback that receives each frame as raw bytes.
 */
package app.ui;

public interface FrameCallback {
    void onFrame(byte[] data);
}
