package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields a StatementService, built by NetModule.provideStatementService from an ApiClient3.
 */
public final class ViewModelLazyFactory implements hZd {
  private final NetModule module;

  private final iaw<ApiClient3> apiClientProvider;

  public ViewModelLazyFactory(NetModule module, iaw<ApiClient3> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * Every call fetches the ApiClient3 again and calls the module again, since this class stores
   * nothing.
   */
  public StatementService getValue() {
    return provide(module, apiClientProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static ViewModelLazyFactory create(NetModule module,
      iaw<ApiClient3> apiClientProvider) {
    return new ViewModelLazyFactory(module, apiClientProvider);
  }

  public static StatementService provide(NetModule instance, ApiClient3 apiClient) {
    return hZn.IconCompatParcelizer(instance.provideStatementService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
