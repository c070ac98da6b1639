/*
 * Remote call that the task API runs for telemetry logging. It casts its two arguments to the
 * telemetry service client and a task completion source, sends the stored TelemetryData to the
 * service, and then completes the task with null.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * The {@link RemoteCall} used for logging telemetry data.
 */
public final class TelemetryDataOperation implements RemoteCall {
    public final TelemetryData data;

    public TelemetryDataOperation(final TelemetryData data) {
        this.data = data;
    }

    @Override
    public final void accept(final Object client, final Object resultSource) throws RemoteException {
        final TelemetryServiceClient telemetryServiceClient = (TelemetryServiceClient) client;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) resultSource;
        final int sentinel = TelemetryClient.SENTINEL;
        final TelemetryService service = (TelemetryService) telemetryServiceClient.getService();
        final TelemetryData data = this.data;
        service.log(data);
        // The task completes only after service.log returns. If log throws a RemoteException, the
        // exception propagates and no result is set here.
        taskCompletionSource.setResult(null);
    }
}
