/*
 * Holds a MethodInvocation together with a request id, a time in milliseconds and an
 * elapsed-milliseconds int. All fields are final and set once in the constructor.
 */
package app.ui;

import com.google.android.gms.common.internal.MethodInvocation;

final class TelemetryRecord {
    final MethodInvocation invocation;
    final long timeMillis;
    final int requestId;
    final int elapsedMillis;

    /**
     * The parameter order (requestId before timeMillis) differs from the field order, so callers
     * must follow this signature.
     */
    TelemetryRecord(MethodInvocation invocation, int requestId, long timeMillis, int elapsedMillis) {
        this.invocation = invocation;
        this.requestId = requestId;
        this.timeMillis = timeMillis;
        this.elapsedMillis = elapsedMillis;
    }
}
