package app.ui;

import dagger.internal.Factory;

/** Creates the CacheStore through its injected constructor. */
public final class CacheStore_Factory implements Factory<CacheStore> {
  private static final CacheStore_Factory INSTANCE = new CacheStore_Factory();

  @Override
  public CacheStore get() {
    return newInstance();
  }

  public static CacheStore_Factory create() {
    return INSTANCE;
  }

  public static CacheStore newInstance() {
    return new CacheStore();
  }
}
