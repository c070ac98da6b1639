/*
 * Result callback for calls without a value. onComplete finishes the call's task with null, and
 * onFinished fails it with the Status.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

final class VoidCallback extends AccountTransferCallbacksAdapter {
   private final AccountTransferClient2.VoidAccountTransferCall call;

   /**
    * One instance is created per VoidAccountTransferCall by that class's field initializer.
    */
   VoidCallback(AccountTransferClient2.VoidAccountTransferCall call) {
      this.call = call;
   }

   @Override
   public final void onFinished(Status status) {
      this.call.fail(status);
   }

   @Override
   public final void onComplete() {
      // Null is the only result a Task<Void> can carry.
      this.call.setResult(null);
   }
}
