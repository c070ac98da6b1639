package app.ui;

import javax.inject.Provider;

import app.ui.iBJ;
import dagger.internal.Factory;

public final class UseCaseFactory implements Factory<InboxCaseViewModel> {
    private final Provider<InboxRepository> inboxRepositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<iBJ> appContextProvider;

    public UseCaseFactory(Provider<InboxRepository> inboxRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<iBJ> appContextProvider) {
        this.inboxRepositoryProvider = inboxRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public InboxCaseViewModel get() {
        return createViewModel();
    }

    public InboxCaseViewModel createViewModel() {
        return newInstance(inboxRepositoryProvider.get(), profileRepositoryProvider.get(), appContextProvider.get());
    }

    public static UseCaseFactory create(Provider<InboxRepository> inboxRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<iBJ> appContextProvider) {
        return new UseCaseFactory(inboxRepositoryProvider, profileRepositoryProvider, appContextProvider);
    }

    public static InboxCaseViewModel newInstance(InboxRepository inboxRepository, ProfileRepository profileRepository, iBJ appContext) {
        return new InboxCaseViewModel(inboxRepository, profileRepository, appContext);
    }
}
