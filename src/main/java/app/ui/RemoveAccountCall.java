/*
 * Write call that passes its zzav request, which holds the account type and status, to
 * requestAccounts. The inherited VoidCallback completes the task.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzav;

final class RemoveAccountCall extends AccountTransferClient2.VoidAccountTransferCall {
   private final zzav request;

   RemoveAccountCall(AccountTransferClient2 client, zzav request) {
      this.request = request;
   }

   @Override
   protected final void execute(AccountTransferService service) throws RemoteException {
      // A VoidCallback result completes the task with null on onComplete and fails it on
      // onFinished.
      service.requestAccounts(this.callback, this.request);
   }
}
