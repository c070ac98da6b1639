package app.ui;

import ca.teldelor.MobileBanking.di.modules.ScreenModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Turns the concrete AccountsRepositoryImpl into an AccountsProvider through
 * ScreenModule.provideAccountsProvider.
 */
public final class FlowStepFactory implements hZd {
  private final ScreenModule module;

  private final iaw<AccountsRepositoryImpl> accountsRepositoryProvider;

  public FlowStepFactory(ScreenModule module,
      iaw<AccountsRepositoryImpl> accountsRepositoryProvider) {
    this.module = module;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * The repository is looked up from the provider on every call, and this class stores no result.
   */
  public AccountsProvider getValue() {
    return provide(module, accountsRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static FlowStepFactory create(ScreenModule module,
      iaw<AccountsRepositoryImpl> accountsRepositoryProvider) {
    return new FlowStepFactory(module, accountsRepositoryProvider);
  }

  /**
   * Callers holding a module and a repository need no factory instance.
   */
  public static AccountsProvider provide(ScreenModule instance,
      AccountsRepositoryImpl accountsRepository) {
    return hZn.IconCompatParcelizer(instance.provideAccountsProvider(accountsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
