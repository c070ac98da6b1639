package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds an AutodepositViewModel from two holders; each call yields a new view model rather than a
 * cached one.
 */
public final class FormDataProvider implements hZd {
  private final iaw<AccountsProvider> accountsProvider;

  private final iaw<AutodepositDataSource> dataSource;

  public FormDataProvider(iaw<AccountsProvider> accountsProvider,
      iaw<AutodepositDataSource> dataSource) {
    this.accountsProvider = accountsProvider;
    this.dataSource = dataSource;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return get();
  }

  /**
   * Constructor argument order is accounts provider first, then data source.
   */
  public AutodepositViewModel get() {
    return new AutodepositViewModel(accountsProvider.MediaBrowserCompatCustomActionResultReceiver(),
        dataSource.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static FormDataProvider create(iaw<AccountsProvider> accountsProvider,
      iaw<AutodepositDataSource> dataSource) {
    return new FormDataProvider(accountsProvider, dataSource);
  }

  /**
   * Builds directly from ready values, skipping the holders.
   */
  public static AutodepositViewModel newInstance(AccountsProvider accountsProvider,
      AutodepositDataSource dataSource) {
    return new AutodepositViewModel(accountsProvider, dataSource);
  }
}
