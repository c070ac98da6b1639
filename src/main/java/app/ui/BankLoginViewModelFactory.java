/*
 * Builds a BankLoginViewModel for Dagger from five providers: Context, feature flags,
 * authentication repository, dashboard data loader and login analytics. get resolves each provider
 * once per call and passes the values to newViewModel, whose parameter order matches the
 * BankLoginViewModel constructor. create is the static entry point that wires the providers in.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.login.viewModel.BankLoginViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BankLoginViewModelFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;
    private final Provider<AuthenticationRepository> authRepositoryProvider;
    private final Provider<DashboardDataLoader> dashboardDataLoaderProvider;
    private final Provider<LoginAnalytics> loginAnalyticsProvider;

    public BankLoginViewModelFactory(Provider<Context> contextProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<AuthenticationRepository> authRepositoryProvider, Provider<DashboardDataLoader> dashboardDataLoaderProvider, Provider<LoginAnalytics> loginAnalyticsProvider) {
        this.contextProvider = contextProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.dashboardDataLoaderProvider = dashboardDataLoaderProvider;
        this.loginAnalyticsProvider = loginAnalyticsProvider;
    }

    /**
     * Providers are resolved left to right in argument order, so one that throws stops
     * construction before the later ones are called. Each call builds a fresh view model.
     */
    public BankLoginViewModel get() {
        return newViewModel(contextProvider.get(), featureFlagsProvider.get(), authRepositoryProvider.get(), dashboardDataLoaderProvider.get(), loginAnalyticsProvider.get());
    }

    public static BankLoginViewModelFactory create(Provider<Context> contextProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<AuthenticationRepository> authRepositoryProvider, Provider<DashboardDataLoader> dashboardDataLoaderProvider, Provider<LoginAnalytics> loginAnalyticsProvider) {
        return new BankLoginViewModelFactory(contextProvider, featureFlagsProvider, authRepositoryProvider, dashboardDataLoaderProvider, loginAnalyticsProvider);
    }

    /**
     * Kept apart from get so that callers holding already resolved dependencies can build the view
     * model without going through providers.
     */
    public static BankLoginViewModel newViewModel(Context context, FeatureFlags featureFlags, AuthenticationRepository authRepository, DashboardDataLoader dashboardDataLoader, LoginAnalytics loginAnalytics) {
        return new BankLoginViewModel(context, featureFlags, authRepository, dashboardDataLoader, loginAnalytics);
    }
}
