/*
 * Dagger factory that builds an EtransferRepository from an EtransferApi, a CacheStore and a
 * CanadianDateAdapter; each get() calls createRepository(), which reads all three providers
 * afresh, and newInstance builds the same repository from instances already in hand.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EtransferResultFactory implements Factory {
    private final Provider<EtransferApi> apiProvider;
    private final Provider<CacheStore> cacheStoreProvider;
    private final Provider<CanadianDateAdapter> dateAdapterProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public EtransferResultFactory(Provider<EtransferApi> apiProvider, Provider<CacheStore> cacheStoreProvider, Provider<CanadianDateAdapter> dateAdapterProvider) {
        this.apiProvider = apiProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.dateAdapterProvider = dateAdapterProvider;
    }

    public EtransferRepository createRepository() {
        // Arguments reach the repository in the order API, cache store, date adapter, matching the
        // constructor and create() parameters.
        return new EtransferRepository(this.apiProvider.get(), this.cacheStoreProvider.get(), this.dateAdapterProvider.get());
    }

    public static EtransferResultFactory create(Provider<EtransferApi> apiProvider, Provider<CacheStore> cacheStoreProvider, Provider<CanadianDateAdapter> dateAdapterProvider) {
        return new EtransferResultFactory(apiProvider, cacheStoreProvider, dateAdapterProvider);
    }

    /**
     * Static, so a repository can be built without creating the factory first.
     */
    public static EtransferRepository newInstance(EtransferApi api, CacheStore cacheStore, CanadianDateAdapter dateAdapter) {
        return new EtransferRepository(api, cacheStore, dateAdapter);
    }
}
