package app.ui;

import java.util.List;

/**
 * Creates a new AuthenticationRepository on each get(), calling all ten providers once per call.
 */
public final class AuthenticationRepositoryFactory implements InstanceFactory {
  private final Provider2<FeatureFlags> featureFlagsProvider;

  /**
   * The provider yields the whole list of outage services, which is passed on as is, even when
   * empty.
   */
  private final Provider2<List<OutageService>> outageServicesProvider;

  private final Provider2<ClientTokenApi> clientTokenApiProvider;

  private final Provider2<AppsApi> appsApiProvider;

  private final Provider2<LoginApi> loginApiProvider;

  private final Provider2<SessionHandle> sessionHandleProvider;

  /**
   * Supplies an AccessTokenProvider instance; the field is named after that type, not after a
   * token.
   */
  private final Provider2<AccessTokenProvider> accessTokenProvider;

  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<AccountSyncTask> accountSyncTaskProvider;

  private final Provider2<CacheStore> cacheStoreProvider;

  public AuthenticationRepositoryFactory(Provider2<FeatureFlags> featureFlagsProvider,
      Provider2<List<OutageService>> outageServicesProvider,
      Provider2<ClientTokenApi> clientTokenApiProvider, Provider2<AppsApi> appsApiProvider,
      Provider2<LoginApi> loginApiProvider, Provider2<SessionHandle> sessionHandleProvider,
      Provider2<AccessTokenProvider> accessTokenProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<AccountSyncTask> accountSyncTaskProvider,
      Provider2<CacheStore> cacheStoreProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.outageServicesProvider = outageServicesProvider;
    this.clientTokenApiProvider = clientTokenApiProvider;
    this.appsApiProvider = appsApiProvider;
    this.loginApiProvider = loginApiProvider;
    this.sessionHandleProvider = sessionHandleProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.accountSyncTaskProvider = accountSyncTaskProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public Object get() {
    return getAuthenticationRepository();
  }

  public AuthenticationRepository getAuthenticationRepository() {
    // The argument order here must match the order used in newInstance.
    return new AuthenticationRepository(featureFlagsProvider.get(), outageServicesProvider.get(), clientTokenApiProvider.get(), appsApiProvider.get(), loginApiProvider.get(), sessionHandleProvider.get(), accessTokenProvider.get(), appPreferencesProvider.get(), accountSyncTaskProvider.get(), cacheStoreProvider.get());
  }

  public static AuthenticationRepositoryFactory create(
      Provider2<FeatureFlags> featureFlagsProvider,
      Provider2<List<OutageService>> outageServicesProvider,
      Provider2<ClientTokenApi> clientTokenApiProvider, Provider2<AppsApi> appsApiProvider,
      Provider2<LoginApi> loginApiProvider, Provider2<SessionHandle> sessionHandleProvider,
      Provider2<AccessTokenProvider> accessTokenProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<AccountSyncTask> accountSyncTaskProvider,
      Provider2<CacheStore> cacheStoreProvider) {
    return new AuthenticationRepositoryFactory(featureFlagsProvider, outageServicesProvider, clientTokenApiProvider, appsApiProvider, loginApiProvider, sessionHandleProvider, accessTokenProvider, appPreferencesProvider, accountSyncTaskProvider, cacheStoreProvider);
  }

  /**
   * Builds the repository from given instances, bypassing the providers.
   */
  public static AuthenticationRepository newInstance(FeatureFlags featureFlags,
      List<OutageService> outageServiceList, ClientTokenApi clientTokenApi, AppsApi appsApi,
      LoginApi loginApi, SessionHandle sessionHandle, AccessTokenProvider accessTokenProvider,
      AppPreferences appPreferences, AccountSyncTask accountSyncTask, CacheStore cacheStore) {
    return new AuthenticationRepository(featureFlags, outageServiceList, clientTokenApi, appsApi, loginApi, sessionHandle, accessTokenProvider, appPreferences, accountSyncTask, cacheStore);
  }
}
