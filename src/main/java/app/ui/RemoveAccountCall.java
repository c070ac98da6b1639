package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzab;

final class RemoveAccountCall extends AccountTransferClient2.VoidAccountTransferCall {
   private final zzab request;

   RemoveAccountCall(AccountTransferClient2 client, zzab request) {
      this.request = request;
   }

   @Override
   protected final void execute(AccountTransferService service) throws RemoteException {
      service.removeAccount(this.callback, this.request);
   }
}
