/*
 * Produces EtransferPaymentApi by handing a Retrofit to NetModule.provideEtransferPaymentApi.
 * get() resolves the Retrofit through the injected provider each time it is called, while the
 * static proxy takes one directly. A null from the module throws NullPointerException with the
 * fixed message instead of being injected.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Supplies EtransferPaymentApi from NetModule.provideEtransferPaymentApi. Each get() requests
 * one Retrofit from the provider.
 */
public final class NotificationServiceFactory implements Factory<EtransferPaymentApi> {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public NotificationServiceFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EtransferPaymentApi get() {
    // The provider is queried before provideEtransferPaymentApi runs, so an exception from it
    // leaves the module method uncalled.
    return Preconditions.checkNotNull(
        module.provideEtransferPaymentApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationServiceFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new NotificationServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideEtransferPaymentApi}. */
  public static EtransferPaymentApi proxyProvideNotificationService(NetModule instance,
      Retrofit apiClient) {
    return Preconditions.checkNotNull(
        instance.provideEtransferPaymentApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
