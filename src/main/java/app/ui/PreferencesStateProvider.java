/*
 * Factory that builds a PreferencesRepository from a PreferencesApi and a CacheStore, asking both
 * providers on each get call, so each call yields a new repository. The static create taking plain
 * arguments builds one directly, and the one taking providers returns a new factory.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreferencesStateProvider implements Factory {
  private final Provider<PreferencesApi> api;

  private final Provider<CacheStore> cacheStore;

  public PreferencesStateProvider(Provider<PreferencesApi> api,
      Provider<CacheStore> cacheStore) {
    this.api = api;
    this.cacheStore = cacheStore;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PreferencesRepository provide() {
    return new PreferencesRepository(api.get(), cacheStore.get());
  }

  public static PreferencesStateProvider create(Provider<PreferencesApi> api,
      Provider<CacheStore> cacheStore) {
    return new PreferencesStateProvider(api, cacheStore);
  }

  public static PreferencesRepository create(PreferencesApi api, CacheStore cacheStore) {
    return new PreferencesRepository(api, cacheStore);
  }
}
