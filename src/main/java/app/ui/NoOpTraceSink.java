/*
 * Empty TraceSink that Tracer uses as its initial sink.
 */
package app.ui;

final class NoOpTraceSink implements TraceSink {
    public NoOpTraceSink() {
    }
}
