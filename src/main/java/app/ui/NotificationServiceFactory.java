package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TransferPaymentService from NetModule.provideEtransferPaymentApi. Each get() requests
 * one ApiClient from the provider.
 */
public final class NotificationServiceFactory implements Factory<TransferPaymentService> {
  private final NetModule module;

  private final Provider<ApiClient> apiClientProvider;

  public NotificationServiceFactory(NetModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TransferPaymentService get() {
    // A null from provideEtransferPaymentApi throws NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(
        module.provideEtransferPaymentApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationServiceFactory create(NetModule module,
      Provider<ApiClient> apiClientProvider) {
    return new NotificationServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideEtransferPaymentApi}. */
  public static TransferPaymentService proxyProvideNotificationService(NetModule instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideEtransferPaymentApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
