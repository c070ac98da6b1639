package app.ui;

import android.content.Context;

/**
 * Builds a PinResetManager from three providers and keeps no instance of its own, so every get()
 * constructs a new manager.
 */
public final class PinResetManagerFactory implements Factory {
    private final Provider2<AccessCardsApi> accessCardsApiProvider;

    private final Provider2<Context> contextProvider;

    private final Provider2<CacheStore> cacheStoreProvider;

    @Override
    public Object get() {
        return getPinResetManager();
    }

    public PinResetManagerFactory(
            Provider2<AccessCardsApi> accessCardsApiProvider,
            Provider2<Context> contextProvider,
            Provider2<CacheStore> cacheStoreProvider) {
        this.accessCardsApiProvider = accessCardsApiProvider;
        this.contextProvider = contextProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    /**
     * All three providers are queried again on every call, in the order api, context, cache store.
     */
    public PinResetManager getPinResetManager() {
        return newInstance(accessCardsApiProvider.get(), contextProvider.get(), cacheStoreProvider.get());
    }

    public static PinResetManagerFactory create(
            Provider2<AccessCardsApi> accessCardsApiProvider,
            Provider2<Context> contextProvider,
            Provider2<CacheStore> cacheStoreProvider) {
        return new PinResetManagerFactory(accessCardsApiProvider, contextProvider, cacheStoreProvider);
    }

    public static PinResetManager newInstance(
            AccessCardsApi accessCardsApi,
            Context context,
            CacheStore cacheStore) {
        return new PinResetManager(accessCardsApi, context, cacheStore);
    }
}
