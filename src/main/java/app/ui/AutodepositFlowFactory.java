/*
 * Supplies an AutoDepositViewModel. getValue fetches an AutodepositDataSource and a
 * LegacyAccountsRepository from their providers and hands them, with the ScreenModule, to the
 * static provide, which asks the module for the view model. Each call repeats this, so this class
 * shares no instance across calls.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.ScreenModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AutodepositFlowFactory implements Factory {
  private final ScreenModule module;

  private final Provider<AutodepositDataSource> dataSourceProvider;

  private final Provider<LegacyAccountsRepository> accountsRepositoryProvider;

  public AutodepositFlowFactory(ScreenModule module,
      Provider<AutodepositDataSource> dataSourceProvider,
      Provider<LegacyAccountsRepository> accountsRepositoryProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public Object get() {
    return getValue();
  }

  public AutoDepositViewModel getValue() {
    return provide(module, dataSourceProvider.get(), accountsRepositoryProvider.get());
  }

  public static AutodepositFlowFactory create(ScreenModule module,
      Provider<AutodepositDataSource> dataSourceProvider,
      Provider<LegacyAccountsRepository> accountsRepositoryProvider) {
    return new AutodepositFlowFactory(module, dataSourceProvider, accountsRepositoryProvider);
  }

  public static AutoDepositViewModel provide(ScreenModule instance,
      AutodepositDataSource dataSource, LegacyAccountsRepository accountsRepository) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
    // module returns null, so a null view model never reaches the caller.
    return Preconditions.checkNotNull(instance.provideAutoDepositViewModel(dataSource, accountsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
