package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.data.TransferRepository;

/**
 * Factory for TransferRepository instances.
 */
public final class TransferRepositoryFactory implements Factory {

    private final Provider2<TransferApi> transferApiProvider;
    private final Provider2<CacheStore> cacheStoreProvider;
    private final Provider2<AppContext> appContextProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public TransferRepositoryFactory(Provider2<TransferApi> transferApiProvider, Provider2<CacheStore> cacheStoreProvider, Provider2<AppContext> appContextProvider) {
        this.transferApiProvider = transferApiProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.appContextProvider = appContextProvider;
    }

    public TransferRepository createRepository() {
        return new TransferRepository(
                transferApiProvider.get(),
                cacheStoreProvider.get(),
                appContextProvider.get()
        );
    }

    /**
     * This overload takes providers and returns a factory.
     */
    public static TransferRepositoryFactory create(Provider2<TransferApi> transferApiProvider, Provider2<CacheStore> cacheStoreProvider, Provider2<AppContext> appContextProvider) {
        return new TransferRepositoryFactory(transferApiProvider, cacheStoreProvider, appContextProvider);
    }

    /**
     * This overload takes the instances themselves and returns a repository right away.
     */
    public static TransferRepository create(TransferApi transferApi, CacheStore cacheStore, AppContext appContext) {
        return new TransferRepository(transferApi, cacheStore, appContext);
    }
}
