/*
 * Factory that the common API uses to create its CommonServiceClient. It forwards the context,
 * looper, settings and both listeners; the options argument is not passed on.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

/** Builds the {@link CommonServiceClient} for the common API. */
final class CommonClientBuilder
    extends Api.AbstractClientBuilder<CommonServiceClient, Api.ApiOptionsHolder.ApiOptions> {
  @Override
  public final CommonServiceClient buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      Api.ApiOptionsHolder.ApiOptions options,
      ConnectionCallbacks3 clientListener,
      ConnectionFailureCallback failureListener) {
    return new CommonServiceClient(
        context, looper, clientSettings, clientListener, failureListener);
  }
}
