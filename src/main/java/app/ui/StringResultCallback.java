/*
 * Turns the auth service's token reply into the result of its ProxyStringOperation.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

final class StringResultCallback extends ProxyCallbackBase {
     private final ProxyStringOperation operation;

     StringResultCallback(ProxyStringOperation that) {
          this.operation = that;
     }

     @Override
     public final void stringResult(String result) {
          // A null token is reported as a token-less failure with status code 3006, not as a
          // success.
          if (result != null) {
               this.operation.setResult(new StringResult(result));
          } else {
               this.operation.setResult(ProxyStringOperation.createStatusResult(new Status(3006)));
          }
     }
}
