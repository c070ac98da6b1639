package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;

import app.ui.hZd;

public final class AccountViewModelFactory2 implements hZd {
    private final Provider2<AccountRepository> accountRepositoryProvider;
    private final Provider2<FeatureFlags> featureFlagsProvider;

    public AccountViewModelFactory2(Provider2<AccountRepository> accountRepositoryProvider, Provider2<FeatureFlags> featureFlagsProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return get();
    }

    public ContactUsViewModel get() {
        return newViewModel(accountRepositoryProvider.get(), featureFlagsProvider.get());
    }

    public static AccountViewModelFactory2 create(Provider2<AccountRepository> accountRepositoryProvider, Provider2<FeatureFlags> featureFlagsProvider) {
        return new AccountViewModelFactory2(accountRepositoryProvider, featureFlagsProvider);
    }

    public static ContactUsViewModel newViewModel(AccountRepository accountRepository, FeatureFlags featureFlags) {
        return new ContactUsViewModel(accountRepository, featureFlags);
    }
}
