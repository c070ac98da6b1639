/*
 * Dagger factory for LegacyAccountsRepository. get() asks the provider for an AccountRepository
 * and builds a new repository on every call, with no caching here.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LegacyAccountsRepositoryFactory implements Factory<LegacyAccountsRepository> {
    private final Provider<AccountRepository> repositoryProvider;

    public LegacyAccountsRepositoryFactory(Provider<AccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LegacyAccountsRepository get() {
        return new LegacyAccountsRepository(this.repositoryProvider.get());
    }

    /**
     * create only stores the provider. Nothing is resolved until get() runs.
     */
    public static LegacyAccountsRepositoryFactory create(Provider<AccountRepository> repositoryProvider) {
        return new LegacyAccountsRepositoryFactory(repositoryProvider);
    }

    /**
     * newInstance bypasses the provider and builds directly from the repository it is given.
     */
    public static LegacyAccountsRepository newInstance(AccountRepository accountRepository) {
        return new LegacyAccountsRepository(accountRepository);
    }
}
