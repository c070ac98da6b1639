/*
 * Supplies an AccountsProvider that the ScreenModule builds from an AccountsRepositoryImpl. get
 * goes through getValue, which fetches the repository from its provider and passes it to the
 * static provide.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.ScreenModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FlowStepFactory implements Factory {
  private final ScreenModule module;

  private final Provider<AccountsRepositoryImpl> accountsRepositoryProvider;

  public FlowStepFactory(ScreenModule module,
      Provider<AccountsRepositoryImpl> accountsRepositoryProvider) {
    this.module = module;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public Object get() {
    return getValue();
  }

  public AccountsProvider getValue() {
    return provide(module, accountsRepositoryProvider.get());
  }

  public static FlowStepFactory create(ScreenModule module,
      Provider<AccountsRepositoryImpl> accountsRepositoryProvider) {
    return new FlowStepFactory(module, accountsRepositoryProvider);
  }

  public static AccountsProvider provide(ScreenModule instance,
      AccountsRepositoryImpl accountsRepository) {
    // A null result from the module is turned into a NullPointerException with this message rather
    // than returned.
    return Preconditions.checkNotNull(instance.provideAccountsProvider(accountsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
