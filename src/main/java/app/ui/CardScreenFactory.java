/*
 * Dagger factory that builds CardActivationViewModel instances from three providers: a
 * PinResetManager, FeatureFlags and a CoroutineDispatcher. get() delegates to createViewModel(),
 * which resolves all three and passes them to newInstance(), the one place the constructor is
 * called. The constructor, create() and newInstance() all take their arguments in the order
 * manager, flags, dispatcher, which differs from the order the fields are declared in.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CardScreenFactory implements Factory {
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;
    private final Provider<PinResetManager> pinResetManagerProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    public CardScreenFactory(Provider<PinResetManager> pinResetManagerProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.pinResetManagerProvider = pinResetManagerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public CardActivationViewModel createViewModel() {
        // The providers are read on each call. The CoroutineDispatcher value becomes the third view model
        // argument.
        return newInstance(this.pinResetManagerProvider.get(), this.featureFlagsProvider.get(), this.dispatcherProvider.get());
    }

    public static CardScreenFactory create(Provider<PinResetManager> pinResetManagerProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new CardScreenFactory(pinResetManagerProvider, featureFlagsProvider, dispatcherProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, passing them in the order
     * manager, flags, dispatcher.
     */
    public static CardActivationViewModel newInstance(PinResetManager pinResetManager, FeatureFlags featureFlags, CoroutineDispatcher appContext) {
        return new CardActivationViewModel(pinResetManager, featureFlags, appContext);
    }
}
