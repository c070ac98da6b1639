/*
 * A Dagger factory that supplies TransferStateHolder instances built from FeatureFlags, with
 * static helpers to create the factory and to build a holder directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TransferStateHolder from whatever flags the wrapped provider yields at
 * that moment.
 */
public final class FeedbackPresenterProvider implements Factory<TransferStateHolder> {
    private final Provider<FeatureFlags> featureFlagsProvider;

    public FeedbackPresenterProvider(Provider<FeatureFlags> featureFlagsProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public TransferStateHolder get() {
        return holderFor(featureFlagsProvider.get());
    }

    public static FeedbackPresenterProvider of(Provider<FeatureFlags> featureFlagsProvider) {
        return new FeedbackPresenterProvider(featureFlagsProvider);
    }

    /**
     * Builds a holder straight from flags without a Provider; get delegates here.
     */
    public static TransferStateHolder holderFor(FeatureFlags featureFlags) {
        return new TransferStateHolder(featureFlags);
    }
}
