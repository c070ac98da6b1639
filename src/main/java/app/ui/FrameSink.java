/*
 * Single-method contract that accepts a Frame and reports through its boolean result whether
 * submission succeeded.
 */
package app.ui;

public interface FrameSink {
    boolean submit(Frame frame);
}
