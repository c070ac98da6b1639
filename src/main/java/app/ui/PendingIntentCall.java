package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzah;

final class PendingIntentCall extends AccountTransferClient2.VoidAccountTransferCall {
   private final zzah request;

   PendingIntentCall(AccountTransferClient2 client, zzah request) {
      this.request = request;
   }

   @Override
   protected final void execute(AccountTransferService service) throws RemoteException {
      service.sendPendingIntent(this.callback, this.request);
   }
}
