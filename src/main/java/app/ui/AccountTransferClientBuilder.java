/*
 * Builds an AccountTransferClient from the framework's arguments. The untyped options are cast to
 * AccountTransferOptions, so any other options type throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class AccountTransferClientBuilder extends Api.AbstractClientBuilder {
   @Override
   public final Api.ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback failedListener) {
      return new AccountTransferClient(context, looper, settings, (AccountTransferOptions)options, connectionCallbacks, failedListener);
   }
}
