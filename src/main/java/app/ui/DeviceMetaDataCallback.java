/*
 * Completes a DeviceMetaDataCall's task with the DeviceMetaData passed to onDeviceMetaData. A
 * Status delivered to onFinished fails the task through the base class instead.
 */
package app.ui;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

final class DeviceMetaDataCallback extends AccountTransferClient2.AccountTransferCallback<DeviceMetaData> {
   private final DeviceMetaDataCall call;

   /**
    * Both arguments are the same call, typed once for setResult and once for the inherited fail
    * path.
    */
   DeviceMetaDataCallback(DeviceMetaDataCall call, AccountTransferClient2.AccountTransferCall transferCall) {
      super(transferCall);
      this.call = call;
   }

   @Override
   public final void onDeviceMetaData(DeviceMetaData deviceMetaData) {
      this.call.setResult(deviceMetaData);
   }
}
