/*
 * Factory that builds a NotificationPreferencesViewModel from a PreferencesRepository and an
 * AccountRepository. get and provide pull each dependency from its Provider on every call, so each
 * call returns a new view model. The static create taking plain repositories builds one directly,
 * and the one taking providers returns a new factory.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountsPreferencesProvider implements Factory {
  private final Provider<PreferencesRepository> preferencesRepository;

  private final Provider<AccountRepository> accountRepository;

  public AccountsPreferencesProvider(Provider<PreferencesRepository> preferencesRepository,
      Provider<AccountRepository> accountRepository) {
    this.preferencesRepository = preferencesRepository;
    this.accountRepository = accountRepository;
  }

  @Override
  public Object get() {
    return provide();
  }

  public NotificationPreferencesViewModel provide() {
    // Both providers are queried on each call, so whether the repositories are shared between view
    // models depends on how those providers are scoped.
    return new NotificationPreferencesViewModel(preferencesRepository.get(), accountRepository.get());
  }

  public static AccountsPreferencesProvider create(
      Provider<PreferencesRepository> preferencesRepository,
      Provider<AccountRepository> accountRepository) {
    return new AccountsPreferencesProvider(preferencesRepository, accountRepository);
  }

  public static NotificationPreferencesViewModel create(PreferencesRepository preferencesRepository,
      AccountRepository accountRepository) {
    return new NotificationPreferencesViewModel(preferencesRepository, accountRepository);
  }
}
