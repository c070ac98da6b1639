/*
 * Receives frame buffers: previews with event codes and time left, manual captures with their
 * dimensions.
 */
package app.ui;

public interface FrameHandler {
    void handlePreviewFrame(byte[] data, int version, int orientation, int previousEventCode, int nextEventCode, int timeLeft);
    void handleManuallyCapturedFrame(byte[] data, int width, int height, int version, int orientation);
}
