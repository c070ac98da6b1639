/*
 * Client-side entry point for logging TelemetryData. Static setup builds the API from its client
 * key and a TelemetryClientBuilder. log wraps each TelemetryData in a TelemetryDataOperation
 * inside a task call and submits it through doWrite.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

/** Client for sending telemetry data to the client telemetry service. */
public final class TelemetryClient extends ApiClient2<TelemetryLoggingOptions> implements TelemetryLoggingClient {
    public static final int SENTINEL;
    private static final Api API;
    private static final Api.AbstractClientBuilder BUILDER;
    private static final Api.ClientKey CLIENT_KEY;

    static {
        // CLIENT_KEY and BUILDER are assigned before API because the Api constructor reads both;
        // in the reverse order it would receive nulls.
        CLIENT_KEY = new Api.ClientKey<>();
        BUILDER = new TelemetryClientBuilder();
        API = new Api("ClientTelemetry.API", TelemetryClient.BUILDER, TelemetryClient.CLIENT_KEY);
        SENTINEL = 0;
    }

    public TelemetryClient(final Context context, final TelemetryLoggingOptions telemetryOptions) {
        // Always uses DEFAULT_SETTINGS, so callers give only the context and options.
        super(context, TelemetryClient.API, telemetryOptions, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Declares CLIENT_TELEMETRY as the call's feature and turns auto-resolve off. The returned
     * task completes once TelemetryDataOperation sets its result.
     */
    @Override
    public final Task<Void> log(final TelemetryData telemetryData) {
        final TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(Features.CLIENT_TELEMETRY);
        builder.setAutoResolve(false);
        builder.setExecution(new TelemetryDataOperation(telemetryData));
        return this.doWrite(builder.build());
    }
}
