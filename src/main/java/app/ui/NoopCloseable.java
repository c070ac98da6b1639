/*
 * Singleton Closeable whose close does nothing; get ignores both arguments and always returns the
 * one shared instance.
 */
package app.ui;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {
    private static final NoopCloseable INSTANCE = new NoopCloseable(false, null);

    public static NoopCloseable get(boolean enabled, CloseToken token) {
        return INSTANCE;
    }

    private NoopCloseable(boolean enabled, CloseableResource resource) {
    }

    @Override
    public final void close() {
    }
}
