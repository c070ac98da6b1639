package app.ui;

final class CredentialsResultConverter implements Auth2.ResultConverter {
   /**
    * The client argument is not kept.
    */
   CredentialsResultConverter(CredentialsClient client) {
   }

   @Override
   public final Object convert(Result3 result) {
      // Throws ClassCastException unless result is a CredentialsResponse.Result.
      return ((CredentialsResponse.Result)result).getCredential();
   }
}
