/*
 * Maps the credential service's replies to a credential request onto its
 * RequestCredentialOperation.
 */
package app.ui;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

final class RequestCredentialCallback extends CredentialCallbackAdapter {
     private final RequestCredentialOperation operation;

     RequestCredentialCallback(RequestCredentialOperation requestCredentialOperation) {
          this.operation = requestCredentialOperation;
     }

     @Override
     public final void onCredentialResult(Status status, Credential credential) {
          this.operation.setResult(new CredentialResult(status, credential));
     }

     /**
      * A status-only reply gives a result with a null credential. A generated-string reply still
      * throws, because the adapter's version is final.
      */
     @Override
     public final void onStatusResult(Status status) {
          this.operation.setResult(CredentialResult.fromStatus(status));
     }
}
