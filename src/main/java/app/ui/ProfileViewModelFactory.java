/*
 * Dagger factory that builds an EtransferHistoryViewModel from four providers: the application,
 * the e-transfer repository, the payment repository and the legacy accounts repository. Both get
 * and createViewModel ask each provider for a value on every call and construct a new view model.
 * create wraps the providers in a factory, while newViewModel builds a view model from instances
 * already resolved.
 */
package app.ui;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<EtransferRepository> etransferRepositoryProvider;
    private final Provider<EtransferPaymentRepository> paymentRepositoryProvider;
    private final Provider<LegacyAccountsRepository> accountsRepositoryProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    public ProfileViewModelFactory(Provider<Application> provider, Provider<EtransferRepository> provider2, Provider<EtransferPaymentRepository> provider3, Provider<LegacyAccountsRepository> provider4) {
        this.applicationProvider = provider;
        this.etransferRepositoryProvider = provider2;
        this.paymentRepositoryProvider = provider3;
        this.accountsRepositoryProvider = provider4;
    }

    public EtransferHistoryViewModel createViewModel() {
        // The providers are read in constructor-argument order, and every call constructs a
        // distinct view model.
        return new EtransferHistoryViewModel(this.applicationProvider.get(), this.etransferRepositoryProvider.get(), this.paymentRepositoryProvider.get(), this.accountsRepositoryProvider.get());
    }

    public static ProfileViewModelFactory create(Provider<Application> provider, Provider<EtransferRepository> provider2, Provider<EtransferPaymentRepository> provider3, Provider<LegacyAccountsRepository> provider4) {
        return new ProfileViewModelFactory(provider, provider2, provider3, provider4);
    }

    public static EtransferHistoryViewModel newViewModel(Application application, EtransferRepository etransferRepository, EtransferPaymentRepository etransferPaymentRepository, LegacyAccountsRepository legacyAccountsRepository) {
        return new EtransferHistoryViewModel(application, etransferRepository, etransferPaymentRepository, legacyAccountsRepository);
    }
}
