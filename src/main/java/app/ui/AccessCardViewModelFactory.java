/*
 * Dagger factory that builds an AccessCardViewModel, either from a PinResetManager and a
 * CoroutineDispatcher read from its two providers or from values passed to the static newInstance.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds AccessCardViewModel from PinResetManager and CoroutineDispatcher providers.
 */
public final class AccessCardViewModelFactory implements Factory {
    private final Provider<CoroutineDispatcher> appContextProvider;
    private final Provider<PinResetManager> pinResetManagerProvider;

    @Override
    public Object get() {
        // Each get() reads both providers again, so every call yields a new view model.
        return newInstance();
    }

    /**
     * Manager provider comes first and dispatcher provider second; their generic types differ, so
     * swapping them does not compile.
     */
    public AccessCardViewModelFactory(Provider<PinResetManager> provider, Provider<CoroutineDispatcher> provider2) {
        this.pinResetManagerProvider = provider;
        this.appContextProvider = provider2;
    }

    public AccessCardViewModel newInstance() {
        return new AccessCardViewModel(this.pinResetManagerProvider.get(), this.appContextProvider.get());
    }

    public static AccessCardViewModelFactory create(Provider<PinResetManager> provider, Provider<CoroutineDispatcher> provider2) {
        return new AccessCardViewModelFactory(provider, provider2);
    }

    public static AccessCardViewModel newInstance(PinResetManager pinResetManager, CoroutineDispatcher appContext) {
        return new AccessCardViewModel(pinResetManager, appContext);
    }
}
