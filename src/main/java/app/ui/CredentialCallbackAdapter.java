/*
 * Default credential callback in which every method throws UnsupportedOperationException, so
 * subclasses override only the replies they expect.
 */
package app.ui;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

public class CredentialCallbackAdapter extends CredentialCallbackBase {
     @Override
     public void onCredentialResult(Status status, Credential credential) {
          throw new UnsupportedOperationException();
     }
     @Override
     public void onStatusResult(Status status) {
          throw new UnsupportedOperationException();
     }
     /**
      * This method is final, so no subclass can accept a generated string; any such reply throws.
      */
     @Override
     public final void onGeneratedResult(Status status, String str) {
          throw new UnsupportedOperationException();
     }
}
