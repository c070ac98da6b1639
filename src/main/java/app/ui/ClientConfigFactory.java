package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Assembles the ClientConfig that both ApiClient3 factories take as input, from feature flags and
 * three interceptors.
 */
public final class ClientConfigFactory implements hZd {
  private final NetModule module;

  private final iaw<FeatureFlags> featureFlagsProvider;

  private final iaw<ClientHeaderInterceptor> clientHeaderInterceptorProvider;

  private final iaw<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  private final iaw<TokenAuthInterceptor> tokenAuthInterceptorProvider;

  public ClientConfigFactory(NetModule module, iaw<FeatureFlags> featureFlagsProvider,
      iaw<ClientHeaderInterceptor> clientHeaderInterceptorProvider,
      iaw<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      iaw<TokenAuthInterceptor> tokenAuthInterceptorProvider) {
    this.module = module;
    this.featureFlagsProvider = featureFlagsProvider;
    this.clientHeaderInterceptorProvider = clientHeaderInterceptorProvider;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
    this.tokenAuthInterceptorProvider = tokenAuthInterceptorProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * The providers are read in the order flags, client header, accept-language, token auth,
   * matching provideClientConfig's parameters. Each call reads all four again and stores nothing.
   */
  public ClientConfig getValue() {
    return provide(module, featureFlagsProvider.MediaBrowserCompatCustomActionResultReceiver(), clientHeaderInterceptorProvider.MediaBrowserCompatCustomActionResultReceiver(), acceptLanguageInterceptorProvider.MediaBrowserCompatCustomActionResultReceiver(), tokenAuthInterceptorProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static ClientConfigFactory create(NetModule module,
      iaw<FeatureFlags> featureFlagsProvider,
      iaw<ClientHeaderInterceptor> clientHeaderInterceptorProvider,
      iaw<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      iaw<TokenAuthInterceptor> tokenAuthInterceptorProvider) {
    return new ClientConfigFactory(module, featureFlagsProvider, clientHeaderInterceptorProvider, acceptLanguageInterceptorProvider, tokenAuthInterceptorProvider);
  }

  /**
   * Parameter order must match NetModule.provideClientConfig. Every parameter has its own type, so
   * a mismatched order will not compile.
   */
  public static ClientConfig provide(NetModule instance, FeatureFlags featureFlags,
      ClientHeaderInterceptor clientHeaderInterceptor,
      AcceptLanguageInterceptor acceptLanguageInterceptor,
      TokenAuthInterceptor tokenAuthInterceptor) {
    return hZn.IconCompatParcelizer(instance.provideClientConfig(featureFlags, clientHeaderInterceptor, acceptLanguageInterceptor, tokenAuthInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
