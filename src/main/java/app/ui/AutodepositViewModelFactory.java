/*
 * Dagger factory for AutodepositViewModel, which needs a Context, an accounts provider, the
 * autodeposit repository and a profile repository. get delegates to createViewModel, which pulls
 * one instance from each of the four providers and passes them to the constructor in that order.
 * The static create wraps the providers in a new factory, and newInstance builds a view model
 * directly from ready instances.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository.AutodepositRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutodepositViewModelFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<AccountsProvider> accountsProvider;

    private final Provider<AutodepositRepository> repositoryProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    public AutodepositViewModelFactory(Provider<Context> contextProvider, Provider<AccountsProvider> accountsProvider, Provider<AutodepositRepository> repositoryProvider, Provider<ProfileRepository> profileRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.accountsProvider = accountsProvider;
        this.repositoryProvider = repositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    /**
     * Builds a new view model on every call; the providers decide whether its dependencies are new
     * or shared.
     */
    public AutodepositViewModel createViewModel() {
        return new AutodepositViewModel(this.contextProvider.get(), this.accountsProvider.get(), this.repositoryProvider.get(), this.profileRepositoryProvider.get());
    }

    public static AutodepositViewModelFactory create(Provider<Context> contextProvider, Provider<AccountsProvider> accountsProvider, Provider<AutodepositRepository> repositoryProvider, Provider<ProfileRepository> profileRepositoryProvider) {
        return new AutodepositViewModelFactory(contextProvider, accountsProvider, repositoryProvider, profileRepositoryProvider);
    }

    /**
     * The argument order must match the view model constructor: context first and profile
     * repository last.
     */
    public static AutodepositViewModel newInstance(Context context, AccountsProvider accountsProvider, AutodepositRepository repository, ProfileRepository profileRepository) {
        return new AutodepositViewModel(context, accountsProvider, repository, profileRepository);
    }
}
