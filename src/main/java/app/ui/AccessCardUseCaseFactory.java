/*
 * Builds a CardLockViewModel from a PinResetManager, an AccountRepository and FeatureFlags for
 * Dagger. get() routes through getCardLockViewModel, which reads one value from each provider and
 * hands them to newInstance in that order. create wraps the three providers, and newInstance
 * builds the view model straight from dependencies already in hand.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccessCardUseCaseFactory implements Factory {
    private final Provider<PinResetManager> pinResetManagerProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<FeatureFlags> featureFlagsProvider;

    @Override
    public Object get() {
        // Returns Object because the class implements the raw Factory type; callers receive a
        // CardLockViewModel and must cast it.
        return getCardLockViewModel();
    }

    public AccessCardUseCaseFactory(
            Provider<PinResetManager> pinResetManagerProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<FeatureFlags> featureFlagsProvider) {
        this.pinResetManagerProvider = pinResetManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Each call asks all three providers again and always constructs a new view model. Whether its
     * dependencies are new or shared depends on how those providers are bound.
     */
    public CardLockViewModel getCardLockViewModel() {
        return newInstance(
                pinResetManagerProvider.get(),
                accountRepositoryProvider.get(),
                featureFlagsProvider.get());
    }

    public static AccessCardUseCaseFactory create(
            Provider<PinResetManager> pinResetManagerProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<FeatureFlags> featureFlagsProvider) {
        return new AccessCardUseCaseFactory(
                pinResetManagerProvider,
                accountRepositoryProvider,
                featureFlagsProvider);
    }

    /**
     * Usable without providers when the dependencies are already available; the argument order
     * matches the CardLockViewModel constructor.
     */
    public static CardLockViewModel newInstance(
            PinResetManager pinResetManager,
            AccountRepository accountRepository,
            FeatureFlags featureFlags) {
        return new CardLockViewModel(
                pinResetManager,
                accountRepository,
                featureFlags);
    }
}
