package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TransactionService, obtained through NetModule.dispatch with the module and one
 * ApiClient.
 */
public final class PaymentServiceFactory implements Factory<TransactionService> {
  private final NetModule module;

  private final Provider<ApiClient> apiClientProvider;

  public PaymentServiceFactory(NetModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TransactionService get() {
    // The cast runs before the null check. A result of another type throws ClassCastException, and
    // null fails in checkNotNull. proxyProvidePaymentService passes the same constants, so change
    // both together.
    return Preconditions.checkNotNull(
        (TransactionService) NetModule.dispatch(new Object[]{module, apiClientProvider.get()},
            900397113, -900397108, System.identityHashCode(module)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentServiceFactory create(NetModule module,
      Provider<ApiClient> apiClientProvider) {
    return new PaymentServiceFactory(module, apiClientProvider);
  }

  /** Resolves the {@link TransactionService} binding of {@link NetModule}. */
  public static TransactionService proxyProvidePaymentService(NetModule instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNull(
        (TransactionService) NetModule.dispatch(new Object[]{instance, apiClient}, 900397113,
            -900397108, System.identityHashCode(instance)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
