/*
 * Dagger factory for StatementsViewModel, holding providers for the statement downloader, the
 * account repository, the profile repository and a coroutine dispatcher. Each get() call reads all
 * four providers and builds a new view model. The static create and newInstance methods let
 * generated code build the factory or the view model directly.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class StatementViewModelFactory implements Factory {
  private final Provider<StatementDownloader> statementDownloader;

  private final Provider<AccountRepository> accountRepository;

  private final Provider<ProfileRepository> profileRepository;

  /**
   * Supplies the CoroutineDispatcher handed to the view model as its fourth argument.
   */
  private final Provider<CoroutineDispatcher> appContext;

  public StatementViewModelFactory(Provider<StatementDownloader> statementDownloader,
      Provider<AccountRepository> accountRepository, Provider<ProfileRepository> profileRepository,
      Provider<CoroutineDispatcher> appContext) {
    this.statementDownloader=statementDownloader;
    this.accountRepository=accountRepository;
    this.profileRepository=profileRepository;
    this.appContext=appContext;
  }

  public StatementsViewModel createViewModel() {
    // The argument order must match the StatementsViewModel constructor: downloader, accounts,
    // profile, dispatcher.
    return newInstance(statementDownloader.get(), accountRepository.get(), profileRepository.get(), appContext.get());
  }

  public static StatementViewModelFactory create(Provider<StatementDownloader> statementDownloader,
      Provider<AccountRepository> accountRepository, Provider<ProfileRepository> profileRepository,
      Provider<CoroutineDispatcher> appContext) {
    return new StatementViewModelFactory(statementDownloader, accountRepository, profileRepository, appContext);
  }

  public static StatementsViewModel newInstance(StatementDownloader statementDownloader,
      AccountRepository accountRepository, ProfileRepository profileRepository,
      CoroutineDispatcher appContext) {
    return new StatementsViewModel(statementDownloader, accountRepository, profileRepository, appContext);
  }

  @Override
  public Object get() {
    return createViewModel();
  }
}
