/*
 * Read call that sends its zzaq request to fetchExtras. A new DeviceMetaDataCallback completes the
 * task. The client argument is not kept.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.internal.auth.zzaq;

final class DeviceMetaDataCall extends AccountTransferClient2.AccountTransferCall<DeviceMetaData> {
   private final zzaq request;

   DeviceMetaDataCall(AccountTransferClient2 client, zzaq request) {
      this.request = request;
   }

   @Override
   protected final void execute(AccountTransferService service) throws RemoteException {
      // A new callback is created on each execute, and it holds this call for both setResult and
      // fail.
      DeviceMetaDataCallback callback = new DeviceMetaDataCallback(this, this);
      service.fetchExtras(callback, this.request);
   }
}
