/*
 * Builds the OkHttpClient that NetModule.provideClientConfig configures around an
 * AcceptLanguageInterceptor. The interceptor is obtained from its provider when get() runs, while
 * the static proxy accepts one already built. Both paths end in the same null check on the
 * module's return value.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient from NetModule.provideClientConfig. Each get() requests one
 * AcceptLanguageInterceptor from the provider.
 */
public final class CredentialsFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  /**
   * Read once per get(). This class caches nothing, so each get() calls provideClientConfig again.
   */
  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  public CredentialsFactory(NetModule module,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider) {
    this.module = module;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null OkHttpClient throws NullPointerException here, so clients that depend on it never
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
  public static OkHttpClient proxyProvideUserPrincipal(NetModule instance,
      AcceptLanguageInterceptor acceptLanguageInterceptor) {
    // Unlike get(), this path never touches acceptLanguageInterceptorProvider, because the caller
    // supplies the interceptor.
    return Preconditions.checkNotNull(
        instance.provideClientConfig(acceptLanguageInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
