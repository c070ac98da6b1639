package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzaf;

final class WriteDataCall extends AccountTransferClient2.VoidAccountTransferCall {
   private final zzaf request;

   WriteDataCall(AccountTransferClient2 client, zzaf request) {
      this.request = request;
   }

   @Override
   protected final void execute(AccountTransferService service) throws RemoteException {
      // Uses the shared VoidCallback, so the task completes with null on success.
      service.writeData(this.callback, this.request);
   }
}
