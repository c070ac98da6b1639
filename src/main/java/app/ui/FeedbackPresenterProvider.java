package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new FeatureFlagsConsumer from whatever flags the wrapped provider yields at
 * that moment.
 */
public final class FeedbackPresenterProvider implements Factory<FeatureFlagsConsumer> {
    private final Provider<FeatureFlags> featureFlagsProvider;

    public FeedbackPresenterProvider(Provider<FeatureFlags> featureFlagsProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public FeatureFlagsConsumer get() {
        return holderFor(featureFlagsProvider.get());
    }

    public static FeedbackPresenterProvider of(Provider<FeatureFlags> featureFlagsProvider) {
        return new FeedbackPresenterProvider(featureFlagsProvider);
    }

    public static FeatureFlagsConsumer holderFor(FeatureFlags featureFlags) {
        return new FeatureFlagsConsumer(featureFlags);
    }
}
