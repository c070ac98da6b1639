package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DocumentService from NetModule.provideETransferService. Each get() requests one
 * ApiClient from the provider.
 */
public final class DocumentServiceFactory implements Factory<DocumentService> {
  private final NetModule module;

  private final Provider<ApiClient> apiClientProvider;

  public DocumentServiceFactory(NetModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DocumentService get() {
    // A null from provideETransferService throws NullPointerException with the message below
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideETransferService(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DocumentServiceFactory create(NetModule module,
      Provider<ApiClient> apiClientProvider) {
    return new DocumentServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideETransferService}. */
  public static DocumentService proxyProvideDocumentService(NetModule instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideETransferService(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
