/*
 * On a result, clears the Storage for the client's context and asks the client to reconnect when
 * the status succeeded and the client is still connected. It then delivers the status to the
 * pending result and, if disconnectAfter is set, disconnects apiClient.
 */
package app.ui;

import com.google.android.gms.auth.api.signin.internal.Storage;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class ResultCallback implements ResultCallback2 {
   final GoogleApiClientImpl client;
   final StatusPendingResult statusResult;
   final boolean disconnectAfter;
   final ApiClient apiClient;

   @Override
   public final void onResult(final Result result) {
      // The cast assumes every delivered result is a Status; any other Result type throws
      // ClassCastException.
      Status status = (Status)result;
      Storage.getInstance(GoogleApiClientImpl.contextOf(this.client)).clear();
      if (status.isSuccess() && this.client.isConnected()) {
         this.client.reconnect();
      }

      // The status is delivered only after any reconnect request, and the disconnect comes after
      // delivery.
      this.statusResult.setResult(status);
      if (this.disconnectAfter) {
         this.apiClient.disconnect();
      }

   }

   ResultCallback(final GoogleApiClientImpl client, final StatusPendingResult statusResult, final boolean disconnectAfter, final ApiClient apiClient) {
      this.client = client;
      this.statusResult = statusResult;
      this.disconnectAfter = disconnectAfter;
      this.apiClient = apiClient;
   }
}
