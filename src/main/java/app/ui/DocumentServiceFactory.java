package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Supplies ETransferService2 from NetModule.provideETransferService2. Each get() requests one
 * Retrofit from the provider.
 */
public final class DocumentServiceFactory implements Factory<ETransferService2> {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public DocumentServiceFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ETransferService2 get() {
    // A null from provideETransferService2 throws NullPointerException with the message below
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideETransferService2(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DocumentServiceFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new DocumentServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideETransferService2}. */
  public static ETransferService2 proxyProvideDocumentService(NetModule instance,
      Retrofit apiClient) {
    return Preconditions.checkNotNull(
        instance.provideETransferService2(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
