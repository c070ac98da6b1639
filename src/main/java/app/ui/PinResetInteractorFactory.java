/*
 * Dagger factory for PinResetInteractor. get() builds a new one from the manager provider on each
 * call, and the static newInstance builds one from a manager passed in directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinResetInteractorFactory implements Factory {
    private final Provider<PinResetManager> pinResetManagerProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public PinResetInteractorFactory(Provider<PinResetManager> provider) {
        this.pinResetManagerProvider = provider;
    }

    public PinResetInteractor newInstance() {
        // Reads the provider on every call rather than caching its value.
        return new PinResetInteractor(this.pinResetManagerProvider.get());
    }

    public static PinResetInteractorFactory create(Provider<PinResetManager> provider) {
        return new PinResetInteractorFactory(provider);
    }

    public static PinResetInteractor newInstance(PinResetManager pinResetManager) {
        return new PinResetInteractor(pinResetManager);
    }
}
