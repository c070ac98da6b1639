package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a FeeWaiverRepository through its injected constructor. */
public final class FeeWaiverRepository_Factory implements Factory<FeeWaiverRepository> {
  private final Provider<MobileBankingApi> apiProvider;

  private final Provider<CacheStore> cacheProvider;

  public FeeWaiverRepository_Factory(Provider<MobileBankingApi> apiProvider, Provider<CacheStore> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FeeWaiverRepository get() {
    return newInstance(apiProvider.get(), cacheProvider.get());
  }

  public static FeeWaiverRepository_Factory create(Provider<MobileBankingApi> apiProvider, Provider<CacheStore> cacheProvider) {
    return new FeeWaiverRepository_Factory(apiProvider, cacheProvider);
  }

  public static FeeWaiverRepository newInstance(MobileBankingApi api, CacheStore cache) {
    return new FeeWaiverRepository(api, cache);
  }
}
