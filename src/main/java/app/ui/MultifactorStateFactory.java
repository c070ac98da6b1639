/*
 * Builds a MultifactorManager for dependency injection from an API provider and a multifactor
 * cache provider. get() goes through getState to the static newManager. The static create wraps
 * providers in a factory, while newManager builds a manager directly from ready instances.
 */
package app.ui;

import ca.teldelor.MobileBanking.multifactorauthentication.repository.MultifactorCache;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new MultifactorManager from freshly queried providers; no instance is kept.
 */
public final class MultifactorStateFactory implements Factory {
    /**
     * Queried on every getState call, in the order API then cache.
     */
    private final Provider<MobileBankingApi> apiProvider;
    private final Provider<MultifactorCache> cacheProvider;

    public static MultifactorManager newManager(MobileBankingApi mobileBankingApi, MultifactorCache multifactorCache) {
        return new MultifactorManager(mobileBankingApi, multifactorCache);
    }

    public static MultifactorStateFactory create(Provider<MobileBankingApi> apiProvider, Provider<MultifactorCache> cacheProvider) {
        return new MultifactorStateFactory(apiProvider, cacheProvider);
    }

    public MultifactorStateFactory(Provider<MobileBankingApi> apiProvider, Provider<MultifactorCache> cacheProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return getState();
    }

    public MultifactorManager getState() {
        return newManager(this.apiProvider.get(), this.cacheProvider.get());
    }
}
