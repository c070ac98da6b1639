/*
 * A Dagger factory that builds a new CardModel on each get call, taking one InsightsDashboardModel
 * and one LegacyAccountsRepository from its providers. Whether those objects are fresh or shared
 * depends on how the providers themselves are scoped.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardModelProvider implements Factory<CardModel> {
    private final Provider<LegacyAccountsRepository> dispatcherProvider;
    private final Provider<InsightsDashboardModel> insightsDashboardProvider;

    @Override
    public CardModel get() {
        return createCardModel();
    }

    /**
     * Stores the providers without resolving them; nothing is fetched until get runs.
     */
    public CardModelProvider(Provider<InsightsDashboardModel> provider2, Provider<LegacyAccountsRepository> provider22) {
        this.insightsDashboardProvider = provider2;
        this.dispatcherProvider = provider22;
    }

    public CardModel createCardModel() {
        // The insights model must come first, matching the CardModel constructor.
        return new CardModel(this.insightsDashboardProvider.get(), this.dispatcherProvider.get());
    }

    public static CardModelProvider create(Provider<InsightsDashboardModel> provider2, Provider<LegacyAccountsRepository> provider22) {
        return new CardModelProvider(provider2, provider22);
    }

    /**
     * Builds a CardModel straight from the given instances, bypassing the providers.
     */
    public static CardModel newInstance(InsightsDashboardModel insightsDashboardModel, LegacyAccountsRepository legacyAccountsRepository) {
        return new CardModel(insightsDashboardModel, legacyAccountsRepository);
    }
}
