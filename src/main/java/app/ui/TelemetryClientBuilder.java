/*
 * Factory that the client telemetry API uses to create its TelemetryServiceClient. Unlike the
 * common builder, it passes the TelemetryLoggingOptions through, so the service client can take
 * its extra arguments from them.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/** Builds the {@link TelemetryServiceClient} for the client telemetry API. */
final class TelemetryClientBuilder
    extends Api.AbstractClientBuilder<
        TelemetryServiceClient, TelemetryLoggingOptions> {

  @Override
  public final TelemetryServiceClient buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      TelemetryLoggingOptions options,
      ConnectionCallbacks3 connectionCallbacks,
      ConnectionFailureCallback failureCallback) {
    return new TelemetryServiceClient(
        context, looper, clientSettings, options, connectionCallbacks, failureCallback);
  }
}
