/*
 * Dagger factory that builds a ToursRepository from an Android Context, either through an injected
 * context provider or from a context passed in directly.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryProvider implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        // Each call builds a new repository; no instance is cached here.
        return createRepository();
    }

    public RepositoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ToursRepository createRepository() {
        return new ToursRepository(contextProvider.get());
    }

    public static RepositoryProvider create(Provider<Context> contextProvider) {
        return new RepositoryProvider(contextProvider);
    }

    public static ToursRepository provideRepository(Context context) {
        return new ToursRepository(context);
    }
}
