package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds PinResetInteractor from a PinResetManager provider.
 */
public final class PinResetInteractorFactory implements hZd {
    private final iaw<PinResetManager> pinResetManagerProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return newInstance();
    }

    public PinResetInteractorFactory(iaw<PinResetManager> provider) {
        this.pinResetManagerProvider = provider;
    }

    /**
     * Reads the provider on each call, and instances are never reused.
     */
    public PinResetInteractor newInstance() {
        return new PinResetInteractor(this.pinResetManagerProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static PinResetInteractorFactory create(iaw<PinResetManager> provider) {
        return new PinResetInteractorFactory(provider);
    }

    public static PinResetInteractor newInstance(PinResetManager pinResetManager) {
        return new PinResetInteractor(pinResetManager);
    }
}
