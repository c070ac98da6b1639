/*
 * Dagger factory that builds an AccountsRepositoryImpl around a BankingApiClient. get() and
 * createRepository() make a new repository on every call, pulling the client from the provider at
 * that moment; newInstance does the same with a client passed in directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutodepositStateProvider
implements Factory {
    private final Provider<BankingApiClient> apiClientProvider;

    @Override
    public Object get() {
        return this.createRepository();
    }

    public AutodepositStateProvider(Provider<BankingApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public AccountsRepositoryImpl createRepository() {
        return new AccountsRepositoryImpl(this.apiClientProvider.get());
    }

    public static AutodepositStateProvider create(Provider<BankingApiClient> apiClientProvider) {
        return new AutodepositStateProvider(apiClientProvider);
    }

    public static AccountsRepositoryImpl newInstance(BankingApiClient apiClient) {
        return new AccountsRepositoryImpl(apiClient);
    }
}
