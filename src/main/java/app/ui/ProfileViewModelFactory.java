package app.ui;

import android.app.Application;

import app.ui.Factory;

import app.ui.iaw;

/**
 * Despite its name, this factory builds an EtransferHistoryViewModel. Each get() creates a new
 * instance and reads every provider again at that moment.
 */
public final class ProfileViewModelFactory implements Factory {
    private final iaw<Application> applicationProvider;
    private final iaw<EtransferRepository> etransferRepositoryProvider;
    private final iaw<EtransferPaymentRepository> paymentRepositoryProvider;
    private final iaw<LegacyAccountsRepository> accountsRepositoryProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    public ProfileViewModelFactory(iaw<Application> provider, iaw<EtransferRepository> provider2, iaw<EtransferPaymentRepository> provider3, iaw<LegacyAccountsRepository> provider4) {
        this.applicationProvider = provider;
        this.etransferRepositoryProvider = provider2;
        this.paymentRepositoryProvider = provider3;
        this.accountsRepositoryProvider = provider4;
    }

    public EtransferHistoryViewModel createViewModel() {
        return new EtransferHistoryViewModel(this.applicationProvider.MediaBrowserCompatCustomActionResultReceiver(), this.etransferRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver(), this.paymentRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver(), this.accountsRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver());
    }

    public static ProfileViewModelFactory create(iaw<Application> provider, iaw<EtransferRepository> provider2, iaw<EtransferPaymentRepository> provider3, iaw<LegacyAccountsRepository> provider4) {
        return new ProfileViewModelFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the view model directly from ready values, bypassing the providers.
     */
    public static EtransferHistoryViewModel newViewModel(Application application, EtransferRepository etransferRepository, EtransferPaymentRepository etransferPaymentRepository, LegacyAccountsRepository legacyAccountsRepository) {
        return new EtransferHistoryViewModel(application, etransferRepository, etransferPaymentRepository, legacyAccountsRepository);
    }
}
