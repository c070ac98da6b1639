package app.ui;

/**
 * Despite its name, this supplies an OutageProvider built from feature flags and the outage API.
 */
public final class OutageViewModelProvider implements hZd {
    private final iaw<FeatureFlags> featureFlagsProvider;
    private final iaw<OutageApi> outageApiProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return provideOutageProvider();
    }

    public OutageViewModelProvider(iaw<FeatureFlags> featureFlagsProvider, iaw<OutageApi> outageApiProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
        this.outageApiProvider = outageApiProvider;
    }

    public OutageProvider provideOutageProvider() {
        // Both providers are read on each call, so every call yields a new OutageProvider.
        return new OutageProvider(this.featureFlagsProvider.MediaBrowserCompatCustomActionResultReceiver(), this.outageApiProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static OutageViewModelProvider create(iaw<FeatureFlags> featureFlagsProvider, iaw<OutageApi> outageApiProvider) {
        return new OutageViewModelProvider(featureFlagsProvider, outageApiProvider);
    }

    /**
     * Skips the providers for callers that already hold both dependencies.
     */
    public static OutageProvider newInstance(FeatureFlags featureFlags, OutageApi outageApi) {
        return new OutageProvider(featureFlags, outageApi);
    }
}
