package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PinResetViewModel from PinResetManager and AppContext providers.
 */
public final class TwoSourceFactory implements Factory {
    private final Provider<AppContext> appContextProvider;
    private final Provider<PinResetManager> pinResetManagerProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * The parameter order, manager then context, matches create and the view model constructor.
     */
    public TwoSourceFactory(Provider<PinResetManager> provider, Provider<AppContext> provider2) {
        this.pinResetManagerProvider = provider;
        this.appContextProvider = provider2;
    }

    /**
     * Each call reads both providers and returns a new view model.
     */
    public PinResetViewModel newInstance() {
        return new PinResetViewModel(this.pinResetManagerProvider.get(), this.appContextProvider.get());
    }

    public static TwoSourceFactory create(Provider<PinResetManager> provider, Provider<AppContext> provider2) {
        return new TwoSourceFactory(provider, provider2);
    }

    public static PinResetViewModel newInstance(PinResetManager pinResetManager, AppContext appContext) {
        return new PinResetViewModel(pinResetManager, appContext);
    }
}
