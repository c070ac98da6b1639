package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;

/**
 * Injection factory. get() asks the provider for a repository on every call and builds a new
 * loader each time.
 */
public final class AccountListLoaderFactory implements Factory<AccountListLoader> {
  private final Provider2<AccountRepository> repositoryProvider;

  public AccountListLoaderFactory(Provider2<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountListLoader get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountListLoaderFactory create(
      Provider2<AccountRepository> repositoryProvider) {
    return new AccountListLoaderFactory(repositoryProvider);
  }

  /**
   * Builds a loader directly, bypassing the provider.
   */
  public static AccountListLoader newInstance(AccountRepository repository) {
    return new AccountListLoader(repository);
  }
}
