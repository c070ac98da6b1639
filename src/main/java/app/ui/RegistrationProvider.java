package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds an AutoDepositRegistrationViewModel from two holders; each call yields a new view model.
 */
public final class RegistrationProvider implements hZd {
  private final iaw<AutodepositDataSource> dataSource;

  private final iaw<LegacyAccountsRepository> accountsRepository;

  public RegistrationProvider(iaw<AutodepositDataSource> dataSource,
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
  public AutoDepositRegistrationViewModel get() {
    return new AutoDepositRegistrationViewModel(dataSource.MediaBrowserCompatCustomActionResultReceiver(),
        accountsRepository.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static RegistrationProvider create(iaw<AutodepositDataSource> dataSource,
      iaw<LegacyAccountsRepository> accountsRepository) {
    return new RegistrationProvider(dataSource, accountsRepository);
  }

  /**
   * Builds directly from ready values, skipping the holders.
   */
  public static AutoDepositRegistrationViewModel newInstance(AutodepositDataSource dataSource,
      LegacyAccountsRepository accountsRepository) {
    return new AutoDepositRegistrationViewModel(dataSource, accountsRepository);
  }
}
