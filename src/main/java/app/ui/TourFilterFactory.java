package app.ui;

/**
 * Every call creates a new TourFilter. All four dependencies are fetched from their providers at
 * that moment, so filters share only what the providers share.
 */
public final class TourFilterFactory implements hZd {
    private final iaw<ToursRepository> toursRepositoryProvider;
    private final iaw<LegacyAccountsRepository> accountsRepositoryProvider;
    private final iaw<FeatureFlags> featureFlagsProvider;
    private final iaw<CacheStore> cacheStoreProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return createTourFilter();
    }

    public TourFilterFactory(iaw<ToursRepository> toursRepositoryProvider, iaw<LegacyAccountsRepository> accountsRepositoryProvider, iaw<FeatureFlags> featureFlagsProvider, iaw<CacheStore> cacheStoreProvider) {
        this.toursRepositoryProvider = toursRepositoryProvider;
        this.accountsRepositoryProvider = accountsRepositoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    public TourFilter createTourFilter() {
        // Argument order must match the TourFilter constructor: tours, accounts, feature flags,
        // then cache.
        return new TourFilter(toursRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver(),
                accountsRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver(),
                featureFlagsProvider.MediaBrowserCompatCustomActionResultReceiver(),
                cacheStoreProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static TourFilterFactory create(iaw<ToursRepository> toursRepositoryProvider, iaw<LegacyAccountsRepository> accountsRepositoryProvider, iaw<FeatureFlags> featureFlagsProvider, iaw<CacheStore> cacheStoreProvider) {
        return new TourFilterFactory(toursRepositoryProvider, accountsRepositoryProvider, featureFlagsProvider, cacheStoreProvider);
    }

    /**
     * For callers that already hold all four dependencies.
     */
    public static TourFilter newInstance(ToursRepository toursRepository, LegacyAccountsRepository accountsRepository, FeatureFlags featureFlags, CacheStore cacheStore) {
        return new TourFilter(toursRepository, accountsRepository, featureFlags, cacheStore);
    }
}
