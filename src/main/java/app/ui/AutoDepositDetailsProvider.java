package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds an AutoDepositDetailsViewModel from two holders; each call yields a new view model.
 */
public final class AutoDepositDetailsProvider implements hZd {
  private final iaw<AutodepositDataSource> dataSource;

  private final iaw<LegacyAccountsRepository> accountsRepository;

  public AutoDepositDetailsProvider(iaw<AutodepositDataSource> dataSource,
      iaw<LegacyAccountsRepository> accountsRepository) {
    this.dataSource = dataSource;
    this.accountsRepository = accountsRepository;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return get();
  }

  /**
   * Argument order is data source first, then accounts repository, matching the view model
   * constructor.
   */
  public AutoDepositDetailsViewModel get() {
    return new AutoDepositDetailsViewModel(dataSource.MediaBrowserCompatCustomActionResultReceiver(),
        accountsRepository.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static AutoDepositDetailsProvider create(iaw<AutodepositDataSource> dataSource,
      iaw<LegacyAccountsRepository> accountsRepository) {
    return new AutoDepositDetailsProvider(dataSource, accountsRepository);
  }

  /**
   * Builds directly from ready values, skipping the holders.
   */
  public static AutoDepositDetailsViewModel newInstance(AutodepositDataSource dataSource,
      LegacyAccountsRepository accountsRepository) {
    return new AutoDepositDetailsViewModel(dataSource, accountsRepository);
  }
}
