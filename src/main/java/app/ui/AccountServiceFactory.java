package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AccountService from NetModule.provideProfileApi. Each get() requests one ApiClient from
 * the provider.
 */
public final class AccountServiceFactory implements Factory<AccountService> {
  private final NetModule module;

  private final Provider<ApiClient> apiClientProvider;

  public AccountServiceFactory(NetModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AccountService get() {
    // A null from provideProfileApi throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideProfileApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountServiceFactory create(NetModule module,
      Provider<ApiClient> apiClientProvider) {
    return new AccountServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideProfileApi}. */
  public static AccountService proxyProvideProfileService(NetModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideProfileApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
