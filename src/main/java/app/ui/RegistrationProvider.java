/*
 * Dagger factory for AutoDepositViewModel. get pulls a data source and an accounts repository from
 * its providers on every call, and create wraps the providers. newInstance builds the view model
 * from dependencies that are already resolved.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AutoDepositViewModel from two holders; each call yields a new view model.
 */
public final class RegistrationProvider implements Factory {
  private final Provider<AutodepositDataSource> dataSource;

  private final Provider<LegacyAccountsRepository> accountsRepository;

  public RegistrationProvider(Provider<AutodepositDataSource> dataSource,
      Provider<LegacyAccountsRepository> accountsRepository) {
    this.dataSource = dataSource;
    this.accountsRepository = accountsRepository;
  }

  /**
   * Nothing is cached here, so sharing of the data source or repository between view models
   * depends on the providers given.
   */
  public AutoDepositViewModel get() {
    return new AutoDepositViewModel(dataSource.get(),
        accountsRepository.get());
  }

  public static RegistrationProvider create(Provider<AutodepositDataSource> dataSource,
      Provider<LegacyAccountsRepository> accountsRepository) {
    return new RegistrationProvider(dataSource, accountsRepository);
  }

  public static AutoDepositViewModel newInstance(AutodepositDataSource dataSource,
      LegacyAccountsRepository accountsRepository) {
    return new AutoDepositViewModel(dataSource, accountsRepository);
  }
}
