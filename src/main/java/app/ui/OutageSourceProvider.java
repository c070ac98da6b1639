/*
 * Dagger factory for OutageDataSource: get builds a new instance on every call from the current
 * values of the two providers. create wraps the providers, and newInstance takes the values
 * directly.
 */
package app.ui;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OutageSourceProvider implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;

    @Override
    public Object get() {
        // Nothing is cached, so two calls to get return two distinct OutageDataSource objects.
        return provideOutageSource();
    }

    public OutageSourceProvider(Provider<FeatureFlags> featureFlagsProvider, Provider<Application> applicationProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
        this.applicationProvider = applicationProvider;
    }

    public OutageDataSource provideOutageSource() {
        // Feature flags are fetched before the application, and a null from either provider makes
        // the OutageDataSource constructor throw.
        return new OutageDataSource(this.featureFlagsProvider.get(), this.applicationProvider.get());
    }

    public static OutageSourceProvider create(Provider<FeatureFlags> featureFlagsProvider, Provider<Application> applicationProvider) {
        return new OutageSourceProvider(featureFlagsProvider, applicationProvider);
    }

    public static OutageDataSource newInstance(FeatureFlags featureFlags, Application application) {
        return new OutageDataSource(featureFlags, application);
    }
}
