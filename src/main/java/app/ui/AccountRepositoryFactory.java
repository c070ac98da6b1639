/*
 * Dagger factory that produces AccountRepository instances from a MobileBankingApi provider and a
 * CacheStore provider. create wraps the two providers, and newInstance builds a repository from
 * values that have already been resolved, without touching any provider.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory {
    private final Provider<MobileBankingApi> mobileBankingApiProvider;
    private final Provider<CacheStore> cacheStoreProvider;

    public AccountRepositoryFactory(Provider<MobileBankingApi> mobileBankingApiProvider2, Provider<CacheStore> cacheStoreProvider2) {
        this.mobileBankingApiProvider = mobileBankingApiProvider2;
        this.cacheStoreProvider = cacheStoreProvider2;
    }

    @Override
    public AccountRepository get() {
        // Reads both providers on every call and constructs a new repository each time, so this
        // factory does no caching of its own.
        return newInstance(this.mobileBankingApiProvider.get(), this.cacheStoreProvider.get());
    }

    public static AccountRepositoryFactory create(Provider<MobileBankingApi> mobileBankingApiProvider2, Provider<CacheStore> cacheStoreProvider2) {
        return new AccountRepositoryFactory(mobileBankingApiProvider2, cacheStoreProvider2);
    }

    public static AccountRepository newInstance(MobileBankingApi mobileBankingApi, CacheStore cacheStore) {
        return new AccountRepository(mobileBankingApi, cacheStore);
    }
}
