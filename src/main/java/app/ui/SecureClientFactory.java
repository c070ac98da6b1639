package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an ApiClient from NetModule.provideSecureClient. Every get() asks all three providers
 * again, so any instance reuse comes from their scoping.
 */
public final class SecureClientFactory implements Factory<ApiClient> {
  private final NetModule module;

  private final Provider<JsonMapper> jsonMapperProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<ClientConfig> clientConfigProvider;

  public SecureClientFactory(NetModule module, Provider<JsonMapper> jsonMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ClientConfig> clientConfigProvider) {
    this.module = module;
    this.jsonMapperProvider = jsonMapperProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public ApiClient get() {
    // Arguments are requested in order: mapper, interceptor, then config. A throwing provider
    // stops the later requests. A null client throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSecureClient(
            jsonMapperProvider.get(), tokenInterceptorProvider.get(), clientConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecureClientFactory create(NetModule module,
      Provider<JsonMapper> jsonMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ClientConfig> clientConfigProvider) {
    return new SecureClientFactory(module, jsonMapperProvider, tokenInterceptorProvider, clientConfigProvider);
  }

  /** Proxies {@link NetModule#provideSecureClient}. */
  public static ApiClient proxyProvideSecureClient(NetModule instance, JsonMapper jsonMapper,
      TokenInterceptor tokenInterceptor, ClientConfig clientConfig) {
    // Same null rule for callers holding all three dependencies.
    return Preconditions.checkNotNull(
        instance.provideSecureClient(jsonMapper, tokenInterceptor, clientConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
