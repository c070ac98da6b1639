/*
 * Read call that sends its zzax request to fetchAccount with a new ByteArrayCallback. The client
 * argument is not kept.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzax;

final class ByteArrayRequestCall extends AccountTransferClient2.AccountTransferCall<byte[]> {
   private final zzax request;

   ByteArrayRequestCall(AccountTransferClient2 client, zzax request) {
      this.request = request;
   }

   @Override
   protected final void execute(AccountTransferService service) throws RemoteException {
      // Passing this twice lets one object take both the typed result path and the fail path.
      ByteArrayCallback callback = new ByteArrayCallback(this, this);
      service.fetchAccount(callback, this.request);
   }
}
