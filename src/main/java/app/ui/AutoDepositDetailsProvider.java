/*
 * Dagger factory for ReferenceLookupViewModel. get pulls a data source and an accounts repository
 * from its two providers on every call, and create wraps the providers. newInstance builds the
 * view model directly from dependencies that are already resolved.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ReferenceLookupViewModel from two holders; each call yields a new view model.
 */
public final class AutoDepositDetailsProvider implements Factory {
  private final Provider<AutodepositDataSource> dataSource;

  private final Provider<LegacyAccountsRepository> accountsRepository;

  public AutoDepositDetailsProvider(Provider<AutodepositDataSource> dataSource,
      Provider<LegacyAccountsRepository> accountsRepository) {
    this.dataSource = dataSource;
    this.accountsRepository = accountsRepository;
  }

  /**
   * The factory caches nothing, so whether repeated calls share a data source or repository
   * depends on the providers given.
   */
  public ReferenceLookupViewModel get() {
    return new ReferenceLookupViewModel(dataSource.get(),
        accountsRepository.get());
  }

  public static AutoDepositDetailsProvider create(Provider<AutodepositDataSource> dataSource,
      Provider<LegacyAccountsRepository> accountsRepository) {
    return new AutoDepositDetailsProvider(dataSource, accountsRepository);
  }

  public static ReferenceLookupViewModel newInstance(AutodepositDataSource dataSource,
      LegacyAccountsRepository accountsRepository) {
    return new ReferenceLookupViewModel(dataSource, accountsRepository);
  }
}
