package app.ui;

import ca.teldelor.MobileBanking.multifactorauthentication.repository.MultifactorCache;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new MultifactorState from freshly queried providers; no instance is kept.
 */
public final class MultifactorStateFactory implements Factory {
    private final Provider<MobileBankingApi> apiProvider;
    private final Provider<MultifactorCache> cacheProvider;

    /**
     * Builds straight from the given dependencies, bypassing the providers.
     */
    public static MultifactorState newManager(MobileBankingApi mobileBankingApi, MultifactorCache multifactorCache) {
        return new MultifactorState(mobileBankingApi, multifactorCache);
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

    public MultifactorState getState() {
        return newManager(this.apiProvider.get(), this.cacheProvider.get());
    }
}
