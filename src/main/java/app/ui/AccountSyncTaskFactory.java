/*
 * Dagger factory that builds an AccountSyncTask from two providers. get() takes one value from
 * each provider and passes both to newInstance, so whether calls share instances depends on how
 * those providers are scoped.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountSyncTaskFactory implements Factory<AccountSyncTask> {
  private final Provider<TokenBundle> tokenBundleProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountSyncTaskFactory(Provider<TokenBundle> tokenBundleProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.tokenBundleProvider = tokenBundleProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountSyncTask get() {
    // The token bundle is requested before the repository, matching the constructor's parameter
    // order.
    return newInstance(tokenBundleProvider.get(), accountRepositoryProvider.get());
  }

  public static AccountSyncTaskFactory create(Provider<TokenBundle> tokenBundleProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountSyncTaskFactory(tokenBundleProvider, accountRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so code that already holds both dependencies can build the task
   * directly.
   */
  public static AccountSyncTask newInstance(TokenBundle tokenBundle,
      AccountRepository accountRepository) {
    return new AccountSyncTask(tokenBundle, accountRepository);
  }
}
