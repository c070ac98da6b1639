/*
 * Wraps a CacheStore injected through the constructor and exposes only clear, which forwards to
 * that store's clear.
 */
package app.ui;

public class SessionHandle {

    private final CacheStore cacheStore;
    public static final int FLAGS = 8;


    @javax.inject.Inject
    public SessionHandle(@org.jetbrains.annotations.NotNull()
                         app.ui.CacheStore cacheStore) {
        super();
        this.cacheStore = cacheStore;
    }

    public final void clear() {
        cacheStore.clear();
    }
}
