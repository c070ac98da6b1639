/*
 * Builds AccountsViewModel instances for Dagger from four providers: account repository, insight
 * card repository, offer repository and a coroutine dispatcher. get() takes one value from each
 * provider and passes them to newInstance in constructor order. Whether the dependencies are
 * shared depends on the providers' scoping, and this factory caches nothing.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import ca.teldelor.MobileBanking.campaigns.data.OfferRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class OfferFlowFactory implements Factory<AccountsViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<InsightCardRepository> insightCardRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  /**
   * Although it is named after an app context, it supplies a CoroutineDispatcher, which becomes
   * the view model's fourth constructor argument.
   */
  private final Provider<CoroutineDispatcher> appContextProvider;

  public OfferFlowFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<InsightCardRepository> insightCardRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<CoroutineDispatcher> appContextProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.insightCardRepositoryProvider = insightCardRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccountsViewModel get() {
    // Every call creates a new view model, with the providers asked in the same order as the
    // constructor parameters.
    return newInstance(accountRepositoryProvider.get(), insightCardRepositoryProvider.get(), offerRepositoryProvider.get(), appContextProvider.get());
  }

  public static OfferFlowFactory create(Provider<AccountRepository> accountRepositoryProvider,
      Provider<InsightCardRepository> insightCardRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<CoroutineDispatcher> appContextProvider) {
    return new OfferFlowFactory(accountRepositoryProvider, insightCardRepositoryProvider, offerRepositoryProvider, appContextProvider);
  }

  /**
   * The argument order must match the AccountsViewModel constructor, because every parameter has a
   * different type and a reordering here would not compile.
   */
  public static AccountsViewModel newInstance(AccountRepository accountRepository,
      InsightCardRepository insightCardRepository, OfferRepository offerRepository,
      CoroutineDispatcher appContext) {
    return new AccountsViewModel(accountRepository, insightCardRepository, offerRepository, appContext);
  }
}
