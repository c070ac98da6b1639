package app.ui;

import android.content.Context;

/**
 * Each call builds a new ToursRepository with the Context the provider returns at that moment.
 */
public final class RepositoryProvider implements hZd {
    private final iaw<Context> contextProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return createRepository();
    }

    public RepositoryProvider(iaw<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ToursRepository createRepository() {
        return new ToursRepository(contextProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static RepositoryProvider create(iaw<Context> contextProvider) {
        return new RepositoryProvider(contextProvider);
    }

    /**
     * For callers that already hold a Context.
     */
    public static ToursRepository provideRepository(Context context) {
        return new ToursRepository(context);
    }
}
