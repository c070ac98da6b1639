/*
 * Write call that sends its zzaz request, which holds the account type and data bytes, to
 * sendAccounts. The inherited VoidCallback completes the task.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzaz;

final class WriteDataCall extends AccountTransferClient2.VoidAccountTransferCall {
   private final zzaz request;

   WriteDataCall(AccountTransferClient2 client, zzaz request) {
      this.request = request;
   }

   @Override
   protected final void execute(AccountTransferService service) throws RemoteException {
      // The callback comes from the base field, set when the call was constructed.
      service.sendAccounts(this.callback, this.request);
   }
}
