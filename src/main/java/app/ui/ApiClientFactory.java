package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ApiClient through NetModule.provideApiClient. Every get() asks all three providers
 * again, so whether instances are reused depends on how those providers are scoped.
 */
public final class ApiClientFactory implements Factory<ApiClient> {
  private final NetModule module;

  private final Provider<JsonMapper> jsonMapperProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<ClientConfig> clientConfigProvider;

  public ApiClientFactory(NetModule module, Provider<JsonMapper> jsonMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ClientConfig> clientConfigProvider) {
    this.module = module;
    this.jsonMapperProvider = jsonMapperProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public ApiClient get() {
    // Arguments are requested left to right: mapper, interceptor, then config. If one provider
    // throws, the later ones are never asked. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideApiClient(
            jsonMapperProvider.get(), tokenInterceptorProvider.get(), clientConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientFactory create(NetModule module,
      Provider<JsonMapper> jsonMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ClientConfig> clientConfigProvider) {
    return new ApiClientFactory(module, jsonMapperProvider, tokenInterceptorProvider, clientConfigProvider);
  }

  /** Proxies {@link NetModule#provideApiClient}. */
  public static ApiClient proxyProvideApiClient(NetModule instance, JsonMapper jsonMapper,
      TokenInterceptor tokenInterceptor, ClientConfig clientConfig) {
    // Same null rule as get(), for callers that already hold the three dependencies.
    return Preconditions.checkNotNull(
        instance.provideApiClient(jsonMapper, tokenInterceptor, clientConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
