package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Yields a TransferApi, built by NetModule.provideTransferApi from a Retrofit.
 */
public final class SecondViewModelLazyFactory implements Factory {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public SecondViewModelLazyFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    return getValue();
  }

  /**
   * Every call fetches the Retrofit from the provider again and calls the module again, since
   * this class stores nothing.
   */
  public TransferApi getValue() {
    return provide(module, apiClientProvider.get());
  }

  public static SecondViewModelLazyFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new SecondViewModelLazyFactory(module, apiClientProvider);
  }

  public static TransferApi provide(NetModule instance, Retrofit apiClient) {
    return Preconditions.checkNotNull(instance.provideTransferApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
