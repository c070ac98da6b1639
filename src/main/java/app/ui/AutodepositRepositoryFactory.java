/*
 * Dagger factory that builds an AutodepositRepository from an alias registration API and a cache
 * store. get and createRepository ask both providers for instances on every call, so whether
 * repositories share them depends on how those providers are bound. The static create wraps the
 * providers in a new factory, and newInstance builds a repository from instances already in hand.
 */
package app.ui;

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository.AutodepositRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutodepositRepositoryFactory implements Factory {
    private final Provider<AliasRegistrationApi> aliasApiProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public AutodepositRepositoryFactory(Provider<AliasRegistrationApi> aliasApiProvider, Provider<CacheStore> cacheStoreProvider) {
        this.aliasApiProvider = aliasApiProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    public AutodepositRepository createRepository() {
        return new AutodepositRepository(this.aliasApiProvider.get(), this.cacheStoreProvider.get());
    }

    public static AutodepositRepositoryFactory create(Provider<AliasRegistrationApi> aliasApiProvider, Provider<CacheStore> cacheStoreProvider) {
        return new AutodepositRepositoryFactory(aliasApiProvider, cacheStoreProvider);
    }

    public static AutodepositRepository newInstance(AliasRegistrationApi aliasApi, CacheStore cacheStore) {
        return new AutodepositRepository(aliasApi, cacheStore);
    }
}
