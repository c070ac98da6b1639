/*
 * Builds the proxy Api descriptor from a local key and a GoogleAuthClientBuilder and creates the
 * shared ProxyApiImpl. AuthApi copies both values.
 */
package app.ui;

public final class ProxyApi {
   private static final Api.ClientKey<AuthServiceClient> CLIENT_KEY = new Api.ClientKey<>();
   private static final Api.AbstractClientBuilder<AuthServiceClient, ProxyOptions> CLIENT_BUILDER = new GoogleAuthClientBuilder();
   public static final Api<ProxyOptions> API;
   public static final AuthProxyClient PROXY_CLIENT;

   static {
      // Runs after CLIENT_KEY and CLIENT_BUILDER are set, because static initializers run in
      // textual order.
      API = new Api<>("Auth.PROXY_API", CLIENT_BUILDER, CLIENT_KEY);
      PROXY_CLIENT = new ProxyApiImpl();
   }
}
