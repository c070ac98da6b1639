/*
 * Dagger factory that produces FundsTransferViewModel objects from providers of a Context, a
 * TransferRepository and an AccountRepository. get() goes through createViewModel(), which pulls
 * one value from each provider per call, so every call builds a new view model. create() wraps
 * providers in a factory, while newInstance() builds a view model from values the caller already
 * holds.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.data.TransferRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for FundsTransferViewModel instances.
 */
public final class TransferViewModelFactory implements Factory {

    /**
     * Whatever Context this provider yields is passed straight to the view model's constructor.
     */
    private final Provider<Context> contextProvider;

    private final Provider<TransferRepository> transferRepositoryProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public TransferViewModelFactory(Provider<Context> contextProvider, Provider<TransferRepository> transferRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.transferRepositoryProvider = transferRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public Object get() {
        // Returns a fresh view model on each call; nothing is cached in the factory.
        return createViewModel();
    }

    /**
     * The providers are read in constructor order: context, transfer repository, then account
     * repository.
     */
    public FundsTransferViewModel createViewModel() {
        return new FundsTransferViewModel(
                contextProvider.get(),
                transferRepositoryProvider.get(),
                accountRepositoryProvider.get()
        );
    }

    public static TransferViewModelFactory create(
            Provider<Context> contextProvider,
            Provider<TransferRepository> transferRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider
    ) {
        return new TransferViewModelFactory(contextProvider, transferRepositoryProvider, accountRepositoryProvider);
    }
    /**
     * Despite the parameter name, any Context passed here is used as given.
     */
    public static FundsTransferViewModel newInstance(
            Context applicationContext,
            TransferRepository transferRepository,
            AccountRepository accountRepository
    ) {
        return new FundsTransferViewModel(applicationContext, transferRepository, accountRepository);
    }
}
