/*
 * Builds AuthenticationRepository objects for Dagger from ten Providers kept in fields. The
 * constructor and the static create only store the providers, and nothing is resolved at that
 * point. Resolution happens when get or getAuthenticationRepository runs: it calls each provider's
 * get and passes the ten results to the repository constructor in a fixed order. The static
 * newInstance skips providers entirely, taking the ten ready dependencies directly in that same
 * order.
 */
package app.ui;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AuthenticationRepositoryFactory implements Factory {
  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * This provider yields the whole list of outage services as one value, not one element per call.
   */
  private final Provider<List<OutageService>> outageServicesProvider;

  private final Provider<ClientTokenApi> clientTokenApiProvider;

  private final Provider<AppsApi> appsApiProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<SessionHandle> sessionHandleProvider;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AccountSyncTask> accountSyncTaskProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  public AuthenticationRepositoryFactory(Provider<FeatureFlags> featureFlagsProvider,
      Provider<List<OutageService>> outageServicesProvider,
      Provider<ClientTokenApi> clientTokenApiProvider, Provider<AppsApi> appsApiProvider,
      Provider<LoginApi> loginApiProvider, Provider<SessionHandle> sessionHandleProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AccountSyncTask> accountSyncTaskProvider,
      Provider<CacheStore> cacheStoreProvider) {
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

  /**
   * Returns the repository typed as Object, as the raw Factory interface requires. Callers wanting
   * the concrete type use getAuthenticationRepository.
   */
  @Override
  public Object get() {
    return getAuthenticationRepository();
  }

  /**
   * Each call queries every provider again and constructs a new repository. Whether the
   * dependencies themselves are shared depends on what each provider returns. The argument order
   * mirrors newInstance.
   */
  public AuthenticationRepository getAuthenticationRepository() {
    return new AuthenticationRepository(featureFlagsProvider.get(), outageServicesProvider.get(), clientTokenApiProvider.get(), appsApiProvider.get(), loginApiProvider.get(), sessionHandleProvider.get(), accessTokenProvider.get(), appPreferencesProvider.get(), accountSyncTaskProvider.get(), cacheStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor. All ten providers pass through by position, so its
   * parameter order must stay in step with the constructor's.
   */
  public static AuthenticationRepositoryFactory create(
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<List<OutageService>> outageServicesProvider,
      Provider<ClientTokenApi> clientTokenApiProvider, Provider<AppsApi> appsApiProvider,
      Provider<LoginApi> loginApiProvider, Provider<SessionHandle> sessionHandleProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AccountSyncTask> accountSyncTaskProvider,
      Provider<CacheStore> cacheStoreProvider) {
    return new AuthenticationRepositoryFactory(featureFlagsProvider, outageServicesProvider, clientTokenApiProvider, appsApiProvider, loginApiProvider, sessionHandleProvider, accessTokenProvider, appPreferencesProvider, accountSyncTaskProvider, cacheStoreProvider);
  }

  /**
   * Builds a repository directly from already created dependencies, with no providers involved.
   */
  public static AuthenticationRepository newInstance(FeatureFlags featureFlags,
      List<OutageService> outageServiceList, ClientTokenApi clientTokenApi, AppsApi appsApi,
      LoginApi loginApi, SessionHandle sessionHandle, AccessTokenProvider accessTokenProvider,
      AppPreferences appPreferences, AccountSyncTask accountSyncTask, CacheStore cacheStore) {
    return new AuthenticationRepository(featureFlags, outageServiceList, clientTokenApi, appsApi, loginApi, sessionHandle, accessTokenProvider, appPreferences, accountSyncTask, cacheStore);
  }
}
