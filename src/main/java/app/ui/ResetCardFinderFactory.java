package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds ResetCardFinder from a PinResetManager provider.
 */
public final class ResetCardFinderFactory implements hZd {
    private final iaw<PinResetManager> pinResetManagerProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return newInstance();
    }

    public ResetCardFinderFactory(iaw<PinResetManager> provider) {
        this.pinResetManagerProvider = provider;
    }

    /**
     * Each call reads the provider and constructs a new ResetCardFinder.
     */
    public ResetCardFinder newInstance() {
        return new ResetCardFinder(this.pinResetManagerProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static ResetCardFinderFactory create(iaw<PinResetManager> provider) {
        return new ResetCardFinderFactory(provider);
    }

    public static ResetCardFinder newInstance(PinResetManager pinResetManager) {
        return new ResetCardFinder(pinResetManager);
    }
}
