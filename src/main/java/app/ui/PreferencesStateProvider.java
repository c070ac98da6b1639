package app.ui;

/**
 * Each get builds a new PreferencesRepository from the API and the cache store taken at that
 * moment.
 */
public final class PreferencesStateProvider implements ProviderFactory {
  private final Provider2<PreferencesApi> api;

  private final Provider2<CacheStore> cacheStore;

  public PreferencesStateProvider(Provider2<PreferencesApi> api,
      Provider2<CacheStore> cacheStore) {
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

  public static PreferencesStateProvider create(Provider2<PreferencesApi> api,
      Provider2<CacheStore> cacheStore) {
    return new PreferencesStateProvider(api, cacheStore);
  }

  /**
   * Builds directly from instances, bypassing the providers.
   */
  public static PreferencesRepository create(PreferencesApi api, CacheStore cacheStore) {
    return new PreferencesRepository(api, cacheStore);
  }
}
