package app.ui;

import ca.teldelor.MobileBanking.di.modules.ScreenModule;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository.AutodepositRepository;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * This factory draws on ScreenModule rather than NetModule. It turns an AutodepositRepository into
 * the AutodepositDataSource that AutodepositFlowFactory consumes.
 */
public final class AutodepositHandleFactory implements hZd {
  private final ScreenModule module;

  private final iaw<AutodepositRepository> repositoryProvider;

  public AutodepositHandleFactory(ScreenModule module,
      iaw<AutodepositRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * The repository is fetched from the provider on every call, and nothing is stored.
   */
  public AutodepositDataSource getValue() {
    return provide(module, repositoryProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static AutodepositHandleFactory create(ScreenModule module,
      iaw<AutodepositRepository> repositoryProvider) {
    return new AutodepositHandleFactory(module, repositoryProvider);
  }

  public static AutodepositDataSource provide(ScreenModule module,
      AutodepositRepository repository) {
    return hZn.IconCompatParcelizer(module.provideAutodepositDataSource(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
