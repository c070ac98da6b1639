/*
 * Dagger factory for AutodepositViewModel2, taking an accounts provider and an autodeposit data
 * source. get resolves both on each call, while newInstance skips the providers and uses values
 * already in hand.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AutodepositViewModel2 from two holders; each call yields a new view model rather than a
 * cached one.
 */
public final class FormDataProvider implements Factory {
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AutodepositDataSource> dataSource;

  public FormDataProvider(Provider<AccountsProvider> accountsProvider,
      Provider<AutodepositDataSource> dataSource) {
    this.accountsProvider = accountsProvider;
    this.dataSource = dataSource;
  }

  public AutodepositViewModel2 get() {
    // Argument order follows the view model's constructor: accounts provider first, data source
    // second.
    return new AutodepositViewModel2(accountsProvider.get(),
        dataSource.get());
  }

  public static FormDataProvider create(Provider<AccountsProvider> accountsProvider,
      Provider<AutodepositDataSource> dataSource) {
    return new FormDataProvider(accountsProvider, dataSource);
  }

  public static AutodepositViewModel2 newInstance(AccountsProvider accountsProvider,
      AutodepositDataSource dataSource) {
    return new AutodepositViewModel2(accountsProvider, dataSource);
  }
}
