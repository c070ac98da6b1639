/*
 * Dagger factory for TourFilter: get builds a new filter from the four providers each time, while
 * newInstance builds one from dependencies already at hand.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TourFilterFactory implements Factory {
    private final Provider<ToursRepository> toursRepositoryProvider;
    private final Provider<LegacyAccountsRepository> accountsRepositoryProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;
    private final Provider<CacheStore> cacheStoreProvider;

    @Override
    public Object get() {
        // No caching: each call pulls fresh values from every provider, so whether they are shared
        // depends on the providers themselves.
        return createTourFilter();
    }

    public TourFilterFactory(Provider<ToursRepository> toursRepositoryProvider, Provider<LegacyAccountsRepository> accountsRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<CacheStore> cacheStoreProvider) {
        this.toursRepositoryProvider = toursRepositoryProvider;
        this.accountsRepositoryProvider = accountsRepositoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    public TourFilter createTourFilter() {
        // Argument order must match the TourFilter constructor: tours, accounts, feature flags,
        // cache.
        return new TourFilter(toursRepositoryProvider.get(),
                accountsRepositoryProvider.get(),
                featureFlagsProvider.get(),
                cacheStoreProvider.get());
    }

    public static TourFilterFactory create(Provider<ToursRepository> toursRepositoryProvider, Provider<LegacyAccountsRepository> accountsRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<CacheStore> cacheStoreProvider) {
        return new TourFilterFactory(toursRepositoryProvider, accountsRepositoryProvider, featureFlagsProvider, cacheStoreProvider);
    }

    public static TourFilter newInstance(ToursRepository toursRepository, LegacyAccountsRepository accountsRepository, FeatureFlags featureFlags, CacheStore cacheStore) {
        // No provider is involved; the caller supplies all four dependencies.
        return new TourFilter(toursRepository, accountsRepository, featureFlags, cacheStore);
    }
}
