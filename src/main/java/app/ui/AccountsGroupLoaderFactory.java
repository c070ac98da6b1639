package app.ui;

public final class AccountsGroupLoaderFactory implements Factory {
    private final Provider2<LegacyAccountsRepository> repositoryProvider;

    public AccountsGroupLoaderFactory(Provider2<LegacyAccountsRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public AccountsGroupLoader get() {
        // Builds a new loader on every call from whatever the provider returns. This factory keeps
        // no instance.
        return newInstance(this.repositoryProvider.get());
    }

    public static AccountsGroupLoaderFactory create(Provider2<LegacyAccountsRepository> provider) {
        return new AccountsGroupLoaderFactory(provider);
    }

    public static AccountsGroupLoader newInstance(LegacyAccountsRepository accountsRepository) {
        return new AccountsGroupLoader(accountsRepository);
    }
}
