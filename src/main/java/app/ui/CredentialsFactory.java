package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ClientConfig from NetModule.provideClientConfig. Each get() requests one
 * AcceptLanguageInterceptor from the provider.
 */
public final class CredentialsFactory implements Factory<ClientConfig> {
  private final NetModule module;

  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  public CredentialsFactory(NetModule module,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider) {
    this.module = module;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
  }

  @Override
  public ClientConfig get() {
    // A null ClientConfig throws NullPointerException here, so clients that depend on it never
    // receive null.
    return Preconditions.checkNotNull(
        module.provideClientConfig(acceptLanguageInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CredentialsFactory create(NetModule module,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider) {
    return new CredentialsFactory(module, acceptLanguageInterceptorProvider);
  }

  /** Proxies {@link NetModule#provideClientConfig}. */
  public static ClientConfig proxyProvideUserPrincipal(NetModule instance,
      AcceptLanguageInterceptor acceptLanguageInterceptor) {
    // Same null rule for callers that already hold the interceptor.
    return Preconditions.checkNotNull(
        instance.provideClientConfig(acceptLanguageInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
