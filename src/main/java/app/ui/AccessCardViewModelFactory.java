package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds AccessCardViewModel from PinResetManager and AppContext providers.
 */
public final class AccessCardViewModelFactory implements hZd {
    private final iaw<AppContext> appContextProvider;
    private final iaw<PinResetManager> pinResetManagerProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return newInstance();
    }

    /**
     * The manager comes first and the context second, as in create and the view model constructor.
     */
    public AccessCardViewModelFactory(iaw<PinResetManager> provider, iaw<AppContext> provider2) {
        this.pinResetManagerProvider = provider;
        this.appContextProvider = provider2;
    }

    /**
     * Reads both providers on each call and always returns a new view model.
     */
    public AccessCardViewModel newInstance() {
        return new AccessCardViewModel(this.pinResetManagerProvider.MediaBrowserCompatCustomActionResultReceiver(), this.appContextProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static AccessCardViewModelFactory create(iaw<PinResetManager> provider, iaw<AppContext> provider2) {
        return new AccessCardViewModelFactory(provider, provider2);
    }

    public static AccessCardViewModel newInstance(PinResetManager pinResetManager, AppContext appContext) {
        return new AccessCardViewModel(pinResetManager, appContext);
    }
}
