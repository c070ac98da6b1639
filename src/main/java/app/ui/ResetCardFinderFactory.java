/*
 * Dagger factory for ResetCardFinder. Each get() call reads the PinResetManager provider and
 * constructs a new finder, while the static newInstance takes the manager directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetCardFinderFactory implements Factory {
    private final Provider<PinResetManager> pinResetManagerProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public ResetCardFinderFactory(Provider<PinResetManager> provider) {
        this.pinResetManagerProvider = provider;
    }

    public ResetCardFinder newInstance() {
        return new ResetCardFinder(this.pinResetManagerProvider.get());
    }

    /**
     * create only stores the provider; nothing is read from it until get() runs.
     */
    public static ResetCardFinderFactory create(Provider<PinResetManager> provider) {
        return new ResetCardFinderFactory(provider);
    }

    public static ResetCardFinder newInstance(PinResetManager pinResetManager) {
        return new ResetCardFinder(pinResetManager);
    }
}
