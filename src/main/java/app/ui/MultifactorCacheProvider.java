package app.ui;

import ca.teldelor.MobileBanking.multifactorauthentication.repository.MultifactorCache;

/**
 * Each get builds a new MultifactorCache, taking the store from the provider at that moment.
 */
public final class MultifactorCacheProvider implements ProviderFactory {
  private final Provider2<CacheStore> cacheStore;

  public MultifactorCacheProvider(Provider2<CacheStore> cacheStore) {
    this.cacheStore = cacheStore;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MultifactorCache provide() {
    return new MultifactorCache(cacheStore.get());
  }

  public static MultifactorCacheProvider create(Provider2<CacheStore> cacheStore) {
    return new MultifactorCacheProvider(cacheStore);
  }

  public static MultifactorCache create(CacheStore cacheStore) {
    return new MultifactorCache(cacheStore);
  }
}
