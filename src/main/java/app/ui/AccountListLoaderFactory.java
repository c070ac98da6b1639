/*
 * Dagger factory for AccountListLoader: get asks the provider for a repository on each call and
 * builds a new loader through newInstance, while create wraps a provider in a factory.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountListLoaderFactory implements Factory<AccountListLoader> {
  private final Provider<AccountRepository> repositoryProvider;

  public AccountListLoaderFactory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountListLoader get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountListLoaderFactory create(
      Provider<AccountRepository> repositoryProvider) {
    return new AccountListLoaderFactory(repositoryProvider);
  }

  /**
   * Static, so a loader can be built from a repository without any factory instance.
   */
  public static AccountListLoader newInstance(AccountRepository repository) {
    return new AccountListLoader(repository);
  }
}
