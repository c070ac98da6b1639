/*
 * Decides whether a remote method call should be reported and, when the call's task completes,
 * builds a MethodInvocation and passes it to ApiClientManager.sendTelemetry. create returns null,
 * meaning no listener, in four cases: the manager is disconnected, the root configuration's
 * MediaBrowserCompatCustomActionResultReceiver() check fails, the client is not a ClientBase, or
 * the per-connection configuration rejects the request id. Otherwise it records start times when
 * timing is wanted. onComplete repeats the same gates against the configuration current at
 * completion. It then derives status and result codes from the task's outcome and reads the
 * duration from the stored elapsed-realtime start.
 */
package app.ui;

import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

final class TelemetryListener implements TaskCompleteListener {
    private final ApiClientManager clientManager;
    private final long startElapsedMillis;
    private final int requestId;
    private final ApiKey2 apiKey;
    private final long startWallTimeMillis;

    /**
     * Returns the client's connection config only when its method invocation telemetry is on,
     * requestId passes the lists, and the record's call count is below the config's limit of
     * logged calls. Otherwise it returns null.
     */
    private static ConnectionTelemetryConfiguration getTelemetryConfiguration(ApiClientRecord clientRecord, ClientBase base, int requestId) {
        ConnectionTelemetryConfiguration configuration = base.getConnectionTelemetryConfiguration();
        // A null configuration or a false MediaBrowserCompatCustomActionResultReceiver() value
        // ends the check with null before any list is read.
        if (configuration != null && configuration.MediaBrowserCompatCustomActionResultReceiver()) {
            int[] allowList = configuration.read();
            // A non-null allow list takes precedence. The deny list is checked only when the allow
            // list is null.
            if (allowList == null) {
                int[] denyList = configuration.write();
                if (denyList != null && IntArrays.contains(denyList, requestId)) {
                    return null;
                }
            } else if (!IntArrays.contains(allowList, requestId)) {
                return null;
            }

            // For example, with a limit of 10, a call count of 9 returns the configuration and a
            // count of 10 returns null.
            int callCount = clientRecord.getCallCount();
            return callCount < configuration.IconCompatParcelizer() ? configuration : null;
        } else {
            return null;
        }
    }

    static TelemetryListener create(ApiClientManager clientManager, int requestId, ApiKey2 apiKey) {
        // A disconnected manager means no listener, so nothing is recorded for this call.
        if (!clientManager.isConnected()) {
            return null;
        } else {
            // Stays true when there is no root configuration, so timing is captured by default.
            boolean collect = true;
            RootTelemetryConfiguration rootConfig = TelemetryConfigs.getInstance().getRootConfiguration();
            if (rootConfig != null) {
                // A root configuration that fails this check turns off telemetry for the call
                // entirely.
                if (!rootConfig.MediaBrowserCompatCustomActionResultReceiver()) {
                    return null;
                }

                // The timing flag is taken from the root configuration's IconCompatParcelizer()
                // value.
                collect = rootConfig.IconCompatParcelizer();
                ApiClientRecord clientRecord = clientManager.getClientRecord(apiKey);
                // With no record for the key, the root configuration's timing flag stands and a
                // listener is still returned.
                if (clientRecord != null) {
                    // A record whose client is not a ClientBase yields no listener.
                    if (!(clientRecord.getClient() instanceof ClientBase)) {
                        return null;
                    }

                    ClientBase base = (ClientBase)clientRecord.getClient();
                    // Only a ClientBase that supports telemetry and is not internal is gated by
                    // its per-connection configuration. For other clients the root setting
                    // decides.
                    if (base.supportsTelemetry() && !base.isInternal()) {
                        ConnectionTelemetryConfiguration telemetryConfig = getTelemetryConfiguration(clientRecord, base, requestId);
                        if (telemetryConfig == null) {
                            return null;
                        }

                        // The record is marked only after the per-connection check passes, right
                        // before the listener is created.
                        clientRecord.markTelemetryCollected();
                        // The per-connection flag replaces the root flag for timing.
                        collect = telemetryConfig.RemoteActionCompatParcelizer();
                    }
                }
            }

            // Both start times are 0 when timing is off. onComplete treats a wall-clock start
            // above 0 as the sign that timing was captured.
            long startTimeMillis = collect ? System.currentTimeMillis() : 0L;
            long startElapsedMillis = collect ? SystemClock.elapsedRealtime() : 0L;
            return new TelemetryListener(clientManager, requestId, apiKey, startTimeMillis, startElapsedMillis, (String) null, (String) null);
        }
    }

    @Override
    public final void onComplete(ApiTask task) {
        // Re-checked at completion because the connection or configuration may have changed since
        // create.
        if (clientManager.isConnected()) {
            RootTelemetryConfiguration rootConfig = TelemetryConfigs.getInstance().getRootConfiguration();
            // A missing root configuration lets reporting go ahead with the defaults set below.
            if (rootConfig == null || rootConfig.MediaBrowserCompatCustomActionResultReceiver()) {
                ApiClientRecord clientRecord = clientManager.getClientRecord(apiKey);
                if (clientRecord != null) {
                    if (!(clientRecord.getClient() instanceof ClientBase)) {
                        return;
                    }

                    ClientBase base = (ClientBase)clientRecord.getClient();
                    // Timing is reported only if create captured a start time.
                    boolean collectCount = startWallTimeMillis > 0L;
                    int sessionId = base.getSessionId();
                    // Defaults of 5000 and 100 apply when there is no root configuration;
                    // methodIdDenyList then becomes 0.
                    int reportIntervalMillis = 5000;
                    int samplePercent = 100;
                    int methodIdDenyList;
                    if (rootConfig != null) {
                        // With a root configuration, timing also needs its IconCompatParcelizer()
                        // flag, and the three values sent with the record come from it.
                        collectCount = collectCount & rootConfig.IconCompatParcelizer();
                        reportIntervalMillis = rootConfig.read();
                        samplePercent = rootConfig.RemoteActionCompatParcelizer();
                        methodIdDenyList = rootConfig.write();
                        if (base.supportsTelemetry() && !base.isInternal()) {
                            // If the per-connection gate now rejects the call, nothing is sent,
                            // even though create accepted it.
                            ConnectionTelemetryConfiguration telemetryConfiguration = getTelemetryConfiguration(clientRecord, base, requestId);
                            if (telemetryConfiguration == null) {
                                return;
                            }

                            // The per-connection flag replaces the combined flag, but a captured
                            // start time is still required.
                            collectCount = telemetryConfiguration.RemoteActionCompatParcelizer() && startWallTimeMillis > 0L;
                            samplePercent = telemetryConfiguration.IconCompatParcelizer();
                        }
                    } else {
                        methodIdDenyList = 0;
                    }

                    // Outcome codes: success gives status 0 and result 0, cancellation gives
                    // status 100 and result -1, and any non-ApiException failure gives status 101
                    // and result -1.
                    int statusCode = 0;
                    int statusCode2;
                    int connectionFailedResultCode;
                    if (!task.isSuccessful()) {
                        if (task.isCanceled()) {
                            connectionFailedResultCode = -1;
                            statusCode2 = 100;
                        } else {
                            Exception exception = task.getException();
                            // An ApiException gives its own status code, plus the code read
                            // through write() from its ConnectionResult, or -1 when there is none.
                            if (exception instanceof ApiException) {
                                Status status = ((ApiException)exception).getStatus();
                                statusCode2 = status.getStatusCode();
                                ConnectionResult connectionResult = status.getConnectionResult();
                                if (connectionResult != null) {
                                    connectionFailedResultCode = connectionResult.write();
                                } else {
                                    connectionFailedResultCode = -1;
                                }
                            } else {
                                statusCode2 = 101;
                                connectionFailedResultCode = -1;
                            }
                        }
                    } else {
                        connectionFailedResultCode = 0;
                        statusCode2 = statusCode;
                    }

                    long realtimeMillis;
                    long currentTimeMillis;
                    int durationMillis;
                    // Sends the captured start wall time, the current wall time, and the
                    // elapsed-realtime difference. For example, a start of 1000 and a current
                    // elapsed time of 1250 give 250.
                    if (collectCount) {
                        realtimeMillis = startWallTimeMillis;
                        long startElapsedMillis = this.startElapsedMillis;
                        currentTimeMillis = System.currentTimeMillis();
                        // The elapsed clock is used for the duration so that changes to the wall
                        // clock do not affect it.
                        durationMillis = (int)(SystemClock.elapsedRealtime() - startElapsedMillis);
                    } else {
                        realtimeMillis = 0L;
                        currentTimeMillis = 0L;
                        // Without timing, both times are 0 and the duration is -1.
                        durationMillis = -1;
                    }

                    ApiClientManager apiClientManager = clientManager;
                    // The name fields are always sent as null, and the session id comes from the
                    // client.
                    apiClientManager.sendTelemetry(new MethodInvocation(requestId, statusCode2, connectionFailedResultCode, realtimeMillis, currentTimeMillis, (String)null, (String)null, sessionId, durationMillis), methodIdDenyList, reportIntervalMillis, samplePercent);
                }
            }
        }
    }

    /**
     * nameA and nameB are accepted but never stored.
     */
    TelemetryListener(ApiClientManager clientManager, int requestId, ApiKey2 apiKey, long startWallTimeMillis, long startElapsedMillis, String nameA, String nameB) {
        this.clientManager = clientManager;
        this.requestId = requestId;
        this.apiKey = apiKey;
        this.startWallTimeMillis = startWallTimeMillis;
        this.startElapsedMillis = startElapsedMillis;
    }
}
