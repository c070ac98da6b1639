package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an ApiClient from NetModule.provideAuthClient. Unlike ApiClientFactory and
 * SecureClientFactory, it takes no TokenInterceptor.
 */
public final class AuthClientFactory implements Factory<ApiClient> {
  private final NetModule module;

  private final Provider<JsonMapper> jsonMapperProvider;

  private final Provider<ClientConfig> clientConfigProvider;

  public AuthClientFactory(NetModule module, Provider<JsonMapper> jsonMapperProvider,
      Provider<ClientConfig> clientConfigProvider) {
    this.module = module;
    this.jsonMapperProvider = jsonMapperProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public ApiClient get() {
    // The mapper is requested before the config. If the mapper provider throws, the config
    // provider is never asked. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAuthClient(jsonMapperProvider.get(), clientConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthClientFactory create(NetModule module,
      Provider<JsonMapper> jsonMapperProvider,
      Provider<ClientConfig> clientConfigProvider) {
    return new AuthClientFactory(module, jsonMapperProvider, clientConfigProvider);
  }

  /** Proxies {@link NetModule#provideAuthClient}. */
  public static ApiClient proxyProvideAuthClient(NetModule instance, JsonMapper jsonMapper,
      ClientConfig clientConfig) {
    return Preconditions.checkNotNull(
        instance.provideAuthClient(jsonMapper, clientConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
