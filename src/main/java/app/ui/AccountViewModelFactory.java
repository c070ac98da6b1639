package app.ui;

import android.app.Application;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountViewModelFactory implements Factory<AccountInsightsPresenter> {
    private final Provider<InsightsDashboardModel> insightsModelProvider;
    private final Provider<InsightsDataSource> insightsDataProvider;
    private final Provider<AccountRepository> repositoryProvider;
    private final Provider<Application> applicationProvider;

    public AccountViewModelFactory(Provider<InsightsDashboardModel> insightsModelProvider, Provider<InsightsDataSource> insightsDataProvider, Provider<AccountRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.insightsModelProvider = insightsModelProvider;
        this.insightsDataProvider = insightsDataProvider;
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountInsightsPresenter get() {
        return createPresenter();
    }

    public AccountInsightsPresenter createPresenter() {
        return newInstance(insightsModelProvider.get(), insightsDataProvider.get(), repositoryProvider.get(), applicationProvider.get());
    }

    public static AccountViewModelFactory create(Provider<InsightsDashboardModel> insightsModelProvider, Provider<InsightsDataSource> insightsDataProvider, Provider<AccountRepository> repositoryProvider, Provider<Application> applicationProvider) {
        return new AccountViewModelFactory(insightsModelProvider, insightsDataProvider, repositoryProvider, applicationProvider);
    }

    public static AccountInsightsPresenter newInstance(InsightsDashboardModel insightsModel, InsightsDataSource insightsData, AccountRepository repository, Application application) {
        return new AccountInsightsPresenter(insightsModel, insightsData, repository, application);
    }
}
