/*
 * Holds a volatile TraceSink, but begin and end have empty bodies, so calls to them have no
 * effect.
 */
package app.ui;

public final class Tracer {
    private static volatile TraceSink sink = new NoOpTraceSink();

    public static void begin(int eventId) {
    }

    public static void end() {
    }
}
