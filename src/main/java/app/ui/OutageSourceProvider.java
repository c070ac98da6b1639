package app.ui;

import android.app.Application;

/**
 * Supplies OutageDataSource. Its own constructor takes feature flags first, then the application,
 * in the same order as OutageDataSource.
 */
public final class OutageSourceProvider implements hZd {
    private final iaw<Application> applicationProvider;
    private final iaw<FeatureFlags> featureFlagsProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return provideOutageSource();
    }

    public OutageSourceProvider(iaw<FeatureFlags> featureFlagsProvider, iaw<Application> applicationProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
        this.applicationProvider = applicationProvider;
    }

    public OutageDataSource provideOutageSource() {
        // A new OutageDataSource on every call, with both dependencies read from their providers
        // at that moment. Nothing is cached.
        return new OutageDataSource(this.featureFlagsProvider.MediaBrowserCompatCustomActionResultReceiver(), this.applicationProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static OutageSourceProvider create(iaw<FeatureFlags> featureFlagsProvider, iaw<Application> applicationProvider) {
        return new OutageSourceProvider(featureFlagsProvider, applicationProvider);
    }

    /**
     * Skips the providers for callers that already hold the flags and the application.
     */
    public static OutageDataSource newInstance(FeatureFlags featureFlags, Application application) {
        return new OutageDataSource(featureFlags, application);
    }
}
