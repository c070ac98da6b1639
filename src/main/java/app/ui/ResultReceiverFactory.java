package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields a PreferencesApi, built by NetModule.providePreferencesApi from an ApiClient3.
 */
public final class ResultReceiverFactory implements hZd {
  private final NetModule module;

  private final iaw<ApiClient3> apiClientProvider;

  public ResultReceiverFactory(NetModule module, iaw<ApiClient3> apiClientProvider) {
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
  public PreferencesApi getValue() {
    return provide(module, apiClientProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static ResultReceiverFactory create(NetModule module,
      iaw<ApiClient3> apiClientProvider) {
    return new ResultReceiverFactory(module, apiClientProvider);
  }

  public static PreferencesApi provide(NetModule instance, ApiClient3 apiClient) {
    return hZn.IconCompatParcelizer(instance.providePreferencesApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
