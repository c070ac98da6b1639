package app.ui;

/**
 * Builds a new ETransferProfileRepository on every get(). Its three dependencies are resolved at
 * call time, not when the factory is created.
 */
public final class ProviderBundleFactory implements Factory {
    private final Provider2<ETransferService2> etransferServiceProvider;
    private final Provider2<CacheStore> cacheStoreProvider;
    private final Provider2<AppContext> appContextProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public ProviderBundleFactory(
            Provider2<ETransferService2> etransferServiceProvider,
            Provider2<CacheStore> cacheStoreProvider,
            Provider2<AppContext> appContextProvider) {
        this.etransferServiceProvider = etransferServiceProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Each provider is asked again on every call. Whether repositories share a service, store or
     * context depends on how those providers are scoped.
     */
    public ETransferProfileRepository newInstance() {
        Provider2<ETransferService2> serviceProvider = this.etransferServiceProvider;
        Provider2<CacheStore> storeProvider = this.cacheStoreProvider;
        Provider2<AppContext> contextProvider = this.appContextProvider;
        ETransferService2 etransferService = serviceProvider.get();
        CacheStore cacheStore = storeProvider.get();
        AppContext appContext = contextProvider.get();
        return new ETransferProfileRepository(etransferService, cacheStore, appContext);
    }

    public static ProviderBundleFactory create(
            Provider2<ETransferService2> etransferServiceProvider,
            Provider2<CacheStore> cacheStoreProvider,
            Provider2<AppContext> appContextProvider) {
        return new ProviderBundleFactory(etransferServiceProvider, cacheStoreProvider, appContextProvider);
    }

    /**
     * Same construction for callers that already hold the three dependencies and need no
     * providers.
     */
    public static ETransferProfileRepository createRepository(
            ETransferService2 etransferService,
            CacheStore cacheStore,
            AppContext appContext) {
        return new ETransferProfileRepository(etransferService, cacheStore, appContext);
    }
}
