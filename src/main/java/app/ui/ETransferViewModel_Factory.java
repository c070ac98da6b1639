package app.ui;

import android.app.Application;
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates an ETransferViewModel through its injected constructor. */
public final class ETransferViewModel_Factory implements Factory<ETransferViewModel> {
  private final Provider<MobileBankingApi> apiProvider;

  private final Provider<ETransferService2> etransferServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PaymentOptionsLoader> paymentOptionsLoaderProvider;

  private final Provider<EtransferPaymentRepository> etransferRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ETransferViewModel_Factory(Provider<MobileBankingApi> apiProvider, Provider<ETransferService2> etransferServiceProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PaymentOptionsLoader> paymentOptionsLoaderProvider, Provider<EtransferPaymentRepository> etransferRepositoryProvider, Provider<Application> applicationProvider) {
    this.apiProvider = apiProvider;
    this.etransferServiceProvider = etransferServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.paymentOptionsLoaderProvider = paymentOptionsLoaderProvider;
    this.etransferRepositoryProvider = etransferRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ETransferViewModel get() {
    return newInstance(apiProvider.get(), etransferServiceProvider.get(), accountRepositoryProvider.get(), paymentOptionsLoaderProvider.get(), etransferRepositoryProvider.get(), applicationProvider.get());
  }

  public static ETransferViewModel_Factory create(Provider<MobileBankingApi> apiProvider, Provider<ETransferService2> etransferServiceProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PaymentOptionsLoader> paymentOptionsLoaderProvider, Provider<EtransferPaymentRepository> etransferRepositoryProvider, Provider<Application> applicationProvider) {
    return new ETransferViewModel_Factory(apiProvider, etransferServiceProvider, accountRepositoryProvider, paymentOptionsLoaderProvider, etransferRepositoryProvider, applicationProvider);
  }

  public static ETransferViewModel newInstance(MobileBankingApi api, ETransferService2 etransferService, AccountRepository accountRepository, PaymentOptionsLoader paymentOptionsLoader, EtransferPaymentRepository etransferRepository, Application application) {
    return new ETransferViewModel(api, etransferService, accountRepository, paymentOptionsLoader, etransferRepository, application);
  }
}
