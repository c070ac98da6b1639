/*
 * Result callback that removes its pending result from the registry's result collection when a
 * status arrives. The status value does not change what is removed.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

final class RemoveOnResultCallback implements gzM.u269 {
   final ConnectionRegistry registry;
   final PendingResultBase pendingResult;

   @Override
   public final void RemoteActionCompatParcelizer(Status status) {
      ConnectionRegistry.getResults(this.registry).remove(this.pendingResult);
   }

   RemoveOnResultCallback(ConnectionRegistry registry, PendingResultBase pendingResult) {
      this.registry = registry;
      this.pendingResult = pendingResult;
   }
}
