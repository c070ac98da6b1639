/*
 * Supplies PinResetViewModel instances to Dagger. get() delegates to newInstance, which reads both
 * providers each time, and the static newInstance skips the providers for callers that already
 * hold the two values.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds PinResetViewModel from PinResetManager and CoroutineDispatcher providers.
 */
public final class TwoSourceFactory implements Factory {
    private final Provider<CoroutineDispatcher> appContextProvider;
    private final Provider<PinResetManager> pinResetManagerProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * The providers are stored without being read, so the manager and dispatcher are only obtained
     * when a view model is built.
     */
    public TwoSourceFactory(Provider<PinResetManager> provider, Provider<CoroutineDispatcher> provider2) {
        this.pinResetManagerProvider = provider;
        this.appContextProvider = provider2;
    }

    public PinResetViewModel newInstance() {
        return new PinResetViewModel(this.pinResetManagerProvider.get(), this.appContextProvider.get());
    }

    public static TwoSourceFactory create(Provider<PinResetManager> provider, Provider<CoroutineDispatcher> provider2) {
        return new TwoSourceFactory(provider, provider2);
    }

    public static PinResetViewModel newInstance(PinResetManager pinResetManager, CoroutineDispatcher appContext) {
        return new PinResetViewModel(pinResetManager, appContext);
    }
}
