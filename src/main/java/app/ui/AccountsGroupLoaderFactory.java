/*
 * Dagger factory for AccountsGroupLoader: get asks the repository provider for a value on each
 * call and passes it to newInstance, so every get yields a new loader, while create just wraps a
 * provider.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountsGroupLoaderFactory implements Factory {
    private final Provider<LegacyAccountsRepository> repositoryProvider;

    public AccountsGroupLoaderFactory(Provider<LegacyAccountsRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public AccountsGroupLoader get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static AccountsGroupLoaderFactory create(Provider<LegacyAccountsRepository> provider) {
        return new AccountsGroupLoaderFactory(provider);
    }

    public static AccountsGroupLoader newInstance(LegacyAccountsRepository accountsRepository) {
        return new AccountsGroupLoader(accountsRepository);
    }
}
