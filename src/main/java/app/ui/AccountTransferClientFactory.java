/*
 * Creates an AccountTransferClient with the given looper, settings and callbacks, casting options
 * to AccountTransferOptions. It is the builder that AccountTransferClient2 binds into its API.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class AccountTransferClientFactory extends Api.AbstractClientBuilder {
   @Override
   public final Api.ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback failedListener) {
      return new AccountTransferClient(context, looper, settings, (AccountTransferOptions)options, connectionCallbacks, failedListener);
   }
}
