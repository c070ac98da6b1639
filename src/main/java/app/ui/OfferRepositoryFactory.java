/*
 * Dagger factory for OfferRepository. It stores four Providers, and on each get or
 * getOfferRepository call it asks each one for a value. It then passes the four results to the
 * OfferRepository constructor in field order. create wraps the providers, while newInstance builds
 * the repository from ready values without any providers.
 */
package app.ui;

import ca.teldelor.MobileBanking.campaigns.data.OfferRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

public final class OfferRepositoryFactory implements Factory {
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the fourth and last constructor argument.
   */
  private final Provider<CoroutineDispatcher> appContextProvider;

  public OfferRepositoryFactory(Provider<CacheStore> cacheStoreProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ConfigService> configServiceProvider,
      Provider<CoroutineDispatcher> appContextProvider) {
    this.cacheStoreProvider = cacheStoreProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.configServiceProvider = configServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Object get() {
    return getOfferRepository();
  }

  /**
   * Provider values are resolved at call time, not when the factory is constructed, and each call
   * builds a new repository.
   */
  public OfferRepository getOfferRepository() {
    return new OfferRepository(cacheStoreProvider.get(), featureFlagsProvider.get(), configServiceProvider.get(), appContextProvider.get());
  }

  public static OfferRepositoryFactory create(Provider<CacheStore> cacheStoreProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ConfigService> configServiceProvider,
      Provider<CoroutineDispatcher> appContextProvider) {
    return new OfferRepositoryFactory(cacheStoreProvider, featureFlagsProvider, configServiceProvider, appContextProvider);
  }

  public static OfferRepository newInstance(CacheStore cacheStore, FeatureFlags featureFlags,
      ConfigService configService, CoroutineDispatcher appContext) {
    return new OfferRepository(cacheStore, featureFlags, configService, appContext);
  }
}
