/*
 * Builds an ETransferProfileRepository from an ETransferService2, a CacheStore and a
 * CoroutineDispatcher. create() wraps three Providers in a factory whose get() and newInstance()
 * pull one value from each Provider and pass them to the repository constructor. createRepository
 * takes the three values directly and skips the Providers. The factory keeps no state beyond the
 * three Providers, so it caches nothing between calls.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ProviderBundleFactory implements Factory {
    private final Provider<ETransferService2> etransferServiceProvider;
    private final Provider<CacheStore> cacheStoreProvider;
    private final Provider<CoroutineDispatcher> appContextProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public ProviderBundleFactory(
            Provider<ETransferService2> etransferServiceProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<CoroutineDispatcher> appContextProvider) {
        this.etransferServiceProvider = etransferServiceProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Each call queries all three Providers again and returns a new repository, so repeated get()
     * calls yield distinct repositories. Whether they share the service, store or dispatcher
     * depends on what the Providers hand back.
     */
    public ETransferProfileRepository newInstance() {
        Provider<ETransferService2> serviceProvider = this.etransferServiceProvider;
        Provider<CacheStore> storeProvider = this.cacheStoreProvider;
        Provider<CoroutineDispatcher> contextProvider = this.appContextProvider;
        // The values are read in the order service, store, dispatcher before the constructor runs,
        // so a failing Provider stops construction at that point.
        ETransferService2 etransferService = serviceProvider.get();
        CacheStore cacheStore = storeProvider.get();
        CoroutineDispatcher appContext = contextProvider.get();
        return new ETransferProfileRepository(etransferService, cacheStore, appContext);
    }

    public static ProviderBundleFactory create(
            Provider<ETransferService2> etransferServiceProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<CoroutineDispatcher> appContextProvider) {
        return new ProviderBundleFactory(etransferServiceProvider, cacheStoreProvider, appContextProvider);
    }

    public static ETransferProfileRepository createRepository(
            ETransferService2 etransferService,
            CacheStore cacheStore,
            CoroutineDispatcher appContext) {
        return new ETransferProfileRepository(etransferService, cacheStore, appContext);
    }
}
