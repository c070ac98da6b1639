package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields an OutageApi, built by NetModule.provideOutageApi from an ApiClient3.
 */
public final class VolumeInfoFactory implements hZd {
  private final NetModule module;

  private final iaw<ApiClient3> apiClientProvider;

  public VolumeInfoFactory(NetModule module, iaw<ApiClient3> apiClientProvider) {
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
  public OutageApi getValue() {
    return provide(module, apiClientProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static VolumeInfoFactory create(NetModule module,
      iaw<ApiClient3> apiClientProvider) {
    return new VolumeInfoFactory(module, apiClientProvider);
  }

  public static OutageApi provide(NetModule instance, ApiClient3 apiClient) {
    return hZn.IconCompatParcelizer(instance.provideOutageApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
