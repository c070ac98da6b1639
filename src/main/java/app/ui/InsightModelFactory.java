package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds an InsightCardsBuilder from the card repository and the legacy accounts repository.
 */
public final class InsightModelFactory implements hZd {
    private final iaw<LegacyAccountsRepository> accountsRepositoryProvider;
    private final iaw<InsightCardRepository> repositoryProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return get();
    }

    /**
     * The card repository comes first and accounts second, the same order as in create and
     * newInstance.
     */
    public InsightModelFactory(iaw<InsightCardRepository> repository, iaw<LegacyAccountsRepository> accountsRepository) {
        this.repositoryProvider = repository;
        this.accountsRepositoryProvider = accountsRepository;
    }

    public InsightCardsBuilder get() {
        return newInstance(this.repositoryProvider.MediaBrowserCompatCustomActionResultReceiver(), this.accountsRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static InsightModelFactory create(iaw<InsightCardRepository> repository, iaw<LegacyAccountsRepository> accountsRepository) {
        return new InsightModelFactory(repository, accountsRepository);
    }

    public static InsightCardsBuilder newInstance(InsightCardRepository repository, LegacyAccountsRepository accountsRepository) {
        return new InsightCardsBuilder(repository, accountsRepository);
    }
}
