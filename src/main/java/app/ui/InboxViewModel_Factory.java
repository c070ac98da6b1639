package app.ui;

import android.app.Application;
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/** Creates an InboxViewModel through its injected constructor. */
public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Application> appContextProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<MobileBankingApi> mobileBankingApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherContextProvider;

  public InboxViewModel_Factory(Provider<InboxRepository> inboxRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<Application> appContextProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<MobileBankingApi> mobileBankingApiProvider, Provider<CoroutineDispatcher> dispatcherContextProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appContextProvider = appContextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.mobileBankingApiProvider = mobileBankingApiProvider;
    this.dispatcherContextProvider = dispatcherContextProvider;
  }

  @Override
  public InboxViewModel get() {
    return newInstance(inboxRepositoryProvider.get(), accountRepositoryProvider.get(), appContextProvider.get(), profileRepositoryProvider.get(), mobileBankingApiProvider.get(), dispatcherContextProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<InboxRepository> inboxRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<Application> appContextProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<MobileBankingApi> mobileBankingApiProvider, Provider<CoroutineDispatcher> dispatcherContextProvider) {
    return new InboxViewModel_Factory(inboxRepositoryProvider, accountRepositoryProvider, appContextProvider, profileRepositoryProvider, mobileBankingApiProvider, dispatcherContextProvider);
  }

  public static InboxViewModel newInstance(InboxRepository inboxRepository, AccountRepository accountRepository, Application appContext, ProfileRepository profileRepository, MobileBankingApi mobileBankingApi, CoroutineDispatcher dispatcherContext) {
    return new InboxViewModel(inboxRepository, accountRepository, appContext, profileRepository, mobileBankingApi, dispatcherContext);
  }
}
