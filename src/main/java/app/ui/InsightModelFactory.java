/*
 * Dagger-style factory for InsightCardsBuilder: get() pulls an insight card repository and a
 * legacy accounts repository from their providers on every call and passes them, in that order, to
 * newInstance, which constructs a new builder. create() only wraps the two providers.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InsightModelFactory implements Factory {
    private final Provider<LegacyAccountsRepository> accountsRepositoryProvider;
    private final Provider<InsightCardRepository> repositoryProvider;

    public InsightModelFactory(Provider<InsightCardRepository> repository, Provider<LegacyAccountsRepository> accountsRepository) {
        this.repositoryProvider = repository;
        this.accountsRepositoryProvider = accountsRepository;
    }

    public InsightCardsBuilder get() {
        return newInstance(this.repositoryProvider.get(), this.accountsRepositoryProvider.get());
    }

    public static InsightModelFactory create(Provider<InsightCardRepository> repository, Provider<LegacyAccountsRepository> accountsRepository) {
        return new InsightModelFactory(repository, accountsRepository);
    }

    public static InsightCardsBuilder newInstance(InsightCardRepository repository, LegacyAccountsRepository accountsRepository) {
        return new InsightCardsBuilder(repository, accountsRepository);
    }
}
