package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields an AccessCardsApi, built by NetModule.provideAccessCardsApi from an ApiClient3.
 */
public final class PlaybackStateFactory implements hZd {
  private final NetModule module;

  private final iaw<ApiClient3> apiClientProvider;

  public PlaybackStateFactory(NetModule module, iaw<ApiClient3> apiClientProvider) {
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
  public AccessCardsApi getValue() {
    return provide(module, apiClientProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static PlaybackStateFactory create(NetModule module,
      iaw<ApiClient3> apiClientProvider) {
    return new PlaybackStateFactory(module, apiClientProvider);
  }

  public static AccessCardsApi provide(NetModule instance, ApiClient3 apiClient) {
    return hZn.IconCompatParcelizer(instance.provideAccessCardsApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
