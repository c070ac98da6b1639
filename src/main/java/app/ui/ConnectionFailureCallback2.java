/*
 * Connection-failure listener that completes its StatusPendingResult with a new Status of code 8,
 * whatever the details of the ConnectionResult it receives.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

final class ConnectionFailureCallback2 implements ApiClient.ConnectionFailedListener {
   final StatusPendingResult statusResult;

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      Status status = new Status(8);

      this.statusResult.setResult(status);
   }

   ConnectionFailureCallback2(final GoogleApiClientImpl client, final StatusPendingResult statusResult) {
      this.statusResult = statusResult;
   }
}
