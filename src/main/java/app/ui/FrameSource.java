/*
 * Lets a frame producer be given the handler that will receive its frames.
 */
package app.ui;

public interface FrameSource {
    void setFrameHandler(FrameHandler frameHandler);
}
