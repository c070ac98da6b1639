/*
 * Dagger factory that builds a CampaignRepository from an API provider and a cache store provider.
 * get() takes one value from each provider on every call and passes them to newInstance, so
 * whether repositories are shared depends on the scoping of those providers.
 */
package app.ui;

import ca.teldelor.MobileBanking.campaigns.data.CampaignRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CampaignRepositoryFactory implements Factory<CampaignRepository> {
  private final Provider<MobileBankingApi> mobileBankingApiProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  public CampaignRepositoryFactory(Provider<MobileBankingApi> mobileBankingApiProvider,
      Provider<CacheStore> cacheStoreProvider) {
    this.mobileBankingApiProvider = mobileBankingApiProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public CampaignRepository get() {
    // The API is requested before the cache store, matching the repository constructor's parameter
    // order.
    return newInstance(mobileBankingApiProvider.get(), cacheStoreProvider.get());
  }

  public static CampaignRepositoryFactory create(Provider<MobileBankingApi> mobileBankingApiProvider,
      Provider<CacheStore> cacheStoreProvider) {
    return new CampaignRepositoryFactory(mobileBankingApiProvider, cacheStoreProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static CampaignRepository newInstance(MobileBankingApi mobileBankingApi,
      CacheStore cacheStore) {
    return new CampaignRepository(mobileBankingApi, cacheStore);
  }
}
