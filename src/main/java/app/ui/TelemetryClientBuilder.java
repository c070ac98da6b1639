package app.ui;

import android.content.Context;
import android.os.Looper;

/** Builds the {@link TelemetryServiceClient} for the client telemetry API. */
final class TelemetryClientBuilder
    extends Api.AbstractClientBuilder<
        TelemetryServiceClient, TelemetryOptions> {

  /**
   * Unlike CommonClientBuilder, this builder forwards the options to the service client.
   */
  @Override
  public final TelemetryServiceClient buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      TelemetryOptions options,
      ConnectionCallbacks3 connectionCallbacks,
      ConnectionFailureCallback failureCallback) {
    return new TelemetryServiceClient(
        context, looper, clientSettings, options, connectionCallbacks, failureCallback);
  }
}
