package app.ui;

import ca.teldelor.MobileBanking.di.modules.ScreenModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Builds AutoDepositViewModel from ScreenModule. Its data source input is the type
 * AutodepositHandleFactory produces, plus a LegacyAccountsRepository.
 */
public final class AutodepositFlowFactory implements hZd {
  private final ScreenModule module;

  private final iaw<AutodepositDataSource> dataSourceProvider;

  private final iaw<LegacyAccountsRepository> accountsRepositoryProvider;

  public AutodepositFlowFactory(ScreenModule module,
      iaw<AutodepositDataSource> dataSourceProvider,
      iaw<LegacyAccountsRepository> accountsRepositoryProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * The data source is fetched before the accounts repository, matching
   * provideAutoDepositViewModel's parameter order. Both are fetched again on every call.
   */
  public AutoDepositViewModel getValue() {
    return provide(module, dataSourceProvider.MediaBrowserCompatCustomActionResultReceiver(), accountsRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static AutodepositFlowFactory create(ScreenModule module,
      iaw<AutodepositDataSource> dataSourceProvider,
      iaw<LegacyAccountsRepository> accountsRepositoryProvider) {
    return new AutodepositFlowFactory(module, dataSourceProvider, accountsRepositoryProvider);
  }

  /**
   * Callers that already hold both inputs can use this without a factory instance.
   */
  public static AutoDepositViewModel provide(ScreenModule instance,
      AutodepositDataSource dataSource, LegacyAccountsRepository accountsRepository) {
    return hZn.IconCompatParcelizer(instance.provideAutoDepositViewModel(dataSource, accountsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
