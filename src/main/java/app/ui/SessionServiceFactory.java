package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SessionService from NetModule.provideMobileBankingApi. Each get() fetches one ApiClient
 * from the provider.
 */
public final class SessionServiceFactory implements Factory<SessionService> {
  private final NetModule module;

  private final Provider<ApiClient> apiClientProvider;

  public SessionServiceFactory(NetModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SessionService get() {
    // A null from the module method throws NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideMobileBankingApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionServiceFactory create(NetModule module,
      Provider<ApiClient> apiClientProvider) {
    return new SessionServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideMobileBankingApi}. */
  public static SessionService proxyProvideProfileService(NetModule instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideMobileBankingApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
