/*
 * Interface with no methods. Tracer holds one instance, which starts as a NoOpTraceSink.
 */
package app.ui;

public interface TraceSink {
}
