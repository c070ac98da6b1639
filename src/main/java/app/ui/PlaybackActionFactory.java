package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields a PaydownPlan, built by NetModule.providePaydownPlan from an ApiClient3.
 */
public final class PlaybackActionFactory implements hZd {
  private final NetModule module;

  private final iaw<ApiClient3> apiClientProvider;

  public PlaybackActionFactory(NetModule module, iaw<ApiClient3> apiClientProvider) {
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
  public PaydownPlan getValue() {
    return provide(module, apiClientProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static PlaybackActionFactory create(NetModule module,
      iaw<ApiClient3> apiClientProvider) {
    return new PlaybackActionFactory(module, apiClientProvider);
  }

  public static PaydownPlan provide(NetModule instance, ApiClient3 apiClient) {
    return hZn.IconCompatParcelizer(instance.providePaydownPlan(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
