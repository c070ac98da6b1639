/*
 * Dagger factory for SessionHandle. Each get or getSessionHandle call reads the CacheStore
 * provider and builds a new SessionHandle around the result. newInstance wraps a given CacheStore
 * directly.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionHandleFactory implements Factory {
  private final Provider<CacheStore> cacheStoreProvider;

  public SessionHandleFactory(Provider<CacheStore> cacheStoreProvider) {
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public Object get() {
    return getSessionHandle();
  }

  public SessionHandle getSessionHandle() {
    return new SessionHandle(cacheStoreProvider.get());
  }

  public static SessionHandleFactory create(Provider<CacheStore> cacheStoreProvider) {
    return new SessionHandleFactory(cacheStoreProvider);
  }

  public static SessionHandle newInstance(CacheStore cacheStore) {
    return new SessionHandle(cacheStore);
  }
}
