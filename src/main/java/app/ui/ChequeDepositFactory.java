/*
 * Builds an MdcViewModel for dependency injection from three providers: context, accounts
 * repository and mdc repository. Each get() asks all three providers again and returns a new view
 * model, keeping no instance. The static create wraps providers in a factory, while the static
 * newInstance builds the view model directly from ready instances.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.mdc.data.MdcRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChequeDepositFactory implements Factory {
    private final Provider<AccountsRepository> accountsRepositoryProvider;
    private final Provider<MdcRepository> mdcRepositoryProvider;
    private final Provider<Context> contextProvider;

    public static ChequeDepositFactory create(Provider<Context> contextProvider, Provider<AccountsRepository> accountsRepositoryProvider, Provider<MdcRepository> mdcRepositoryProvider) {
        return new ChequeDepositFactory(contextProvider, accountsRepositoryProvider, mdcRepositoryProvider);
    }

    public static MdcViewModel newInstance(Context context, AccountsRepository accountsRepository, MdcRepository mdcRepository) {
        return new MdcViewModel(context, accountsRepository, mdcRepository);
    }

    public ChequeDepositFactory(Provider<Context> contextProvider, Provider<AccountsRepository> accountsRepositoryProvider, Provider<MdcRepository> mdcRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.accountsRepositoryProvider = accountsRepositoryProvider;
        this.mdcRepositoryProvider = mdcRepositoryProvider;
    }

    @Override
    public Object get() {
        return getViewModel();
    }

    public MdcViewModel getViewModel() {
        // The providers are queried in the view model's constructor order: context, then accounts
        // repository, then mdc repository.
        return newInstance(this.contextProvider.get(), this.accountsRepositoryProvider.get(), this.mdcRepositoryProvider.get());
    }
}
