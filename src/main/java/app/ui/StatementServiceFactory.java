/*
 * Produces EtransferApi by handing a Retrofit to NetModule.provideEtransferApi. Construction only
 * stores the module and the Retrofit provider. get() resolves the Retrofit when called, while the
 * static proxy accepts one directly. A null result from the module throws NullPointerException in
 * either path.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Supplies EtransferApi from NetModule.provideEtransferApi. Each get() requests one Retrofit
 * from the provider.
 */
public final class StatementServiceFactory implements Factory<EtransferApi> {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public StatementServiceFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EtransferApi get() {
    // An exception from apiClientProvider.get() propagates before provideEtransferApi is reached.
    // Nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.provideEtransferApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StatementServiceFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new StatementServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideEtransferApi}. */
  public static EtransferApi proxyProvideStatementService(NetModule instance,
      Retrofit apiClient) {
    return Preconditions.checkNotNull(
        instance.provideEtransferApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
