package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds PinResetViewModel from PinResetManager and AppContext providers.
 */
public final class TwoSourceFactory implements hZd {
    private final iaw<AppContext> appContextProvider;
    private final iaw<PinResetManager> pinResetManagerProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return newInstance();
    }

    /**
     * The parameter order, manager then context, matches create and the view model constructor.
     */
    public TwoSourceFactory(iaw<PinResetManager> provider, iaw<AppContext> provider2) {
        this.pinResetManagerProvider = provider;
        this.appContextProvider = provider2;
    }

    /**
     * Each call reads both providers and returns a new view model.
     */
    public PinResetViewModel newInstance() {
        return new PinResetViewModel(this.pinResetManagerProvider.MediaBrowserCompatCustomActionResultReceiver(), this.appContextProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static TwoSourceFactory create(iaw<PinResetManager> provider, iaw<AppContext> provider2) {
        return new TwoSourceFactory(provider, provider2);
    }

    public static PinResetViewModel newInstance(PinResetManager pinResetManager, AppContext appContext) {
        return new PinResetViewModel(pinResetManager, appContext);
    }
}
