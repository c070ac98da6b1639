package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TransferService from NetModule.provideEtransferApi. Each get() requests one ApiClient
 * from the provider.
 */
public final class StatementServiceFactory implements Factory<TransferService> {
  private final NetModule module;

  private final Provider<ApiClient> apiClientProvider;

  public StatementServiceFactory(NetModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TransferService get() {
    // A null from provideEtransferApi throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideEtransferApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StatementServiceFactory create(NetModule module,
      Provider<ApiClient> apiClientProvider) {
    return new StatementServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideEtransferApi}. */
  public static TransferService proxyProvideStatementService(NetModule instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideEtransferApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
