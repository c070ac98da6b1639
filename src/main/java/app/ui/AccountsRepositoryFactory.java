/*
 * Dependency-injection factory that builds an AccountsRepository from an MdcRepository. The
 * constructor and create hold a provider, and get resolves that provider and delegates to
 * newInstance.
 */
package app.ui;

import ca.teldelor.MobileBanking.mdc.data.MdcRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountsRepositoryFactory implements Factory<AccountsRepository> {


    private final Provider<MdcRepository> mdcRepositoryProvider;

    public static AccountsRepositoryFactory create(Provider<MdcRepository> mdcRepositoryProvider) {
        return new AccountsRepositoryFactory(mdcRepositoryProvider);
    }

    public static AccountsRepository newInstance(MdcRepository mdcRepository) {
        return new AccountsRepository(mdcRepository);
    }

    public AccountsRepositoryFactory(Provider<MdcRepository> mdcRepositoryProvider) {
        this.mdcRepositoryProvider = mdcRepositoryProvider;
    }

    @Override
    public AccountsRepository get() {
        // The provider is asked for a repository on every call, and each get constructs a new
        // AccountsRepository around it.
        return newInstance(mdcRepositoryProvider.get());
    }
}
