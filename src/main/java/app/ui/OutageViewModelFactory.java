/*
 * Dagger factory that builds a StatementViewModel from a statement downloader and a coroutine
 * dispatcher, either through injected providers or directly from values already in hand.
 */
package app.ui;

import androidx.annotation.NonNull;
import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory that creates a StatementViewModel from its providers.
 */
public final class OutageViewModelFactory implements Factory<StatementViewModel> {
    /**
     * Queried afresh on every get() call, so whether view models share a downloader depends on the
     * provider's own scoping.
     */
    private final Provider<StatementDownloader> downloaderProvider;
    private final Provider<CoroutineDispatcher> appContextProvider;

    public OutageViewModelFactory(
            Provider<StatementDownloader> downloaderProvider,
            Provider<CoroutineDispatcher> appContextProvider
    ) {
        this.downloaderProvider = downloaderProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    @NonNull
    public StatementViewModel get() {
        // Each call builds a new view model; nothing is cached here.
        return new StatementViewModel(this.downloaderProvider.get(), this.appContextProvider.get());
    }

    /**
     * Returns a factory, not a view model; createViewModel below skips the providers entirely.
     */
    public static OutageViewModelFactory newInstance(Provider<StatementDownloader> downloaderProvider, Provider<CoroutineDispatcher> appContextProvider) {
        return new OutageViewModelFactory(downloaderProvider, appContextProvider);
    }

    public static StatementViewModel createViewModel(StatementDownloader downloaderProvider, CoroutineDispatcher appContextProvider) {
        return new StatementViewModel(downloaderProvider, appContextProvider);
    }
}
