package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Each request builds an AccountsRepositoryImpl from the injected client provider.
 */
public final class AutodepositStateProvider
implements hZd {
    private final iaw<BankingApiClient> apiClientProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return this.createRepository();
    }

    public AutodepositStateProvider(iaw<BankingApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public AccountsRepositoryImpl createRepository() {
        // Each call fetches the client from the provider again and returns a new repository.
        // Nothing is cached here.
        return new AccountsRepositoryImpl(this.apiClientProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static AutodepositStateProvider create(iaw<BankingApiClient> apiClientProvider) {
        return new AutodepositStateProvider(apiClientProvider);
    }

    /**
     * Takes the client directly, without going through a provider.
     */
    public static AccountsRepositoryImpl newInstance(BankingApiClient apiClient) {
        return new AccountsRepositoryImpl(apiClient);
    }
}
