package app.ui;

/**
 * The image processing stages a capture runs; CaptureStageListener.process takes one and returns
 * the one to use.
 */
public interface ImageProcessor {
}
