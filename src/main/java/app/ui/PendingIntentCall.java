/*
 * Write call that sends its zzbb request, which carries the PendingIntent, to requestTransfer. The
 * inherited VoidCallback completes the task with null or fails it.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzbb;

final class PendingIntentCall extends AccountTransferClient2.VoidAccountTransferCall {
   private final zzbb request;

   PendingIntentCall(AccountTransferClient2 client, zzbb request) {
      this.request = request;
   }

   @Override
   protected final void execute(AccountTransferService service) throws RemoteException {
      // callback was set by the base field initializer, so it is never null when this runs.
      service.requestTransfer(this.callback, this.request);
   }
}
