package app.ui;

import app.ui.Factory;
import app.ui.iaw;

/**
 * Each get() builds a new FeatureFlagsConsumer from whatever flags the wrapped provider yields at
 * that moment.
 */
public final class FeedbackPresenterProvider implements Factory<FeatureFlagsConsumer> {
    private final iaw<FeatureFlags> featureFlagsProvider;

    public FeedbackPresenterProvider(iaw<FeatureFlags> featureFlagsProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public FeatureFlagsConsumer get() {
        return holderFor(featureFlagsProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static FeedbackPresenterProvider of(iaw<FeatureFlags> featureFlagsProvider) {
        return new FeedbackPresenterProvider(featureFlagsProvider);
    }

    public static FeatureFlagsConsumer holderFor(FeatureFlags featureFlags) {
        return new FeatureFlagsConsumer(featureFlags);
    }
}
