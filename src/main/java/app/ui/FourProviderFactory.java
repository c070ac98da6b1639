/*
 * Dagger factory that builds a DashboardDataLoader from four repositories. The constructor stores
 * one Provider per repository. Each get or provide call asks every provider for an instance and
 * passes the four to a new loader, so nothing is cached here and any scoping comes from the
 * providers. create wraps providers in a factory, and newInstance builds a loader from instances
 * passed in directly.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import ca.teldelor.MobileBanking.campaigns.data.CampaignRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FourProviderFactory implements Factory {
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<CampaignRepository> campaignRepositoryProvider;

    private final Provider<InsightCardRepository> insightCardRepositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FourProviderFactory(Provider<AccountRepository> accountRepositoryProvider,
                               Provider<ProfileRepository> profileRepositoryProvider,
                               Provider<CampaignRepository> campaignRepositoryProvider,
                               Provider<InsightCardRepository> insightCardRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.campaignRepositoryProvider = campaignRepositoryProvider;
        this.insightCardRepositoryProvider = insightCardRepositoryProvider;
    }

    public DashboardDataLoader provide() {
        // Arguments go in the order account, profile, campaign, insight card, matching the loader
        // constructor's parameters.
        return new DashboardDataLoader(accountRepositoryProvider.get(),
                profileRepositoryProvider.get(),
                campaignRepositoryProvider.get(),
                insightCardRepositoryProvider.get());
    }

    public static FourProviderFactory create(Provider<AccountRepository> accountRepositoryProvider,
                                             Provider<ProfileRepository> profileRepositoryProvider,
                                             Provider<CampaignRepository> campaignRepositoryProvider,
                                             Provider<InsightCardRepository> insightCardRepositoryProvider) {
        return new FourProviderFactory(accountRepositoryProvider, profileRepositoryProvider,
                campaignRepositoryProvider, insightCardRepositoryProvider);
    }

    /**
     * Used where the repositories are already at hand, skipping the providers.
     */
    public static DashboardDataLoader newInstance(AccountRepository accountRepository,
                                                  ProfileRepository profileRepository,
                                                  CampaignRepository campaignRepository,
                                                  InsightCardRepository insightCardRepository) {
        return new DashboardDataLoader(accountRepository, profileRepository, campaignRepository, insightCardRepository);
    }
}
