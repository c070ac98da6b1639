/*
 * Produces a PinResetManager for Dagger from an AccessCardsApi, an Android Context and a
 * CacheStore. get() delegates to getPinResetManager, which reads each provider once and passes the
 * values to newInstance in that order.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinResetManagerFactory implements Factory {
    private final Provider<AccessCardsApi> accessCardsApiProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    @Override
    public Object get() {
        return getPinResetManager();
    }

    public PinResetManagerFactory(
            Provider<AccessCardsApi> accessCardsApiProvider,
            Provider<Context> contextProvider,
            Provider<CacheStore> cacheStoreProvider) {
        this.accessCardsApiProvider = accessCardsApiProvider;
        this.contextProvider = contextProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    /**
     * Providers are read on every call, and newInstance always uses new, so each call returns a
     * separate PinResetManager even when its inputs are shared.
     */
    public PinResetManager getPinResetManager() {
        return newInstance(accessCardsApiProvider.get(), contextProvider.get(), cacheStoreProvider.get());
    }

    public static PinResetManagerFactory create(
            Provider<AccessCardsApi> accessCardsApiProvider,
            Provider<Context> contextProvider,
            Provider<CacheStore> cacheStoreProvider) {
        return new PinResetManagerFactory(accessCardsApiProvider, contextProvider, cacheStoreProvider);
    }

    /**
     * Argument order is API, context, then cache store, matching the PinResetManager constructor.
     */
    public static PinResetManager newInstance(
            AccessCardsApi accessCardsApi,
            Context context,
            CacheStore cacheStore) {
        return new PinResetManager(accessCardsApi, context, cacheStore);
    }
}
