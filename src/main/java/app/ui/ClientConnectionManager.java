/*
 * Connection state that runs API calls directly against their Api clients and tracks a pending
 * flag on the disconnect path. execute registers each call with the pending-result registry, then
 * either fails it with status code 17 or runs it, and a DeadObjectException schedules a
 * SuspendTask. isDisconnected sets the flag when transformed results remain. connect clears the
 * flag and reports connected; resumeIfPending clears it, cancels all results and retries the
 * disconnect.
 */
package app.ui;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Set;

public final class ClientConnectionManager implements ConnectionState {
   /**
    * True from the moment isDisconnected finds outstanding transformed results until connect or
    * resumeIfPending clears it.
    */
   private boolean pending = false;
   private final ConnectionStateManager stateManager;

   public ClientConnectionManager(ConnectionStateManager stateManager) {
      this.stateManager = stateManager;
   }

   @Override
   public final ApiMethods.ApiMethodImpl enqueue(ApiMethods.ApiMethodImpl apiMethod) {
      // enqueue does not queue anything: it runs the call at once and returns the same instance.
      this.execute(apiMethod);
      return apiMethod;
   }

   @Override
   public final ApiMethods.ApiMethodImpl execute(ApiMethods.ApiMethodImpl apiMethod) {
      try {
         this.stateManager.client.pendingResultRegistry.track(apiMethod);
         Api.ApiClient apiClient = (Api.ApiClient) this.stateManager.client.clients.get(apiMethod.getClientKey());
         Preconditions.checkNotNull(apiClient, "Appropriate Api was not requested.");
         // A call fails only when its client is disconnected and the state manager also holds an
         // error for that key; a disconnected client with no recorded error still gets execute.
         if (!apiClient.isConnected() && this.stateManager.errors.containsKey(apiMethod.getClientKey())) {
            apiMethod.setFailedResult(new Status(17));
         } else {
            apiMethod.execute(apiClient);
         }
      } catch (DeadObjectException e) {
         // The suspension, with cause 1, is posted as a task through the state manager instead of
         // running on this stack.
         this.stateManager.sendTask(new SuspendTask(this, this));
      }

      return apiMethod;
   }

   final void resumeIfPending() {
      if (this.pending) {
         // The flag is cleared before isDisconnected so that it starts a new round instead of
         // returning early.
         this.pending = false;
         this.stateManager.client.pendingResultRegistry.cancelAll();
         this.isDisconnected();
      }

   }

   @Override
   public final void connect() {
      if (this.pending) {
         this.pending = false;
         this.stateManager.sendTask(new ConnectedTask(this, this));
      }

   }

   @Override
   public final void suspend(int cause) {
      this.stateManager.setConnectionResult((ConnectionResult)null);
      boolean wasPending = this.pending;
      this.stateManager.callbacks.onConnectionSuspended(cause, wasPending);
   }

   @Override
   public final void onConnectionBundle(Bundle bundle) {
   }

   @Override
   public final void onFailure(ConnectionResult connectionResult, Api api, boolean isManualDisconnection) {
   }

   @Override
   public final boolean isDisconnected() {
      if (!this.pending) {
         Set pendingResults = this.stateManager.client.pendingTransforms;
         if (pendingResults == null || pendingResults.isEmpty()) {
            this.stateManager.setConnectionResult((ConnectionResult)null);
            return true;
         }

         this.pending = true;
         for (TransformedResultImpl result : (Set<TransformedResultImpl>) pendingResults) {
            result.clearResultCallbacks();
         }
      }

      return false;
   }

   @Override
   public final void onEnter() {
   }

   static ConnectionStateManager getStateManager(ClientConnectionManager manager) {
      return manager.stateManager;
   }
}
