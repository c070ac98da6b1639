/*
 * Dagger factory that builds a TransferRepository from three providers: an API, a cache store and
 * a coroutine dispatcher. get() delegates to createRepository(), which reads each provider at call
 * time, so every call yields a new repository. The static create overloads either wrap providers
 * in a factory or build a repository directly from ready values.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.data.TransferRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for TransferRepository instances.
 */
public final class TransferRepositoryFactory implements Factory {

    private final Provider<TransferApi> transferApiProvider;
    private final Provider<CacheStore> cacheStoreProvider;
    /**
     * Despite its name, this provider supplies the CoroutineDispatcher that becomes the
     * repository's third argument.
     */
    private final Provider<CoroutineDispatcher> appContextProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public TransferRepositoryFactory(Provider<TransferApi> transferApiProvider, Provider<CacheStore> cacheStoreProvider, Provider<CoroutineDispatcher> appContextProvider) {
        this.transferApiProvider = transferApiProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Providers are read in the order API, cache, dispatcher, once per call.
     */
    public TransferRepository createRepository() {
        return new TransferRepository(
                transferApiProvider.get(),
                cacheStoreProvider.get(),
                appContextProvider.get()
        );
    }

    public static TransferRepositoryFactory create(Provider<TransferApi> transferApiProvider, Provider<CacheStore> cacheStoreProvider, Provider<CoroutineDispatcher> appContextProvider) {
        return new TransferRepositoryFactory(transferApiProvider, cacheStoreProvider, appContextProvider);
    }

    /**
     * Bypasses providers entirely, for callers that already hold the three dependencies.
     */
    public static TransferRepository create(TransferApi transferApi, CacheStore cacheStore, CoroutineDispatcher appContext) {
        return new TransferRepository(transferApi, cacheStore, appContext);
    }
}
