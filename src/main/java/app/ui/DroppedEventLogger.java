package app.ui;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Handler that records dropped events by reason.
 */
public interface DroppedEventLogger {

    /**
     * Records that count events were dropped for the given reason, attributed to the named
     * backend.
     */
    EventStore getEventStore();

    /**
     * Same pair of arguments as the other logging entry point, with count first.
     */
    void logDropped(long count, LogEventDropped.Reason reason, String backendName);

    /**
     * Flushes any pending dropped events.
     */
    void flush();
}
