/*
 * Dagger factory that builds a ChatHeadViewModel from three providers. Both get() and
 * createViewModel() read a value from each provider on every call and pass the values to
 * newInstance, which runs the constructor. The static create() only wraps the providers in a new
 * factory. Nothing is cached, so each get() builds a new view model.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountContextFactory implements Factory<ChatHeadViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<AccountRepository> repositoryProvider;
    private final Provider<SurveyRepository> surveyRepositoryProvider;

    public AccountContextFactory(Provider<Context> contextProvider, Provider<AccountRepository> repositoryProvider, Provider<SurveyRepository> surveyRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.surveyRepositoryProvider = surveyRepositoryProvider;
    }

    @Override
    public ChatHeadViewModel get() {
        return createViewModel();
    }

    public ChatHeadViewModel createViewModel() {
        // Providers are read in constructor-argument order: context, account repository, then
        // survey repository.
        return newInstance(contextProvider.get(), repositoryProvider.get(), surveyRepositoryProvider.get());
    }

    public static AccountContextFactory create(Provider<Context> contextProvider, Provider<AccountRepository> repositoryProvider, Provider<SurveyRepository> surveyRepositoryProvider) {
        return new AccountContextFactory(contextProvider, repositoryProvider, surveyRepositoryProvider);
    }

    /**
     * Builds the view model directly from values that are already resolved, with no provider
     * lookup.
     */
    public static ChatHeadViewModel newInstance(Context context, AccountRepository repository, SurveyRepository surveyRepository) {
        return new ChatHeadViewModel(context, repository, surveyRepository);
    }
}
