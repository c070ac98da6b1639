package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;

/**
 * Produces a CardLockViewModel rather than an object named after this class. get() returns it as
 * Object, so callers must cast.
 */
public final class AccessCardUseCaseFactory implements Factory {
    private final Provider2<PinResetManager> pinResetManagerProvider;

    private final Provider2<AccountRepository> accountRepositoryProvider;

    private final Provider2<FeatureFlags> featureFlagsProvider;

    @Override
    public Object get() {
        return getCardLockViewModel();
    }

    public AccessCardUseCaseFactory(
            Provider2<PinResetManager> pinResetManagerProvider,
            Provider2<AccountRepository> accountRepositoryProvider,
            Provider2<FeatureFlags> featureFlagsProvider) {
        this.pinResetManagerProvider = pinResetManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Asks each provider afresh and builds a new view model on every call. Nothing is cached here.
     */
    public CardLockViewModel getCardLockViewModel() {
        return newInstance(
                pinResetManagerProvider.get(),
                accountRepositoryProvider.get(),
                featureFlagsProvider.get());
    }

    public static AccessCardUseCaseFactory create(
            Provider2<PinResetManager> pinResetManagerProvider,
            Provider2<AccountRepository> accountRepositoryProvider,
            Provider2<FeatureFlags> featureFlagsProvider) {
        return new AccessCardUseCaseFactory(
                pinResetManagerProvider,
                accountRepositoryProvider,
                featureFlagsProvider);
    }

    /**
     * Builds straight from dependencies already in hand, bypassing the providers.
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
