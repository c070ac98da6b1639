/*
 * Turns a credentials Result into its credential by casting to CredentialsResponse.Result. Any
 * other Result type throws ClassCastException.
 */
package app.ui;

import com.google.android.gms.common.api.Result;

final class CredentialsResultConverter implements Auth2.ResultConverter {
   CredentialsResultConverter(CredentialsClient client) {
   }

   @Override
   public final Object convert(Result result) {
      return ((CredentialsResponse.Result)result).getCredential();
   }
}
