/*
 * Outcome of a proxy request: either a response marked as a success, or a status with no response.
 */
package app.ui;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

final class ProxyResponseResult implements AuthProxyClient.ProxyResponseResult {
     private ProxyResponse response;
     private Status status;

     /**
      * The status is success here whatever the response is, null included.
      */
     public ProxyResponseResult(ProxyResponse response) {
          this.response = response;
          this.status = Status.RESULT_SUCCESS;
     }

     /**
      * Used for failures; getResponse then returns null.
      */
     public ProxyResponseResult(Status status) {
          this.status = status;
     }

     @Override
     public final Status getStatus() {
          return this.status;
     }

     @Override
     public final ProxyResponse getResponse() {
          return this.response;
     }
}
