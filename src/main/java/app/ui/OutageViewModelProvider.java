/*
 * Dagger factory that builds an OutageProvider from FeatureFlags and OutageApi providers. get,
 * provideOutageProvider and newInstance each construct a new one, with newInstance taking values
 * instead of providers.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OutageViewModelProvider implements Factory {
    private final Provider<FeatureFlags> featureFlagsProvider;
    private final Provider<OutageApi> outageApiProvider;

    @Override
    public Object get() {
        return provideOutageProvider();
    }

    public OutageViewModelProvider(Provider<FeatureFlags> featureFlagsProvider, Provider<OutageApi> outageApiProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
        this.outageApiProvider = outageApiProvider;
    }

    public OutageProvider provideOutageProvider() {
        // Each call reads both providers again, feature flags first, so what it receives depends
        // on how those providers are scoped.
        return new OutageProvider(this.featureFlagsProvider.get(), this.outageApiProvider.get());
    }

    public static OutageViewModelProvider create(Provider<FeatureFlags> featureFlagsProvider, Provider<OutageApi> outageApiProvider) {
        return new OutageViewModelProvider(featureFlagsProvider, outageApiProvider);
    }

    public static OutageProvider newInstance(FeatureFlags featureFlags, OutageApi outageApi) {
        return new OutageProvider(featureFlags, outageApi);
    }
}
