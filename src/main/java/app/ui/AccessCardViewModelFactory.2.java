/*
 * Builds an AccountsViewModel for Dagger from a PinResetManager, an AccountRepository and
 * FeatureFlags. get() delegates to getAccountsViewModel, which pulls one value from each provider
 * and passes them to newInstance. create is the static way to wrap the three providers, and
 * newInstance constructs the view model directly.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccessCardViewModelFactory implements Factory {
    private final Provider<PinResetManager> pinResetManagerProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<FeatureFlags> featureFlagsProvider;

    @Override
    public Object get() {
        // The raw Factory type makes this return Object, so callers cast the result to
        // AccountsViewModel.
        return getAccountsViewModel();
    }

    public AccessCardViewModelFactory(
            Provider<PinResetManager> pinResetManagerProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<FeatureFlags> featureFlagsProvider) {
        this.pinResetManagerProvider = pinResetManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Every call reads each provider again and constructs a fresh AccountsViewModel; whether the
     * inputs are shared depends on the providers' bindings.
     */
    public AccountsViewModel getAccountsViewModel() {
        return newInstance(
                pinResetManagerProvider.get(),
                accountRepositoryProvider.get(),
                featureFlagsProvider.get());
    }

    public static AccessCardViewModelFactory create(
            Provider<PinResetManager> pinResetManagerProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<FeatureFlags> featureFlagsProvider) {
        return new AccessCardViewModelFactory(
                pinResetManagerProvider,
                accountRepositoryProvider,
                featureFlagsProvider);
    }

    /**
     * Constructs the view model from ready dependencies in the order pin reset manager, account
     * repository, feature flags.
     */
    public static AccountsViewModel newInstance(
            PinResetManager pinResetManager,
            AccountRepository accountRepository,
            FeatureFlags featureFlags) {
        return new AccountsViewModel(
                pinResetManager,
                accountRepository,
                featureFlags);
    }
}
