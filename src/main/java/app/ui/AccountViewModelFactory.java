/*
 * Dagger factory for AccountInsightsPresenter. get() delegates to createPresenter(), which reads
 * the four providers (insights model, fee-waiver repository, account repository, application) and
 * passes the values to newInstance in constructor order. The static create() only packages the
 * providers. Nothing is resolved until get() is called, and no instance is kept between calls.
 */
package app.ui;

import android.app.Application;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountViewModelFactory implements Factory<AccountInsightsPresenter> {
    /**
     * Providers are held unresolved, so each dependency is obtained only when a presenter is
     * built.
     */
    private final Provider<InsightsDashboardModel> insightsModelProvider;
    private final Provider<FeeWaiverRepository> feeWaiverRepositoryProvider;
    private final Provider<AccountRepository> repositoryProvider;
    private final Provider<Application> applicationProvider;

    public AccountViewModelFactory(Provider<InsightsDashboardModel> insightsModelProvider, Provider<FeeWaiverRepository> feeWaiverRepositoryProvider, Provider<AccountRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.insightsModelProvider = insightsModelProvider;
        this.feeWaiverRepositoryProvider = feeWaiverRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountInsightsPresenter get() {
        return createPresenter();
    }

    public AccountInsightsPresenter createPresenter() {
        // Each call reads all four providers, so every get() builds a separate presenter.
        return newInstance(insightsModelProvider.get(), feeWaiverRepositoryProvider.get(), repositoryProvider.get(), applicationProvider.get());
    }

    public static AccountViewModelFactory create(Provider<InsightsDashboardModel> insightsModelProvider, Provider<FeeWaiverRepository> feeWaiverRepositoryProvider, Provider<AccountRepository> repositoryProvider, Provider<Application> applicationProvider) {
        return new AccountViewModelFactory(insightsModelProvider, feeWaiverRepositoryProvider, repositoryProvider, applicationProvider);
    }

    /**
     * Builds the presenter directly from resolved values, with no provider lookup.
     */
    public static AccountInsightsPresenter newInstance(InsightsDashboardModel insightsModel, FeeWaiverRepository feeWaiverRepository, AccountRepository repository, Application application) {
        return new AccountInsightsPresenter(insightsModel, feeWaiverRepository, repository, application);
    }
}
