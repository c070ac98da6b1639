/*
 * Supplies CardVerificationViewModel instances through Dagger's Factory interface. get() calls
 * createViewModel(), which reads one PinResetManager and one AccountRepository from the stored
 * providers and passes them to newInstance(), the one place the constructor is called. The
 * providers are read again on each call, so every get() builds a new view model.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountScreenFactory implements Factory {
    private final Provider<PinResetManager> pinResetManagerProvider;
    private final Provider<AccountRepository> repositoryProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    public AccountScreenFactory(Provider<PinResetManager> pinResetManagerProvider, Provider<AccountRepository> repositoryProvider) {
        this.pinResetManagerProvider = pinResetManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public CardVerificationViewModel createViewModel() {
        return newInstance(this.pinResetManagerProvider.get(), this.repositoryProvider.get());
    }

    public static AccountScreenFactory create(Provider<PinResetManager> pinResetManagerProvider, Provider<AccountRepository> repositoryProvider) {
        return new AccountScreenFactory(pinResetManagerProvider, repositoryProvider);
    }

    /**
     * Builds the view model from dependencies the caller has already resolved, without going
     * through the providers.
     */
    public static CardVerificationViewModel newInstance(PinResetManager pinResetManager, AccountRepository accountRepository) {
        return new CardVerificationViewModel(pinResetManager, accountRepository);
    }
}
