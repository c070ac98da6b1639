/*
 * Produces CaseService by giving a Retrofit to NetModule.provideCaseService. get() asks the
 * provider for the Retrofit at call time, while proxyProvideReceiptService accepts one directly.
 * Both stop a null result with NullPointerException.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Supplies CaseService from NetModule.provideCaseService. Each get() requests one Retrofit from
 * the provider.
 */
public final class ReceiptServiceFactory implements Factory<CaseService> {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public ReceiptServiceFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CaseService get() {
    // Nothing is cached here, so each get() calls both the Retrofit provider and
    // provideCaseService again.
    return Preconditions.checkNotNull(
        module.provideCaseService(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptServiceFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    // Equivalent to the constructor, and it does not resolve either argument.
    return new ReceiptServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideCaseService}. */
  public static CaseService proxyProvideReceiptService(NetModule instance, Retrofit apiClient) {
    return Preconditions.checkNotNull(
        instance.provideCaseService(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
