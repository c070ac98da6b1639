/*
 * Holds the status and the credential that come back from a credential request.
 */
package app.ui;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.Status;

public final class CredentialResult implements CredentialRequestResult {
     private final Status status;
     private final Credential credential;

     public CredentialResult(Status status, Credential credential) {
          this.status = status;
          this.credential = credential;
     }

     @Override
     public final Status getStatus() {
          return this.status;
     }
     @Override
     public final Credential getCredential() {
          return this.credential;
     }

     /**
      * Builds the failure or status-only form with no credential; RequestCredentialOperation and
      * its callback use it when there is only a status to report.
      */
     public static CredentialResult fromStatus(Status status) {
          return new CredentialResult(status, null);
     }
}
