package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;

/**
 * Each get builds a new NotificationPreferencesViewModel from both providers.
 */
public final class AccountsPreferencesProvider implements ProviderFactory {
  private final Provider2<PreferencesRepository> preferencesRepository;

  private final Provider2<AccountRepository> accountRepository;

  public AccountsPreferencesProvider(Provider2<PreferencesRepository> preferencesRepository,
      Provider2<AccountRepository> accountRepository) {
    this.preferencesRepository = preferencesRepository;
    this.accountRepository = accountRepository;
  }

  @Override
  public Object get() {
    return provide();
  }

  public NotificationPreferencesViewModel provide() {
    // Argument order follows the view model constructor: preferences repository first, account
    // repository second.
    return new NotificationPreferencesViewModel(preferencesRepository.get(), accountRepository.get());
  }

  public static AccountsPreferencesProvider create(
      Provider2<PreferencesRepository> preferencesRepository,
      Provider2<AccountRepository> accountRepository) {
    return new AccountsPreferencesProvider(preferencesRepository, accountRepository);
  }

  /**
   * Builds directly from instances, bypassing the providers.
   */
  public static NotificationPreferencesViewModel create(PreferencesRepository preferencesRepository,
      AccountRepository accountRepository) {
    return new NotificationPreferencesViewModel(preferencesRepository, accountRepository);
  }
}
