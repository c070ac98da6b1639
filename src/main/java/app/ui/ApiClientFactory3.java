package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Builds ApiClient3 through NetModule.provideApiClient2, while ResponseFactory builds the same
 * type through provideApiClient from the same three inputs.
 */
public final class ApiClientFactory3 implements hZd {
  private final NetModule module;

  private final iaw<JsonMapper> jsonMapperProvider;

  private final iaw<TokenInterceptor> tokenInterceptorProvider;

  private final iaw<ClientConfig> clientConfigProvider;

  public ApiClientFactory3(NetModule module, iaw<JsonMapper> jsonMapperProvider,
      iaw<TokenInterceptor> tokenInterceptorProvider, iaw<ClientConfig> clientConfigProvider) {
    this.module = module;
    this.jsonMapperProvider = jsonMapperProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  /**
   * The untyped entry point returns the same object that getValue builds.
   */
  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * Nothing is cached here: every call reads all three providers again, in the order mapper,
   * interceptor, config, and then calls the module again.
   */
  public ApiClient3 getValue() {
    return provide(module, jsonMapperProvider.MediaBrowserCompatCustomActionResultReceiver(), tokenInterceptorProvider.MediaBrowserCompatCustomActionResultReceiver(), clientConfigProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static ApiClientFactory3 create(NetModule module,
      iaw<JsonMapper> jsonMapperProvider, iaw<TokenInterceptor> tokenInterceptorProvider,
      iaw<ClientConfig> clientConfigProvider) {
    return new ApiClientFactory3(module, jsonMapperProvider, tokenInterceptorProvider, clientConfigProvider);
  }

  public static ApiClient3 provide(NetModule instance, JsonMapper jsonMapper,
      TokenInterceptor tokenInterceptor, ClientConfig clientConfig) {
    return hZn.IconCompatParcelizer(instance.provideApiClient2(jsonMapper, tokenInterceptor, clientConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
