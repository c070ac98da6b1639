/*
 * Dependency-injection factory that builds an MdcRepository from a DepositApi and a CacheStore.
 * The constructor and create hold the two providers, and get resolves both and passes them to
 * newInstance.
 */
package app.ui;

import ca.teldelor.MobileBanking.mdc.data.MdcRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MdcRepositoryFactory implements Factory<MdcRepository> {

    private final Provider<DepositApi> depositApiProvider;
    private final Provider<CacheStore> cacheStoreProvider;

    public static MdcRepositoryFactory create(Provider<DepositApi> depositApiProvider, Provider<CacheStore> cacheStoreProvider) {
        return new MdcRepositoryFactory(
                depositApiProvider,
                cacheStoreProvider
        );
    }

    public static MdcRepository newInstance(DepositApi depositApi, CacheStore cacheStore) {
        return new MdcRepository(depositApi, cacheStore);
    }

    public MdcRepositoryFactory(Provider<DepositApi> depositApiProvider, Provider<CacheStore> cacheStoreProvider) {
        this.depositApiProvider = depositApiProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    @Override
    public MdcRepository get() {
        // Both providers are queried on every call, in argument order, and each call constructs a
        // new repository.
        return newInstance(depositApiProvider.get(), cacheStoreProvider.get());
    }
}
