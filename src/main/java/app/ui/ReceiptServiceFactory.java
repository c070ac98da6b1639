package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CaseService from NetModule.provideCaseService. Each get() requests one ApiClient from
 * the provider.
 */
public final class ReceiptServiceFactory implements Factory<CaseService> {
  private final NetModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ReceiptServiceFactory(NetModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CaseService get() {
    // A null from provideCaseService throws NullPointerException with the message below instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideCaseService(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptServiceFactory create(NetModule module,
      Provider<ApiClient> apiClientProvider) {
    return new ReceiptServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideCaseService}. */
  public static CaseService proxyProvideReceiptService(NetModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideCaseService(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
