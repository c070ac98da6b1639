package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields a TransferApi, built by NetModule.provideTransferApi from an ApiClient3.
 */
public final class SecondViewModelLazyFactory implements hZd {
  private final NetModule module;

  private final iaw<ApiClient3> apiClientProvider;

  public SecondViewModelLazyFactory(NetModule module, iaw<ApiClient3> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * Every call fetches the ApiClient3 from the provider again and calls the module again, since
   * this class stores nothing.
   */
  public TransferApi getValue() {
    return provide(module, apiClientProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static SecondViewModelLazyFactory create(NetModule module,
      iaw<ApiClient3> apiClientProvider) {
    return new SecondViewModelLazyFactory(module, apiClientProvider);
  }

  public static TransferApi provide(NetModule instance, ApiClient3 apiClient) {
    return hZn.IconCompatParcelizer(instance.provideTransferApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
