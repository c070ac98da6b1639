package app.ui;

import ca.teldelor.MobileBanking.mdc.data.MdcRepository;

/**
 * Injection factory. Each get() builds a new repository from the current provider values.
 */
public final class MdcRepositoryFactory implements Factory<MdcRepository> {

    private final Provider2<DepositApi> depositApiProvider;
    private final Provider2<CacheStore> cacheStoreProvider;

    public static MdcRepositoryFactory create(Provider2<DepositApi> depositApiProvider, Provider2<CacheStore> cacheStoreProvider) {
        return new MdcRepositoryFactory(
                depositApiProvider,
                cacheStoreProvider
        );
    }

    /**
     * Builds the repository directly from instances, without going through the providers.
     */
    public static MdcRepository newInstance(DepositApi depositApi, CacheStore cacheStore) {
        return new MdcRepository(depositApi, cacheStore);
    }

    public MdcRepositoryFactory(Provider2<DepositApi> depositApiProvider, Provider2<CacheStore> cacheStoreProvider) {
        this.depositApiProvider = depositApiProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    @Override
    public MdcRepository get() {
        return newInstance(depositApiProvider.get(), cacheStoreProvider.get());
    }
}
