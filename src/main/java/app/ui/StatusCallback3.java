/*
 * Forwards a status-only credential reply to the ResultDelivery it wraps; any other kind of reply
 * throws through the adapter.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

final class StatusCallback3 extends CredentialCallbackAdapter {
     private ApiMethods.ResultDelivery<Status> resultDelivery;

     StatusCallback3(ApiMethods.ResultDelivery<Status> resultDelivery) {
          this.resultDelivery = resultDelivery;
     }

     @Override
     public final void onStatusResult(Status status) {
          this.resultDelivery.setResult(status);
     }
}
