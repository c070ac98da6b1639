/*
 * Dagger factory for MfaChallengeViewModel. It stores providers for the feature flags and the
 * multifactor manager, and on every get or build it asks both providers for a value and constructs
 * a new view model. The static create and createViewModel methods build the factory, or the view
 * model, straight from given arguments.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DualProviderFactory implements Factory {
    private final Provider<FeatureFlags> featureFlags;
    private final Provider<MultifactorManager> multifactorManager;

    public static MfaChallengeViewModel createViewModel(FeatureFlags featureFlags, MultifactorManager multifactorManager) {
        return new MfaChallengeViewModel(featureFlags, multifactorManager);
    }

    @Override
    public Object get() {
        return this.build();
    }

    public DualProviderFactory(Provider<FeatureFlags> featureFlags, Provider<MultifactorManager> multifactorManager) {
        this.featureFlags = featureFlags;
        this.multifactorManager = multifactorManager;
    }

    public MfaChallengeViewModel build() {
        return new MfaChallengeViewModel(this.featureFlags.get(), this.multifactorManager.get());
    }

    public static DualProviderFactory create(Provider<FeatureFlags> featureFlags, Provider<MultifactorManager> multifactorManager) {
        return new DualProviderFactory(featureFlags, multifactorManager);
    }
}
