/*
 * A Dagger factory that builds AppState from six dependencies, each held as a Provider. get
 * delegates to createAppState, which asks every provider for a value on each call and passes the
 * values in AppState's constructor order. Whether those values are new or shared depends on how
 * each provider is scoped. create wraps a set of providers in a new factory, while newAppState
 * skips providers and builds AppState from already resolved objects.
 */
package app.ui;

import ca.teldelor.MobileBanking.campaigns.data.CampaignRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CampaignPresenterFactory implements Factory {
  /**
   * Providers are stored unresolved, so no dependency is obtained until get or createAppState
   * runs.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<MultifactorManager> multifactorManagerProvider;

  private final Provider<LegacyAccountsRepository> legacyAccountsRepositoryProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<TourFilter> tourFilterProvider;

  /**
   * Only stores the providers; nothing is resolved at construction time.
   */
  public CampaignPresenterFactory(Provider<FeatureFlags> featureFlagsProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<MultifactorManager> multifactorManagerProvider, Provider<LegacyAccountsRepository> legacyAccountsRepositoryProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<TourFilter> tourFilterProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.multifactorManagerProvider = multifactorManagerProvider;
    this.legacyAccountsRepositoryProvider = legacyAccountsRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.tourFilterProvider = tourFilterProvider;
  }

  @Override
  public Object get() {
    return createAppState();
  }

  public AppState createAppState() {
    // Argument order must match the AppState constructor, since several parameters would break if
    // swapped.
    return new AppState(featureFlagsProvider.get(), authenticationRepositoryProvider.get(), multifactorManagerProvider.get(), legacyAccountsRepositoryProvider.get(), campaignRepositoryProvider.get(), tourFilterProvider.get());
  }

  public static CampaignPresenterFactory create(Provider<FeatureFlags> featureFlagsProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<MultifactorManager> multifactorManagerProvider, Provider<LegacyAccountsRepository> legacyAccountsRepositoryProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<TourFilter> tourFilterProvider) {
    return new CampaignPresenterFactory(featureFlagsProvider, authenticationRepositoryProvider, multifactorManagerProvider, legacyAccountsRepositoryProvider, campaignRepositoryProvider, tourFilterProvider);
  }

  /**
   * Used when the caller already holds the dependencies and needs no factory instance.
   */
  public static AppState newAppState(FeatureFlags featureFlags, AuthenticationRepository authenticationRepository, MultifactorManager multifactorManager, LegacyAccountsRepository legacyAccountsRepository, CampaignRepository campaignRepository, TourFilter tourFilter) {
    return new AppState(featureFlags, authenticationRepository, multifactorManager, legacyAccountsRepository, campaignRepository, tourFilter);
  }
}
