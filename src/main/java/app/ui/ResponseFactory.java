package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Builds ApiClient3 through NetModule.provideApiClient, while ApiClientFactory3 builds the same
 * type through provideApiClient2 from the same three inputs.
 */
public final class ResponseFactory implements hZd {
  private final NetModule module;

  private final iaw<JsonMapper> jsonMapperProvider;

  private final iaw<TokenInterceptor> tokenInterceptorProvider;

  private final iaw<ClientConfig> clientConfigProvider;

  public ResponseFactory(NetModule module, iaw<JsonMapper> jsonMapperProvider,
      iaw<TokenInterceptor> tokenInterceptorProvider, iaw<ClientConfig> clientConfigProvider) {
    this.module = module;
    this.jsonMapperProvider = jsonMapperProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  /**
   * The untyped entry point hands back exactly what getValue builds.
   */
  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * Mapper, interceptor and config are fetched afresh on every call, and this class keeps no
   * result between calls.
   */
  public ApiClient3 getValue() {
    return provide(module, jsonMapperProvider.MediaBrowserCompatCustomActionResultReceiver(), tokenInterceptorProvider.MediaBrowserCompatCustomActionResultReceiver(), clientConfigProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static ResponseFactory create(NetModule module,
      iaw<JsonMapper> jsonMapperProvider,
      iaw<TokenInterceptor> tokenInterceptorProvider,
      iaw<ClientConfig> clientConfigProvider) {
    return new ResponseFactory(module, jsonMapperProvider, tokenInterceptorProvider, clientConfigProvider);
  }

  public static ApiClient3 provide(NetModule instance, JsonMapper jsonMapper,
      TokenInterceptor tokenInterceptor, ClientConfig clientConfig) {
    return hZn.IconCompatParcelizer(instance.provideApiClient(jsonMapper, tokenInterceptor, clientConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
