/*
 * Holds the static Api descriptors and shared implementation objects for credentials, sign-in and
 * the proxy API. The proxy entries are copied from ProxyApi, and the others are built from a local
 * key and builder. CredentialsOptions is an immutable value built through its builder, with value
 * equality over its three fields and a Bundle form.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class AuthApi {
   /**
    * Declared before the static block, so these keys and builders are set when the Api objects are
    * built below.
    */
   public static final Api.ClientKey<CredentialsApiClient> CREDENTIALS_CLIENT_KEY = new Api.ClientKey<>();
   private static final Api.AbstractClientBuilder<CredentialsApiClient, CredentialsOptions> CREDENTIALS_CLIENT_BUILDER = new CredentialsClientBuilder();
   public static final Api<CredentialsOptions> CREDENTIALS_API;
   public static final CredentialsApi CREDENTIALS_API_INSTANCE;
   public static final Api.ClientKey<SignInApiCall> GOOGLE_SIGN_IN_CLIENT_KEY = new Api.ClientKey<>();
   private static final Api.AbstractClientBuilder<SignInApiCall, GoogleSignInOptions> GOOGLE_SIGN_IN_CLIENT_BUILDER = new GoogleSignInClientBuilder();
   public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API;
   @Deprecated
   public static final Api<ProxyOptions> PROXY_API;
   @Deprecated
   public static final AuthProxyClient PROXY_CLIENT;
   public static final SignInApi2 SIGN_IN_API_INSTANCE;

   static {
      PROXY_API = ProxyApi.API;
      GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API", GOOGLE_SIGN_IN_CLIENT_BUILDER, GOOGLE_SIGN_IN_CLIENT_KEY);
      CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API", CREDENTIALS_CLIENT_BUILDER, CREDENTIALS_CLIENT_KEY);
      PROXY_CLIENT = ProxyApi.PROXY_CLIENT;
      CREDENTIALS_API_INSTANCE = new CredentialsApiImpl();
      SIGN_IN_API_INSTANCE = new SignInApiImpl();
   }

   private AuthApi() {
   }

   @Deprecated
   public static class CredentialsOptions implements Api.ApiOptions.NotRequiredOptions {
      /**
       * Built with the builder defaults: null consumerPackage, forceSaveDialog false and null
       * logSessionId.
       */
      public static final CredentialsOptions DEFAULT = (new CredentialsOptionsBuilder()).build();
      private final String consumerPackage;
      private final boolean forceSaveDialog;
      private final String logSessionId;

      /**
       * Copies the builder's values, so later builder changes do not affect this object. The
       * Boolean forceSaveDialog is unboxed into the primitive field.
       */
      public CredentialsOptions(CredentialsOptionsBuilder builder) {
         this.consumerPackage = builder.consumerPackage;
         this.forceSaveDialog = builder.forceSaveDialog;
         this.logSessionId = builder.logSessionId;
      }

      public final String getConsumerPackage() {
         return this.consumerPackage;
      }

      public final String getLogSessionId() {
         return this.logSessionId;
      }

      /**
       * Two options are equal when all three fields match; the strings are compared with
       * ObjectUtils.equal, which handles nulls.
       */
      @Override
      public boolean equals(Object other) {
         if (other == this) {
            return true;
         }
         if (!(other instanceof CredentialsOptions)) {
            return false;
         }
         CredentialsOptions options = (CredentialsOptions)other;
         return ObjectUtils.equal(this.consumerPackage, options.consumerPackage) && this.forceSaveDialog == options.forceSaveDialog
               && ObjectUtils.equal(this.logSessionId, options.logSessionId);
      }

      @Override
      public int hashCode() {
         // Hashes the same three fields that equals compares, so equal options give equal hash
         // codes.
         return ObjectUtils.hash(new Object[]{this.consumerPackage, this.forceSaveDialog, this.logSessionId});
      }

      /**
       * All three keys are always written, even when a string is null. forceSaveDialog has no
       * getter and is read through this bundle, equals or hashCode.
       */
      public final Bundle toBundle() {
         Bundle bundle = new Bundle();
         bundle.putString("consumer_package", this.consumerPackage);
         bundle.putBoolean("force_save_dialog", this.forceSaveDialog);
         bundle.putString("log_session_id", this.logSessionId);
         return bundle;
      }

      @Deprecated
      public static class CredentialsOptionsBuilder {
         protected String consumerPackage;
         /**
          * Starts false, so forceSaveDialog stays off unless forceSaveDialog() is called.
          */
         protected Boolean forceSaveDialog = false;
         protected String logSessionId;

         public CredentialsOptionsBuilder() {
         }

         /**
          * Starts from an existing options object so a copy can change single values; the
          * primitive flag is boxed back into the Boolean.
          */
         public CredentialsOptionsBuilder(CredentialsOptions options) {
            this.consumerPackage = options.consumerPackage;
            this.forceSaveDialog = options.forceSaveDialog;
            this.logSessionId = options.logSessionId;
         }

         /**
          * Only sets the flag to true; nothing on this builder sets it back to false.
          */
         public CredentialsOptionsBuilder forceSaveDialog() {
            this.forceSaveDialog = true;
            return this;
         }

         /**
          * Each build creates a new CredentialsOptions from the builder's current values, so one
          * builder can produce several objects.
          */
         public CredentialsOptions build() {
            return new CredentialsOptions(this);
         }

         public CredentialsOptionsBuilder setLogSessionId(String logSessionId) {
            this.logSessionId = logSessionId;
            return this;
         }
      }
   }
}
