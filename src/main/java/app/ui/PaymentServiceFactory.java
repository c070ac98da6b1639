/*
 * Produces EtransferContactApi by passing a Retrofit to NetModule.provideEtransferContactApi. The
 * factory stores the module and the Retrofit provider at construction and resolves nothing until
 * get(). get() asks the provider for a Retrofit on each call.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Supplies EtransferContactApi through NetModule.provideEtransferContactApi with one Retrofit.
 */
public final class PaymentServiceFactory implements Factory<EtransferContactApi> {
  private final NetModule module;

  /**
   * Queried once per get(). This class holds no Retrofit itself, so reuse across calls depends on
   * the provider.
   */
  private final Provider<Retrofit> apiClientProvider;

  public PaymentServiceFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EtransferContactApi get() {
    // A null result fails in checkNotNull. proxyProvidePaymentService makes the same call.
    return Preconditions.checkNotNull(
        module.provideEtransferContactApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentServiceFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new PaymentServiceFactory(module, apiClientProvider);
  }

  /** Resolves the {@link EtransferContactApi} binding of {@link NetModule}. */
  public static EtransferContactApi proxyProvidePaymentService(NetModule instance,
      Retrofit apiClient) {
    // Takes a Retrofit the caller already has, so apiClientProvider is not involved.
    return Preconditions.checkNotNull(
        instance.provideEtransferContactApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
