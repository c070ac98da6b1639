package app.ui;

import ca.teldelor.MobileBanking.campaigns.data.CampaignRepository;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Keeps one provider per dependency and builds a new AppState on every request; nothing is cached
 * here.
 */
public final class CampaignPresenterFactory implements hZd {
  private final iaw<FeatureFlags> featureFlagsProvider;

  private final iaw<AuthenticationRepository> authenticationRepositoryProvider;

  private final iaw<MultifactorManager> multifactorManagerProvider;

  private final iaw<LegacyAccountsRepository> legacyAccountsRepositoryProvider;

  private final iaw<CampaignRepository> campaignRepositoryProvider;

  private final iaw<TourFilter> tourFilterProvider;

  /**
   * The six providers are only stored here; none of them is asked for a value until an AppState is
   * built.
   */
  public CampaignPresenterFactory(iaw<FeatureFlags> featureFlagsProvider, iaw<AuthenticationRepository> authenticationRepositoryProvider, iaw<MultifactorManager> multifactorManagerProvider, iaw<LegacyAccountsRepository> legacyAccountsRepositoryProvider, iaw<CampaignRepository> campaignRepositoryProvider, iaw<TourFilter> tourFilterProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.multifactorManagerProvider = multifactorManagerProvider;
    this.legacyAccountsRepositoryProvider = legacyAccountsRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.tourFilterProvider = tourFilterProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return createAppState();
  }

  public AppState createAppState() {
    // Each provider is asked for its value on every call, so each AppState gets whatever the
    // providers return at that moment.
    return new AppState(featureFlagsProvider.MediaBrowserCompatCustomActionResultReceiver(), authenticationRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver(), multifactorManagerProvider.MediaBrowserCompatCustomActionResultReceiver(), legacyAccountsRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver(), campaignRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver(), tourFilterProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  /**
   * Static entry point taking the same six providers in the same order as the constructor.
   */
  public static CampaignPresenterFactory create(iaw<FeatureFlags> featureFlagsProvider, iaw<AuthenticationRepository> authenticationRepositoryProvider, iaw<MultifactorManager> multifactorManagerProvider, iaw<LegacyAccountsRepository> legacyAccountsRepositoryProvider, iaw<CampaignRepository> campaignRepositoryProvider, iaw<TourFilter> tourFilterProvider) {
    return new CampaignPresenterFactory(featureFlagsProvider, authenticationRepositoryProvider, multifactorManagerProvider, legacyAccountsRepositoryProvider, campaignRepositoryProvider, tourFilterProvider);
  }

  /**
   * Builds an AppState directly from already-resolved dependencies, bypassing the providers.
   */
  public static AppState newAppState(FeatureFlags featureFlags, AuthenticationRepository authenticationRepository, MultifactorManager multifactorManager, LegacyAccountsRepository legacyAccountsRepository, CampaignRepository campaignRepository, TourFilter tourFilter) {
    return new AppState(featureFlags, authenticationRepository, multifactorManager, legacyAccountsRepository, campaignRepository, tourFilter);
  }
}
