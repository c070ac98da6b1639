/*
 * Factory that builds a MultifactorCache around a CacheStore. get and provide take the store from
 * its Provider on each call. The static create overloads either wrap a Provider in a new factory
 * or build the cache directly.
 */
package app.ui;

import ca.teldelor.MobileBanking.multifactorauthentication.repository.MultifactorCache;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MultifactorCacheProvider implements Factory {
  private final Provider<CacheStore> cacheStore;

  public MultifactorCacheProvider(Provider<CacheStore> cacheStore) {
    this.cacheStore = cacheStore;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MultifactorCache provide() {
    return new MultifactorCache(cacheStore.get());
  }

  public static MultifactorCacheProvider create(Provider<CacheStore> cacheStore) {
    return new MultifactorCacheProvider(cacheStore);
  }

  public static MultifactorCache create(CacheStore cacheStore) {
    return new MultifactorCache(cacheStore);
  }
}
