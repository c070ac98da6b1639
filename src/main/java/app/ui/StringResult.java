/*
 * Outcome of a token fetch: either a non-null token with a success status, or a non-null status
 * with no token.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public final class StringResult implements AuthProxyClient.TokenResult2 {
     private Status status;
     private String token;

     /**
      * A null argument to either constructor throws NullPointerException from checkNotNull.
      */
     public StringResult(@NonNull String token) {
          this.token = Preconditions.checkNotNull(token);
          this.status = Status.RESULT_SUCCESS;
     }
     public StringResult(@NonNull Status status) {
          this.status = Preconditions.checkNotNull(status);
     }

     @Override
     public final @Nullable Status getStatus() {
          return this.status;
     }
     @Override
     public final @Nullable String getToken() {
          return this.token;
     }
}
