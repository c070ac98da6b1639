/*
 * Builds MobileBankingRepository instances from a MobileBankingApi provider and a CacheStore
 * provider, resolving both only when get or getRepository is called. create only stores the
 * providers, while newInstance builds directly from given instances.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFactory2 implements Factory {
  private final Provider<MobileBankingApi> mobileBankingApiProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  public SessionFactory2(
      Provider<MobileBankingApi> mobileBankingApiProvider,
      Provider<CacheStore> cacheStoreProvider) {
    this.mobileBankingApiProvider = mobileBankingApiProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public Object get() {
    return getRepository();
  }

  /**
   * Each call takes fresh values from both providers and constructs a new repository.
   */
  public MobileBankingRepository getRepository() {
    return new MobileBankingRepository(mobileBankingApiProvider.get(), cacheStoreProvider.get());
  }

  public static SessionFactory2 create(
      Provider<MobileBankingApi> mobileBankingApiProvider,
      Provider<CacheStore> cacheStoreProvider) {
    return new SessionFactory2(mobileBankingApiProvider, cacheStoreProvider);
  }

  public static MobileBankingRepository newInstance(MobileBankingApi mobileBankingApi,
      CacheStore cacheStore) {
    return new MobileBankingRepository(mobileBankingApi, cacheStore);
  }
}
