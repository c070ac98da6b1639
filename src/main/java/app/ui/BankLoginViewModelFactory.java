package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.login.viewModel.BankLoginViewModel;

import app.ui.hZd;

public final class BankLoginViewModelFactory implements hZd {
    private final Provider2<Context> contextProvider;
    private final Provider2<FeatureFlags> featureFlagsProvider;
    private final Provider2<AuthenticationRepository> authRepositoryProvider;
    private final Provider2<DashboardDataLoader> dashboardDataLoaderProvider;
    private final Provider2<LoginAnalytics> loginAnalyticsProvider;

    public BankLoginViewModelFactory(Provider2<Context> contextProvider, Provider2<FeatureFlags> featureFlagsProvider, Provider2<AuthenticationRepository> authRepositoryProvider, Provider2<DashboardDataLoader> dashboardDataLoaderProvider, Provider2<LoginAnalytics> loginAnalyticsProvider) {
        this.contextProvider = contextProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.dashboardDataLoaderProvider = dashboardDataLoaderProvider;
        this.loginAnalyticsProvider = loginAnalyticsProvider;
    }

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return get();
    }

    public BankLoginViewModel get() {
        return newViewModel(contextProvider.get(), featureFlagsProvider.get(), authRepositoryProvider.get(), dashboardDataLoaderProvider.get(), loginAnalyticsProvider.get());
    }

    public static BankLoginViewModelFactory create(Provider2<Context> contextProvider, Provider2<FeatureFlags> featureFlagsProvider, Provider2<AuthenticationRepository> authRepositoryProvider, Provider2<DashboardDataLoader> dashboardDataLoaderProvider, Provider2<LoginAnalytics> loginAnalyticsProvider) {
        return new BankLoginViewModelFactory(contextProvider, featureFlagsProvider, authRepositoryProvider, dashboardDataLoaderProvider, loginAnalyticsProvider);
    }

    public static BankLoginViewModel newViewModel(Context context, FeatureFlags featureFlags, AuthenticationRepository authRepository, DashboardDataLoader dashboardDataLoader, LoginAnalytics loginAnalytics) {
        return new BankLoginViewModel(context, featureFlags, authRepository, dashboardDataLoader, loginAnalytics);
    }
}
