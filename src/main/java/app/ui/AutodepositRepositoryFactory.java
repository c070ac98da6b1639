package app.ui;

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository.AutodepositRepository;

import app.ui.hZd;
import app.ui.iaw;

public final class AutodepositRepositoryFactory implements hZd {
    private final iaw<AliasRegistrationApi> aliasApiProvider;

    private final iaw<CacheStore> cacheStoreProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return createRepository();
    }

    public AutodepositRepositoryFactory(iaw<AliasRegistrationApi> aliasApiProvider, iaw<CacheStore> cacheStoreProvider) {
        this.aliasApiProvider = aliasApiProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    /**
     * The providers are read here at each call, not when the factory is built.
     */
    public AutodepositRepository createRepository() {
        return new AutodepositRepository(this.aliasApiProvider.MediaBrowserCompatCustomActionResultReceiver(), this.cacheStoreProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static AutodepositRepositoryFactory create(iaw<AliasRegistrationApi> aliasApiProvider, iaw<CacheStore> cacheStoreProvider) {
        return new AutodepositRepositoryFactory(aliasApiProvider, cacheStoreProvider);
    }

    /**
     * Skips the providers entirely and wires the given instances directly.
     */
    public static AutodepositRepository newInstance(AliasRegistrationApi aliasApi, CacheStore cacheStore) {
        return new AutodepositRepository(aliasApi, cacheStore);
    }
}
