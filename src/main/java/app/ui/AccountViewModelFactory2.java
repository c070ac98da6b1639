/*
 * Builds a ContactUsViewModel for Dagger from an AccountRepository and FeatureFlags. get takes one
 * instance from each provider at call time and hands both to newViewModel, which generated code
 * can also call directly with dependencies it already has.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountViewModelFactory2 implements Factory {
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;

    public AccountViewModelFactory2(Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Each call asks both providers again and returns a new view model; nothing is cached here, so
     * any scoping comes from the providers.
     */
    public ContactUsViewModel get() {
        return newViewModel(accountRepositoryProvider.get(), featureFlagsProvider.get());
    }

    public static AccountViewModelFactory2 create(Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
        return new AccountViewModelFactory2(accountRepositoryProvider, featureFlagsProvider);
    }

    public static ContactUsViewModel newViewModel(AccountRepository accountRepository, FeatureFlags featureFlags) {
        return new ContactUsViewModel(accountRepository, featureFlags);
    }
}
