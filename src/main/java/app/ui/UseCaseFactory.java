/*
 * Dagger factory for InboxCaseViewModel. get() goes through createViewModel(), which resolves the
 * inbox repository, profile repository and coroutine dispatcher providers and passes them to
 * newInstance. create() only wraps the providers in a new factory, and no view model is cached.
 */
package app.ui;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;

public final class UseCaseFactory implements Factory<InboxCaseViewModel> {
    private final Provider<InboxRepository> inboxRepositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    /**
     * This provider yields a CoroutineDispatcher, passed as the view model's third constructor
     * argument.
     */
    private final Provider<CoroutineDispatcher> appContextProvider;

    public UseCaseFactory(Provider<InboxRepository> inboxRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<CoroutineDispatcher> appContextProvider) {
        this.inboxRepositoryProvider = inboxRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public InboxCaseViewModel get() {
        return createViewModel();
    }

    public InboxCaseViewModel createViewModel() {
        // Each call resolves all three providers, so every get() builds a separate view model.
        return newInstance(inboxRepositoryProvider.get(), profileRepositoryProvider.get(), appContextProvider.get());
    }

    public static UseCaseFactory create(Provider<InboxRepository> inboxRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<CoroutineDispatcher> appContextProvider) {
        return new UseCaseFactory(inboxRepositoryProvider, profileRepositoryProvider, appContextProvider);
    }

    /**
     * Builds the view model directly from resolved values, with no provider lookup.
     */
    public static InboxCaseViewModel newInstance(InboxRepository inboxRepository, ProfileRepository profileRepository, CoroutineDispatcher appContext) {
        return new InboxCaseViewModel(inboxRepository, profileRepository, appContext);
    }
}
