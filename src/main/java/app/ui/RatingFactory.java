package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields a DepositApi, built by NetModule.provideDepositApi from an ApiClient3.
 */
public final class RatingFactory implements hZd {
  private final NetModule module;

  private final iaw<ApiClient3> apiClientProvider;

  public RatingFactory(NetModule module, iaw<ApiClient3> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * The ApiClient3 is fetched from the provider on every call, and no result is stored in this
   * class.
   */
  public DepositApi getValue() {
    return provide(module, apiClientProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static RatingFactory create(NetModule module,
      iaw<ApiClient3> apiClientProvider) {
    return new RatingFactory(module, apiClientProvider);
  }

  public static DepositApi provide(NetModule instance, ApiClient3 apiClient) {
    return hZn.IconCompatParcelizer(instance.provideDepositApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
