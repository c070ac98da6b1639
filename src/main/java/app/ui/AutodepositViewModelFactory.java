package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository.AutodepositRepository;

import app.ui.hZd;
import app.ui.iaw;

public final class AutodepositViewModelFactory implements hZd {
    private final iaw<Context> contextProvider;

    private final iaw<AccountsProvider> accountsProvider;

    private final iaw<AutodepositRepository> repositoryProvider;

    private final iaw<ProfileRepository> profileRepositoryProvider;

    @Override
    public Object MediaBrowserCompatCustomActionResultReceiver() {
        return createViewModel();
    }

    public AutodepositViewModelFactory(iaw<Context> contextProvider, iaw<AccountsProvider> accountsProvider, iaw<AutodepositRepository> repositoryProvider, iaw<ProfileRepository> profileRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.accountsProvider = accountsProvider;
        this.repositoryProvider = repositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    /**
     * Provider results are passed in the constructor's order: context, accounts, repository,
     * profile repository. Reordering these arguments would swap the dependencies.
     */
    public AutodepositViewModel createViewModel() {
        return new AutodepositViewModel(this.contextProvider.MediaBrowserCompatCustomActionResultReceiver(), this.accountsProvider.MediaBrowserCompatCustomActionResultReceiver(), this.repositoryProvider.MediaBrowserCompatCustomActionResultReceiver(), this.profileRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static AutodepositViewModelFactory create(iaw<Context> contextProvider, iaw<AccountsProvider> accountsProvider, iaw<AutodepositRepository> repositoryProvider, iaw<ProfileRepository> profileRepositoryProvider) {
        return new AutodepositViewModelFactory(contextProvider, accountsProvider, repositoryProvider, profileRepositoryProvider);
    }

    /**
     * Takes ready instances and skips the providers.
     */
    public static AutodepositViewModel newInstance(Context context, AccountsProvider accountsProvider, AutodepositRepository repository, ProfileRepository profileRepository) {
        return new AutodepositViewModel(context, accountsProvider, repository, profileRepository);
    }
}
